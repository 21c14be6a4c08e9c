// Stand-in backend (see Backend): the airport and station shuttle area (flights, sites, lines with fixed prices, range checks).
package backend;

public class ShuttleApi {

    ShuttleApi(Backend b) {
    }
}
