// Stand-in for AMap's RideRouteResult: the ride route result type (the app plans drive routes only, so none is produced).
package com.amap.api.services.route;

public class RideRouteResult {
}
