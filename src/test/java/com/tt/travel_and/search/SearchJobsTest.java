/*
 * Drives address search and city switching through the real screens under Robolectric, with the
 * Servers rule backing the app's calls and a fixed GPS fix in 成都 set before each test. Tests
 * launch MainActivity, open SearchActivity, SearchOnlyActivity, CityActivity or
 * SwitchCitiesActivity by clicks, and read picks from the finished screen's result intent. back
 * hands that result to the starter before its views are checked, and rows reads a list's texts
 * only after laying it out at a fixed size.
 */
package com.tt.travel_and.search;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.side.SideBar;
import com.tt.travel_and.databinding.ActivityMainBinding;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.member.cus.AddressActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.variable.BaseVariable;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.testing.Servers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.tt.travel_and.testing.Ui.next;
import static com.tt.travel_and.testing.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Address search and city jobs, in 成都 (天府广场) as the phone's location. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @Rule
    public Servers servers = new Servers();

    /**
     * The launched main screen, kept so tests can open search from it and check its city label
     * afterwards.
     */
    private MainActivity main;

    /** A fresh install (utilcode's SPUtils keeps earlier tests' preferences in memory) on a phone in 成都 (天府广场). */
    @Before
    public void freshInstallInChengdu() {
        // Clears the default, PermissionFrequency and travel_sp stores and the static search city,
        // since each of these survives from one test to the next in the same process.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("PermissionFrequency").clear();
        SPUtils.getInstance(TravelSpUtils.SP_NAME).clear();
        BaseVariable.searchCityCode = BaseVariable.searchCityName = "";
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted and a GPS fix at 天府广场, stamped with the current time,
        // is simulated.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.657420);
        fix.setLongitude(104.065840);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the package's launch intent; the idle runs the work posted while setting it
        // up.
        main = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Hands the finished screen's result back to its starter, as Android does. */
    private static void back(Activity from, Activity finished) {
        // Valid only once the screen has finished; its result code and intent go to from with the
        // intent that started it, then the looper runs the follow-up work.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T result(Activity finished) {
        // Each picker here returns its choice as a Parcelable under "result_flag"; T is whatever
        // the caller assigns, so a wrong type fails at the call site.
        return shadowOf(finished).getResultIntent().getParcelableExtra("result_flag");
    }

    /** The texts of the views with id in a list's rows, after laying the list out height pixels high. */
    private static List<String> rows(ViewGroup list, int id, int height) {
        // Only laid-out children exist, so height decides how many rows are read: 4000 pixels
        // takes whole lists, 300 only the first rows. Rows whose text view is not visible are
        // skipped, so a header id yields only the headers shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child must contain a view with id, or the next line throws.
            TextView text = list.getChildAt(i).findViewById(id);
            if (text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static List<String> rows(ViewGroup list, int id) {
        return rows(list, id, 4000);
    }

    private static void type(TextView input, String text) {
        // Idling lets the work posted for the text change run before rows are read.
        input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SwitchCitiesActivity cities(Activity from) throws Exception {
        SwitchCitiesActivity cities = next(from, SwitchCitiesActivity.class);
        // Two open cities are served, 北京市 and 成都市, so this waits until both are loaded.
        Servers.await(() -> cities.cities.size() == 2);
        return cities;
    }

    /**
     * Clicking the main screen's start field opens SearchActivity; next returns it.
     */
    private SearchActivity openSearch() throws Exception {
        ((ActivityMainBinding) main.binding).llMainStart.performClick();
        return next(main, SearchActivity.class);
    }

    /** The home address as the user sets it in AddressActivity through SearchOnlyActivity. */
    private void setHome(String keyword) throws Exception {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, new Intent(main, AddressActivity.class)).setup().get();
        address.binding.pickHomeButton.performClick();
        SearchOnlyActivity only = next(address, SearchOnlyActivity.class);
        type(only.binding.searchInput, keyword);
        // Clicks the row whose visible text equals keyword; if none matches, indexOf gives -1 and
        // no child is found.
        only.binding.searchList.getChildAt(rows(only.binding.searchList, R.id.item_tv_search_address).indexOf(keyword)).performClick();
        back(address, only);
        // The home label is filled from the result asynchronously, so it is awaited.
        Servers.await(() -> keyword.equals(address.binding.homeAddressText.getText().toString()));
    }

    @Test
    public void searchAddressInCityKeepsHistory() throws Exception {
        servers.login("13800001001");
        startMain();
        SearchActivity search = openSearch();
        assertEquals("成都市", search.binding.cityText.getText().toString());
        // "广场" in the located city returns these two places in this order; the second is picked.
        type(search.binding.searchInput, "广场");
        assertEquals(List.of("天府广场", "来福士广场"), rows(search.binding.searchList, R.id.item_tv_search_address));
        search.binding.searchList.getChildAt(1).performClick();
        AddressBean picked = result(search);
        assertEquals("来福士广场", picked.getAddress());
        // 4610 is the result code the search screen sets for this pick.
        assertEquals(4610, shadowOf(search).getResultCode());

        // Reopening search lists the pick as its only history entry.
        assertEquals(List.of("来福士广场"), rows(openSearch().binding.searchList, R.id.item_tv_search_address));
    }

    @Test
    public void subPoiPickNamesTheEntrance() throws Exception {
        servers.login("13800001002");
        startMain();
        SearchActivity search = openSearch();
        type(search.binding.searchInput, "成都东站");
        // Laying the list out creates the first row, whose inner adapter view holds the place's
        // sub-points.
        rows(search.binding.searchList, R.id.item_tv_search_address);
        AdapterView<?> subs = search.binding.searchList.getChildAt(0).findViewById(R.id.item_nsg_search_sub_point);
        assertEquals("西广场", ((SubPoiItem) subs.getAdapter().getItem(1)).getSubName());
        // Sub-point 1 is picked: the address joins the place and sub-point names, and the latitude
        // is the sub-point's.
        subs.performItemClick(null, 1, 1);
        AddressBean picked = result(search);
        assertEquals("成都东站(西广场)", picked.getAddress());
        assertEquals(30.629000, picked.getLatitude(), 1e-6);
        assertEquals(List.of("成都东站(西广场)"), rows(openSearch().binding.searchList, R.id.item_tv_search_address));
    }

    @Test
    public void homeAndCompanyShortcuts() throws Exception {
        servers.login("13800001003");
        startMain();
        setHome("春熙路");
        servers.login("13800001003");
        SearchActivity search = openSearch();
        Servers.await(() -> "春熙路".equals(search.binding.homeText.getText().toString()));
        // No company address is set, so its shortcut leads to AddressActivity, while the set home
        // returns straight as a result.
        search.binding.companyLayout.performClick();
        assertEquals(AddressActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        search.binding.homeLayout.performClick();
        assertEquals("春熙路", this.<AddressBean>result(search).getAddress());
    }

    @Test
    public void cityLabelSwitchesSearchCity() throws Exception {
        servers.login("13800001004");
        startMain();
        SearchActivity search = openSearch();
        search.binding.cityText.performClick();
        SwitchCitiesActivity cities = cities(search);
        // Opened from search, SwitchCitiesActivity gets "end" as "1".
        assertEquals("1", cities.getIntent().getStringExtra("end"));
        cities.binding.rvSwitchCitiesData.getChildAt(rows(cities.binding.rvSwitchCitiesData, R.id.item_tv_citys_context).indexOf("北京市")).performClick();
        Servers.await(cities::isFinishing);
        // In this mode the pick changes only the search city: the main screen keeps 成都市 while
        // searches now run in 北京市.
        back(search, cities);
        assertEquals("北京市", search.binding.cityText.getText().toString());
        assertEquals("成都市", ((ActivityMainBinding) main.binding).tvMianCityName.getText().toString());
        type(search.binding.searchInput, "站");
        assertEquals(List.of("北京南站"), rows(search.binding.searchList, R.id.item_tv_search_address));
    }

    @Test
    public void cityTheMapCannotFindKeepsTheScreen() throws Exception {
        // Replaces the open-city list with a single city, for which the pick is expected to fail.
        servers.backend.route("GET", "trip/common/openCityList", c -> List.of(Map.of("cityCode", "0816", "cityValue", "绵阳市")));
        servers.login("13800001006");
        startMain();
        SearchActivity search = openSearch();
        search.binding.cityText.performClick();
        SwitchCitiesActivity cities = next(search, SwitchCitiesActivity.class);
        Servers.await(() -> cities.cities.size() == 1);
        cities.binding.rvSwitchCitiesData.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure shows a toast and the city screen stays open.
        assertEquals("搜索失败", toast());
        assertFalse(cities.isFinishing());
    }

    @Test
    public void pickCityForSavedAddressSearch() throws Exception {
        servers.login("13800001005");
        startMain();
        // SearchOnlyActivity opened for the company address; its city label leads to CityActivity.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, new Intent(main, AddressActivity.class)).setup().get();
        address.binding.pickCompanyButton.performClick();
        SearchOnlyActivity only = next(address, SearchOnlyActivity.class);
        only.binding.cityText.performClick();
        CityActivity city = next(only, CityActivity.class);
        Servers.await(() -> city.displayCities.size() > 0);
        ListView list = city.binding.cityListView;
        // At 300 pixels high only the first rows exist, and the first visible header is B.
        assertEquals("B", rows(list, R.id.item_tv_citys_header, 300).get(0));
        SideBar bar = city.binding.citySideBar;
        // The side bar gets a 2700-pixel height so the touch at y 650 lands on a letter, which
        // jumps the list to put 广州市 first.
        bar.layout(0, 0, 60, 2700);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 650, 0));
        assertEquals("广州市", rows(list, R.id.item_tv_citys_context, 300).get(0));
        // The filter matches pinyin as well as Chinese text.
        type(city.binding.cityEditText, "cheng");
        assertEquals(List.of("成都市"), rows(list, R.id.item_tv_citys_context));
        type(city.binding.cityEditText, "北");
        assertEquals(List.of("北京市"), rows(list, R.id.item_tv_citys_context));
        list.performItemClick(list.getChildAt(0), 0, 0);
        CityBean picked = result(city);
        assertEquals("010", picked.getCode());
        back(only, city);
        assertEquals("北京市", only.binding.cityText.getText().toString());
        type(only.binding.searchInput, "机场");
        assertEquals(List.of("北京首都国际机场"), rows(only.binding.searchList, R.id.item_tv_search_address));
        // Cancel closes the search; opening it again for the company still shows 北京市, so the
        // chosen city outlives the screen.
        only.binding.cancelText.performClick();
        address.binding.pickCompanyButton.performClick();
        assertEquals("北京市", next(address, SearchOnlyActivity.class).binding.cityText.getText().toString());
    }

    @Test
    public void switchServiceCityRelocatesMain() throws Exception {
        startMain();
        ((ActivityMainBinding) main.binding).tvMianCityName.performClick();
        // Opened from the main screen's city label, the list shows both service cities under
        // headers B and C.
        SwitchCitiesActivity cities = cities(main);
        RecyclerView list = cities.binding.rvSwitchCitiesData;
        assertEquals(List.of("北京市", "成都市"), rows(list, R.id.item_tv_citys_context));
        assertEquals(List.of("B", "C"), rows(list, R.id.item_tv_citys_header));
        // Picking 北京市 finishes with result code 4609 and sets BaseVariable.cityCode to 010; main
        // then relabels its city and its start field is awaited until it shows 天安门广场.
        list.getChildAt(0).performClick();
        Servers.await(cities::isFinishing);
        assertEquals(4609, shadowOf(cities).getResultCode());
        assertEquals("010", BaseVariable.cityCode);
        assertEquals("北京市", ((ActivityMainBinding) main.binding).tvMianCityName.getText().toString());
        Servers.await(() -> "天安门广场".equals(((ActivityMainBinding) main.binding).tvMainStart.getText().toString()));
    }

    @Test
    public void switchCitiesSearchAndSameCity() throws Exception {
        startMain();
        ((ActivityMainBinding) main.binding).tvMianCityName.performClick();
        SwitchCitiesActivity cities = cities(main);
        cities.binding.etSwitchCities.setText("成");
        // The filter is triggered through the keyboard's done action and waited on until fewer
        // than two cities remain.
        cities.binding.etSwitchCities.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Servers.await(() -> cities.cities.size() < 2);
        assertEquals(List.of("成都市"), rows(cities.binding.rvSwitchCitiesData, R.id.item_tv_citys_context));
        cities.binding.rvSwitchCitiesData.getChildAt(0).performClick();
        Servers.await(cities::isFinishing);
        // Picking the city already in use finishes with RESULT_CANCELED, and BaseVariable.city
        // stays 成都市.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cities).getResultCode());
        assertEquals("成都市", BaseVariable.city);
    }
}
