// Stand-in backend (see Backend): the orders and invoices area (trip lists, invoiceable trips, invoice headers, invoices).
package backend;

public class OrderApi {

    OrderApi(Backend b) {
    }
}
