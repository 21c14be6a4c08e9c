/*
 * An address picker. Typed keywords run a map POI search whose results fill the list, and an empty
 * box shows the saved search history instead. The home and company shortcuts are read from
 * preferences under keys prefixed with the login token. When neither is cached, the AddressService
 * request loads them and caches them. Choosing an address records it in the history and copies its
 * region and coordinates into BaseVariable. It also posts an EventBus event unless an "end" extra
 * was given, then returns the address with code 4610. searchResults is the single list the adapter
 * shows, shared by history and search results.
 */
package com.tt.travel_and.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivitySearchBinding;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.member.cus.AddressActivity;
import com.tt.travel_and.member.cus.bean.AdjectiveAddressBean;
import com.tt.travel_and.member.cus.service.AddressService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.ConvertUtil;
import com.tt.travel_and.own.util.gd.GDLocationUtil;
import com.tt.travel_and.own.util.gd.GDSearchUtil;
import com.tt.travel_and.own.variable.BaseVariable;
import com.tt.travel_and.search.adapter.SearchAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.utils.SearchHistoryUtil;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseNetPresenterActivity<ActivitySearchBinding> implements GDSearchUtil.GDSearchListener {
    @NetService("AddressService")
    public AddressService mAddressService;


    /**
     * Both values come from intent extras. A non-empty endKey changes the input hint and stops the
     * EventBus post when an item is chosen.
     */
    public String type;
    public String endKey;

    /**
     * Set in handleIntent only when GDLocationUtil has a last location; otherwise it stays null.
     */
    public LatLonPoint lastLatLonPoint;

    /**
     * Holds the trimmed text of the latest performSearch call, which may be empty.
     */
    public String searchKeyword;

    /**
     * This is the adapter's backing list. It holds either history or search results and is always
     * changed in place.
     */
    public List<AddressBean> searchResults = new ArrayList<>();
    public SearchAdapter adapter;
    public SearchHistoryUtil historyUtil;
    /**
     * A null address means it is not known. Clicking that shortcut then opens AddressActivity
     * instead of returning a result.
     */
    public AddressBean homeAddress;
    public AddressBean companyAddress;

    public List<AdjectiveAddressBean> addresses = new ArrayList<>();

    public AddressBean selectedAddress;

    public SearchActivity() {
        // The launcher is registered in the constructor, before the activity starts, as androidx
        // result launchers require. It opens SwitchCitiesActivity with extra "end" set to "1" and
        // sends the result to onCityResult.
        cityLauncher = registerActivityLauncherWithExtra(SwitchCitiesActivity.class, "end", "1", (String result) -> {
            this.onCityResult(result);
        });
    }

    // 获取家庭和公司地址
    @NetCallBack(value = "AddressService", tag = "getAddress", type = CallBackType.SUC)
    public void getAddressService_getAddressSuc(String apiName, BaseDataBean<List<AdjectiveAddressBean>> result) {
        // The server list replaces the previous one entirely.
        addresses.clear();
        addresses.addAll(result.getData());
        for (AdjectiveAddressBean bean : addresses) {
            // Entries of type "1" become home and type "2" become company. Any other type is
            // ignored. If several entries share a type, the last one wins.
            if (bean.getType().equals("1")) {//家庭地址
                homeAddress = new AddressBean();
                homeAddress.setAddress(bean.getAddress());
                homeAddress.setLatitude(bean.getLat());
                homeAddress.setLongitude(bean.getLng());
                homeAddress.setLatLonPoint(new LatLonPoint(bean.getLat(), bean.getLng()));
                binding.homeText.setText(bean.getAddress());
                // The key is prefixed with the current token, so each login has its own cached
                // address. onResume reads the same keys.
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress);
            } else if (bean.getType().equals("2")) {//公司地址
                companyAddress = new AddressBean();
                companyAddress.setAddress(bean.getAddress());
                companyAddress.setLatitude(bean.getLat());
                companyAddress.setLongitude(bean.getLng());
                companyAddress.setLatLonPoint(new LatLonPoint(bean.getLat(), bean.getLng()));
                binding.companyText.setText(bean.getAddress());
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress);
            }
        }
    }

    /**
     * Failures are ignored, and the shortcuts keep whatever text they had.
     */
    @NetCallBack(value = "AddressService", type = CallBackType.FAIL)
    public void getAddressServiceFail(String apiName, String... err) {

    }

    @Override
    public ActivitySearchBinding createBinding() {
        return ActivitySearchBinding.inflate(LayoutInflater.from(this));
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void refreshHistory() {
        // Reloads the history into the shared list. An empty history leaves the list empty.
        searchResults.clear();
        if (CollectionUtils.isNotEmpty(historyUtil.getHistory())) {
            searchResults.addAll(historyUtil.getHistory());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The cache is read on every resume, so values saved since the last visit appear. The
            // network is asked only when both are missing. When just one is cached, the other
            // shows empty text and no request is sent.
            homeAddress = TravelSpUtils.getObj(TravelSpUtils.getToken() + "travel_address_home", AddressBean.class);
            companyAddress = TravelSpUtils.getObj(TravelSpUtils.getToken() + "travel_address_company", AddressBean.class);
            if (this.homeAddress == null && this.companyAddress == null) {
                mAddressService.getAddress();
            } else {
                binding.homeText.setText(homeAddress != null ? homeAddress.getAddress() : "");
                binding.companyText.setText(companyAddress != null ? companyAddress.getAddress() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearchError(int errorCode) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSearchResult(List<AddressBean> addressBeans, int totalPage, String message) {
        // A null or empty result leaves the list as it was, so a search with no hits keeps the
        // previous results or history on screen.
        if (CollectionUtils.isNotEmpty(addressBeans)) {
            searchResults.clear();
            searchResults.addAll(addressBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getStringExtra("type");
        endKey = intent.getStringExtra("end");
        if (!TextUtils.isEmpty(endKey)) {
            binding.searchInput.setHint("您要到哪里");
        }
        // Without a last location, lastLatLonPoint stays null.
        if (GDLocationUtil.getLastLocation() != null)
            lastLatLonPoint = new LatLonPoint(GDLocationUtil.getLastLocation().getLatitude(), GDLocationUtil.getLastLocation().getLongitude());


        // History is added without a notify. This relies on the adapter being built over this same
        // list.
        historyUtil = new SearchHistoryUtil();
        if (CollectionUtils.isNotEmpty(historyUtil.getHistory())) {
            searchResults.addAll(historyUtil.getHistory());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to "天津" when no city has been set.
        binding.cityText.setText(TextUtils.isEmpty(BaseVariable.city) ? "天津" : BaseVariable.city);
        adapter = new SearchAdapter(activity, R.layout.item_search, searchResults);
        binding.searchList.setLayoutManager(new LinearLayoutManager(activity));
        binding.searchList.setAdapter(adapter);
        adapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean parentPoiItem, SubPoiItem subPoiItem) {
                // After this conversion, parentPoiItem is the address that is recorded, copied
                // into BaseVariable and returned.
                ConvertUtil.convertSubPoiToAddress(parentPoiItem, subPoiItem);
                historyUtil.add(parentPoiItem);

                // These globals make the chosen place the current city and position for the rest
                // of the app.
                BaseVariable.adCode = parentPoiItem.getAdCode();
                BaseVariable.cityCode = parentPoiItem.getCitycode();
                BaseVariable.city = parentPoiItem.getCity();
                BaseVariable.latitude = parentPoiItem.getLatitude();
                BaseVariable.longitude = parentPoiItem.getLongitude();
                // Only a non-destination pick is broadcast, with a fresh BaseVariable as the
                // event.
                if (ObjectUtils.isEmpty(endKey)) {
                    EventBus.getDefault().post(new BaseVariable());
                }

                setResultAndFinish(4610, parentPoiItem);
            }

            @Override
            public void onAddressItemClick(int position) {
                // Items that have sub-POIs are not chosen directly. The user must pick one of
                // their sub-items, which arrives through onSubPoiItemClick.
                if (ObjectUtils.isNotEmpty(searchResults.get(position).getSubPoiItems())) {
                    return;
                }
                historyUtil.add(searchResults.get(position));
                AddressBean address = searchResults.get(position);
                BaseVariable.adCode = address.getAdCode();
                BaseVariable.cityCode = address.getCitycode();
                BaseVariable.city = address.getCity();
                BaseVariable.latitude = address.getLatitude();
                BaseVariable.longitude = address.getLongitude();
                if (ObjectUtils.isEmpty(endKey)) {
                    EventBus.getDefault().post(new BaseVariable());
                }
                setResultAndFinish(4610, searchResults.get(position));
            }

            @Override
            public void onDeletaItemClick(int position) {

            }
        });
        binding.cancelText.setOnClickListener(this::onBackClick);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a search. Trimming means input of only spaces shows the
                // history.
                performSearch(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.homeLayout.setOnClickListener(this::onHomeClick);
        binding.companyLayout.setOnClickListener(this::onCompanyClick);
        binding.cityText.setOnClickListener(this::onCityClick);
        binding.searchInput.requestFocus();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHomeClick(View view) {
        // A known address is returned at once with the same code as list picks.
        if (homeAddress != null) {
            setResultAndFinish(4610, homeAddress);
        } else {
            goActivity(AddressActivity.class); //无家庭地址数据，跳转至添加家庭地址界面
        }
    }

    private void onCompanyClick(View view) {
        if (companyAddress != null) {
            setResultAndFinish(4610, companyAddress);
        } else {
            goActivity(AddressActivity.class); //无公司地址数据，跳转至添加公司地址界面
        }
    }

    private void onCityClick(View view) {
        // The input is null because the extra was fixed when the launcher was registered.
        cityLauncher.launch(null);
    }

    public ActivityResultLauncher cityLauncher;

    private void onCityResult(String ignored) {
        // The result string is ignored; the new city is read from BaseVariable.city, which the city
        // screen is expected to have set.
        binding.cityText.setText(TextUtils.isEmpty(BaseVariable.city) ? "天津" : BaseVariable.city);
    }

    public final void performSearch(String keyword) {
        // The keyword is stored even when empty.
        this.searchKeyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            // The search is limited by the city code in BaseVariable.cityCode and starts at page 0;
            // results come back in onSearchResult.
            GDSearchUtil.doSearchQuery(keyword, BaseVariable.cityCode, 0, this);
        } else {
            // Clearing the box, for example, brings back the history list.
            refreshHistory();
        }
    }

}
