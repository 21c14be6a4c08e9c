/*
 * Lets the user pick an airport or train station from a server list and returns the choice to the
 * caller. The "type" extra chooses the query: "1" fetches airports, while "2" or "3" fetch train
 * stations. Results arrive in the @NetCallBack methods, which refill airplaneTrains in place so
 * the adapter, built on that same list, redraws it. A search from the keyboard re-queries with the
 * typed text, and the side letter bar scrolls to the first entry for a letter.
 */
package com.tt.travel_and.shuttle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivitySiteSelectionBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.adapter.CityAdapter;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;
import com.tt.travel_and.shuttle.service.AirplaneTrainService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @Description 机场火车站点选择
 */
public class SiteSelectionActivity extends BaseNetPresenterActivity<ActivitySiteSelectionBinding> {
    @NetService("AirplaneTrainService")
    public AirplaneTrainService mAirplaneTrainService;

    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    public List<AirplaneTrainBean> airplaneTrains = new ArrayList<>();
    public List<AirplaneTrainBean.SiteDetailsBean> siteDetails;

    //1机场列表 2、3火车站列表
    public String type;

    public CityAdapter adapter;

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getStringExtra("type");
        binding.siteList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CityAdapter(activity, R.layout.item_city, airplaneTrains);
        binding.siteList.setAdapter(adapter);

        //type 1 机场 2、3 火车站
        if ("1".equals(type)) {
            binding.filterInput.setHint("请选择机场");
            // An empty string is the unfiltered first load. A type outside 1 to 3 sends no
            // request, leaving the list empty.
            mAirplaneTrainService.getAirplane("");
        } else if ("2".equals(type) || "3".equals(type)) {
            binding.filterInput.setHint("请选火车站");
            mAirplaneTrainService.getTrain("");
        }

        // A tap returns the tapped entry with result code 4610 and closes the screen.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //返回选中的站点并结束当前activity
                setResultAndFinish(4610, airplaneTrains.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.cancelText.setOnClickListener(this::goBack);

        binding.filterInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search. Returning false lets the editor keep its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.filterInput.clearFocus();
                    //按输入内容重新查询
                    if ("1".equals(type)) {
                        mAirplaneTrainService.getAirplane(binding.filterInput.getText().toString());
                    } else if ("2".equals(type) || "3".equals(type)) {
                        mAirplaneTrainService.getTrain(binding.filterInput.getText().toString());
                    }
                }
                return false;
            }
        });

        binding.sidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                //该字母首次出现的位置
                int position = SideUtil.getLetterPosition(airplaneTrains, index);
                // -1 means no entry starts with that letter, so the list does not scroll.
                if (position != -1) {
                    binding.siteList.smoothScrollToPosition(position);
                }
            }
        });
    }

    //结束当前activity
    private void goBack(View view) {
        finish();
    }

    /**
     * Both requests share this failure handler, which shows args[1] as the message. The empty
     * switch does nothing further for any tag.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "AirplaneTrainService")
    public void getAirplaneTrainServiceFail(String tag, String... args) {
        ToastUtils.showLong(args[1]);
        switch (tag) {
            default:
                break;
        }
    }

    @NetCallBack(tag = "getAirplane", type = CallBackType.SUC, value = "AirplaneTrainService")
    public void getAirplaneTrainService_getAirplaneSuc(String tag, BaseDataBean<List<AirplaneTrainBean>> stringBaseDataBean) {
        // Empty or null data keeps the current list and only shows a "no data" toast.
        if (ObjectUtils.isNotEmpty(stringBaseDataBean.getData())) {
            airplaneTrains.clear();
            airplaneTrains.addAll(stringBaseDataBean.getData());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("暂无数据");
        }
    }

    @NetCallBack(tag = "getTrain", type = CallBackType.SUC, value = "AirplaneTrainService")
    public void getAirplaneTrainService_getTrainSuc(String tag, BaseDataBean<List<AirplaneTrainBean>> stringBaseDataBean) {
        // Handles train results the same way as airport results: replace the list on data, or show
        // the toast if there is none.
        if (ObjectUtils.isNotEmpty(stringBaseDataBean.getData())) {
            airplaneTrains.clear();
            airplaneTrains.addAll(stringBaseDataBean.getData());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("暂无数据");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ActivitySiteSelectionBinding createBinding() {
        return ActivitySiteSelectionBinding.inflate(getLayoutInflater());
    }
}
