/*
 * Lists the enterprise vehicle-use rule types and opens EnterpriseRuleDetailActivity for the one
 * tapped, passing its id as "ruleId". initData builds the adapter over ruleList and sends the
 * request. A success replaces the list contents, and a failure shows an error prompt whose retry
 * sends the same request again.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityEnterpriseRuleBinding;
import com.tt.travel_and.enterprise.adapter.EnterapriseRuleAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseTypeService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class EnterpriseRuleActivity extends BaseNetPresenterActivity<ActivityEnterpriseRuleBinding> {
    @NetService("EnterpriseTypeService")
    public EnterpriseTypeService mEnterpriseTypeService;
    public List<EnterpriseTypeBean>ruleList=new ArrayList<>();
    public EnterapriseRuleAdapter adapter;


    @Override
    public ActivityEnterpriseRuleBinding createBinding() {
        return ActivityEnterpriseRuleBinding.inflate(getLayoutInflater());
    }

    /**
     * Retry hook for the error prompt. Sending the request again routes its answer back into the
     * same success and failure callbacks.
     */
    private boolean refreshRules(View view){
        mEnterpriseTypeService.getEnterPiseList();
        return false;
    }

    @NetCallBack(type = CallBackType.FAIL,value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceFail(String service,String... error){
        // Expects at least two error strings and shows the one at index 1.
        showNetErrorPrompt(error[1], this::refreshRules);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC,value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceSuc(String service, BaseDataBean<List<EnterpriseTypeBean>>result){
            // Cleared first so a retried or repeated response replaces the rows instead of
            // doubling them.
            ruleList.clear();
        ruleList.addAll(NetUtil.converObj(result));
        if (CollectionUtils.isNotEmpty(ruleList)){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("用车规则");
        initGoBack();
        adapter=new EnterapriseRuleAdapter(activity,R.layout.item_enterprise_rule,ruleList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes only the id; the detail screen receives no other field of the rule.
                goActivity(EnterpriseRuleDetailActivity.class,"ruleId",ruleList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Sent after the click listener is attached; the list shows no rows until the response
        // arrives.
        mEnterpriseTypeService.getEnterPiseList();
    }
}
