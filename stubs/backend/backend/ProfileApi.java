// Stand-in backend (see Backend): the profile area (avatar, saved home and company addresses, file upload and the OSS object store).
package backend;

public class ProfileApi {

    ProfileApi(Backend b) {
    }
}
