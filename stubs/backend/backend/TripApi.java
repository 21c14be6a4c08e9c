// Stand-in backend (see Backend): the trip area (price checks, trips created from what the app posts, their statuses, fares, ratings, cancellations, payment) and the driver's side as control calls.
package backend;

public class TripApi {

    TripApi(Backend b) {
    }
}
