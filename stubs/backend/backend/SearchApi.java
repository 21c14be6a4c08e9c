// Stand-in backend (see Backend): the address search area (provinces and cities, open cities per business type).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cities by province with their AMap city codes (成都 028 and 北京 010 are those of the AMap
 * stand-in's place list); the open ones list the business types served there (1 ride-hailing,
 * 2 intercity, 3 shuttle).
 */
public class SearchApi {

    /** Province, then its cities as name, city code, pinyin. */
    private static final String[][][] PROVINCES = {
            {{"北京市"}, {"北京市", "010", "beijing"}},
            {{"天津市"}, {"天津市", "022", "tianjin"}},
            {{"上海市"}, {"上海市", "021", "shanghai"}},
            {{"重庆市"}, {"重庆市", "023", "chongqing"}},
            {{"四川省"}, {"成都市", "028", "chengdu"}, {"绵阳市", "0816", "mianyang"}, {"乐山市", "0833", "leshan"}},
            {{"广东省"}, {"广州市", "020", "guangzhou"}, {"深圳市", "0755", "shenzhen"}},
            {{"浙江省"}, {"杭州市", "0571", "hangzhou"}},
            {{"湖北省"}, {"武汉市", "027", "wuhan"}},
            {{"陕西省"}, {"西安市", "029", "xian"}},
    };

    /** Open city code, then the business types open there (as MainApi serves them). */
    private static final String[][] OPEN = {{"028", "1", "2", "3"}, {"010", "3"}};

    SearchApi(Backend b) {
        b.route("GET", "driver/provinceCity/province", c -> cities(null));
        b.route("GET", "trip/common/openCityList", c -> openCities(c.query("type")));
    }

    /** Every city as the app's CityBean, by pinyin (the side bar's order); only those of codes when given. */
    private List<Map<String, String>> cities(List<String> codes) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[][] province : PROVINCES) {
            for (int i = 1; i < province.length; i++) {
                if (codes != null && !codes.contains(province[i][1])) continue;
                Map<String, String> city = new LinkedHashMap<>();
                city.put("city", province[i][0]);
                city.put("code", province[i][1]);
                city.put("pinyin", province[i][2]);
                list.add(city);
            }
        }
        list.sort(Comparator.comparing(c -> c.get("pinyin")));
        return list;
    }

    /** The open cities as SwitchCitiesBean (cityCode, cityValue), unsorted: of the type, or of any type when none. */
    private List<Map<String, String>> openCities(String type) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] open : OPEN) {
            for (int i = 1; i < open.length; i++) {
                if (type == null || type.isEmpty() || open[i].equals(type)) {
                    Map<String, String> city = new LinkedHashMap<>();
                    city.put("cityCode", open[0]);
                    city.put("cityValue", cities(List.of(open[0])).get(0).get("city"));
                    list.add(city);
                    break;
                }
            }
        }
        return list;
    }
}
