/*
 * Shows a city list that can be searched by name or pinyin and returns the chosen city to the
 * caller. initData binds the adapter to displayCities, wires the listeners and requests the
 * cities. The success callback fills both allCities, the full copy, and displayCities, the list on
 * screen. Typing filters allCities into displayCities, and the side bar and item clicks work on
 * that displayed list. A failed request shows a prompt whose action asks for the cities again.
 */
package com.tt.travel_and.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivityCityBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.search.adapter.CityAdapter;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.search.service.CityAreaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityActivity extends BaseNetPresenterActivity<ActivityCityBinding> {
    @NetService("CityAreaService")
    public CityAreaService mCityAreaService;

    /**
     * displayCities is the adapter's own list, so it is always changed in place and never
     * reassigned. allCities keeps the unfiltered source that the filter reads from.
     */
    public List<CityBean> displayCities = new ArrayList<>();
    public List<CityBean> allCities = new ArrayList<>();
    public CityAdapter adapter;

    // NetPresenter回调
    @NetCallBack(value = "CityAreaService", type = CallBackType.FAIL)
    public void getCityAreaServiceFail(String apiName, String... err) {
        // The second error string is shown as the message, and the prompt's action calls
        // retryCityRequest, which sends getCity again.
        showNetErrorPrompt(err[1], this::retryCityRequest); 
    }

    @NetCallBack(value = "CityAreaService", tag = "getCity", type = CallBackType.SUC)
    public void getCityAreaService_getCitySuc(String apiName, BaseDataBean<List<CityBean>> result) {
        // Both lists are cleared first, so a retry or a repeated response replaces the data
        // instead of adding duplicates.
        displayCities.clear();
        allCities.clear();
        displayCities.addAll(NetUtil.converObj(result));
        allCities.addAll(NetUtil.converObj(result));
        adapter.notifyDataSetChanged();
    }

    // UI逻辑
    @Override
    public ActivityCityBinding createBinding() {
        return ActivityCityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is built over displayCities, so filtering only needs notifyDataSetChanged.
        adapter = new CityAdapter(activity, R.layout.item_city, displayCities);
        binding.cityListView.setAdapter(adapter);

        binding.cityListView.setOnItemClickListener(this::onCityItemClick);
        binding.cancelText.setOnClickListener(this::onBackClick);
        binding.citySideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        binding.cityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Empty input restores the full list.
                    if (TextUtils.isEmpty(s)) {
                        displayCities.clear();
                        displayCities.addAll(allCities);
                    } else {
                        displayCities.clear();
                        for (CityBean bean : allCities) {
                            // The match is a substring match and is case-sensitive. For example,
                            // typing "bei" keeps every city whose pinyin or name contains "bei".
                            if (bean.getPinyin().contains(s) || bean.getCity().contains(s)) {
                                displayCities.add(bean);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The request is sent after the adapter exists, so the success callback can notify it.
        mCityAreaService.getCity();
    }

    private boolean retryCityRequest(View v) {
        mCityAreaService.getCity();
        return false;
    }

    private void onCityItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes displayCities, so a click on a filtered list returns the city that
        // was shown there.
        setResultAndFinish(4610,displayCities.get(position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void scrollToLetter(String letter) {
        // The position is looked up in the displayed list, which may be filtered. A result of -1
        // leaves the scroll position unchanged.
        int position = SideUtil.getLetterPosition(displayCities, letter);
        if (position != -1) {
            binding.cityListView.setSelection(position);
        }
    }
}
