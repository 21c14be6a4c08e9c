// Stand-in backend (see Backend): the address search area (provinces and cities, open cities per business type).
package backend;

public class SearchApi {

    SearchApi(Backend b) {
    }
}
