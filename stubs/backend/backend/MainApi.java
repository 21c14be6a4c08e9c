// Stand-in backend (see Backend): the home screen's area (open cities and services, unfinished trips, masked phone numbers, app version and its APK).
package backend;

public class MainApi {

    MainApi(Backend b) {
    }
}
