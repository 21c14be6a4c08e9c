/*
 * Lets the user pick a city from a server-supplied list and, when it differs from the current
 * city, moves the app-wide location values in BaseVariable to it. handleIntent wires up the list,
 * the search box, the letter sidebar and the geocoder, and initData requests the list. The success
 * callback gives each city an initial letter, sorts by it, filters by the search text and
 * refreshes the adapter. Tapping a city geocodes its name. onGeocodeSearched either closes the
 * screen for the same city or reverse-geocodes the new city's coordinates. onRegeocodeSearched
 * stores the region codes, may post an event, and returns result 4609.
 */
package com.tt.travel_and.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivitySwitchCitiesBinding;
import com.tt.travel_and.main.adapter.SwitchCitiesAdapter;
import com.tt.travel_and.main.bean.SwitchCitiesBean;
import com.tt.travel_and.main.service.SwitchCitiesService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.util.ChineseFirstUtil;
import com.tt.travel_and.own.variable.BaseVariable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class SwitchCitiesActivity extends BaseNetPresenterActivity<ActivitySwitchCitiesBinding> implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Only its emptiness matters: when it is empty, a BaseVariable event is posted after the
     * reverse lookup.
     */
    public String endCity;

    @NetService("SwitchCitiesService")
    public SwitchCitiesService mSwitchCitiesService;
    /**
     * The adapter holds this same instance, so it is changed in place and then notified. Assigning
     * a new list would detach it from the adapter.
     */
    public List<SwitchCitiesBean> cities = new ArrayList<>();

    public SwitchCitiesAdapter adapter;
    public GeocodeSearch geocodeSearch;
    /**
     * The last tapped entry; its name and code form the geocode query.
     */
    public SwitchCitiesBean selectedCity;

    @Override
    public ActivitySwitchCitiesBinding createBinding() {
        return ActivitySwitchCitiesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        endCity = intent.getStringExtra("end");
        binding.rvSwitchCitiesData.setLayoutManager(new LinearLayoutManager(activity));
        adapter =new SwitchCitiesAdapter(activity,R.layout.item_city,cities);
        binding.rvSwitchCitiesData.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the sorted and filtered list that is currently shown.
                selectedCity = cities.get(position);
                // Queries by city name, narrowed by the city code; the answer arrives in
                // onGeocodeSearched.
                if (geocodeSearch != null) geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(selectedCity.getCityValue(), selectedCity.getCityCode()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.tvSwitchCitiesCancel.setOnClickListener(this::closeActivity);
        binding.etSwitchCities.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done re-fetches the whole list, and the current text is applied as a local
                // filter in the success callback. Returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etSwitchCities.clearFocus();
                    mSwitchCitiesService.getSwitchCities("");
                }
                return false;
            }
        });

        binding.wsSwitchCitiesSidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // SideUtil returns -1 when no entry has that letter, and then no scroll happens.
                int position = SideUtil.getLetterPosition(cities, index);
                if (position != -1){
                    binding.rvSwitchCitiesData.smoothScrollToPosition(position);
                }
            }
        });

        // If construction throws, geocodeSearch stays null and a later item click looks nothing up.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the same empty-argument request as the search box; filtering only ever happens
        // locally.
        mSwitchCitiesService.getSwitchCities("");
    }

    @NetCallBack(type = CallBackType.SUC, value = "SwitchCitiesService")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getSwitchCitiesServiceSuc(String key, BaseDataBean<List<SwitchCitiesBean>> result){
        if (ObjectUtils.isNotEmpty(result.getData())) {
            List<SwitchCitiesBean> tempList = result.getData();
            for (SwitchCitiesBean p:tempList) {
                // Any name containing 重庆 is forced to C. 重 has more than one reading, so the
                // converted spelling could start with another letter.
                if (p.getCityValue().contains("重庆")) {
                    p.setInitial("C");
                }else {
                    // Example: a spelling "hangzhou" becomes "Hangzhou", and substring(0, 1) gives
                    // "H".
                    String initial = StringUtils.upperFirstLetter(ChineseFirstUtil.getSpells(p.getCityValue())).substring(0, 1);
                    p.setInitial(initial);
                }
            }
            //首字母排序
            List<SwitchCitiesBean> resultList = new ArrayList<>(tempList).stream().sorted(Comparator.comparing(SwitchCitiesBean::getInitial)).collect(Collectors.toList());
            cities.clear();
            cities.addAll(resultList);
            if (ObjectUtils.isNotEmpty(binding.etSwitchCities.getText().toString())) {
                // The loop walks backwards so that each removal shifts only indices it has already
                // visited. Example: with text "州", only names containing 州 remain. The match is a
                // plain substring test.
                for (int i = cities.size()-1; i >= 0; i--) {
                    if (!cities.get(i).getCityValue().contains(binding.etSwitchCities.getText().toString())) {
                        cities.remove(i);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else {
            // Null or empty data leaves the previous list on screen unchanged.
            ToastUtils.showLong("暂无数据");
        }
    }

    /**
     * A failure is ignored, and the current list stays as it is.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "SwitchCitiesService")
    public void getSwitchCitiesServiceFail(String key, String... msg){
    }

    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only the first returned address is used from here on.
        if (AMapException.CODE_AMAP_SUCCESS == rCode && ObjectUtils.isNotEmpty(geocodeResult.getGeocodeAddressList())) {
            //所选城市与当前城市相同时直接关闭
            if (BaseVariable.cityCode.contains(geocodeResult.getGeocodeAddressList().get(0).getAdcode().substring(0, 3)) || BaseVariable.city.equals(geocodeResult.getGeocodeAddressList().get(0).getCity())) {
                finish();
            } else {
                //根据所选城市的坐标点获取城市编码
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint(), 200, GeocodeSearch.AMAP));
                BaseVariable.latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                BaseVariable.longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            }
        } else {
            ToastUtils.showLong("搜索失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed lookup leaves the globals as they are.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) return;
        // These three values are replaced together from the same lookup result.
        BaseVariable.adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
        BaseVariable.cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        BaseVariable.city = regeocodeResult.getRegeocodeAddress().getCity();

        if (ObjectUtils.isEmpty(endCity)) {
            EventBus.getDefault().post(new BaseVariable());
        }
        // Returns 4609 with an empty value. The same-city branch above finishes without setting
        // this result.
        setResultAndFinish(4609, "");
    }
}
