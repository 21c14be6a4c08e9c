// Stand-in backend (see Backend): the safety centre area (emergency contacts).
package backend;

public class SafetyApi {

    SafetyApi(Backend b) {
    }
}
