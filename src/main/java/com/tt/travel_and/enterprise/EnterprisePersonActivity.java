/*
 * Lets the user pick one approver from the enterprise member list and returns that member to the
 * calling screen. initData sets up the confirm button and the adapter, then requests the members.
 * The success callback appends them to memberList, and a failure shows an error prompt whose retry
 * repeats the request. Taps keep exactly one member checked and store it in selectedMember, which
 * the confirm button hands back as the result.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityEnterprisePersonBinding;
import com.tt.travel_and.enterprise.adapter.EnteraprisePersonAdapter;
import com.tt.travel_and.enterprise.service.EnterprisePersonService;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * description 选择企业审批人页面
 **/
public class EnterprisePersonActivity extends BaseNetPresenterActivity<ActivityEnterprisePersonBinding> {
    public EnteraprisePersonAdapter adapter;
    @NetService("EnterprisePersonService")
    public EnterprisePersonService mEnterprisePersonService;
    public List<MemberBean>memberList=new ArrayList<>();
    /**
     * Null until the first tap; the confirm button will not finish the screen while it is null.
     */
    public MemberBean selectedMember;


    @Override
    public ActivityEnterprisePersonBinding createBinding() {
        return ActivityEnterprisePersonBinding.inflate(getLayoutInflater());
    }

    /**
     * Retry action for the error prompt. It only sends the request again, and the result arrives
     * through the callbacks below.
     */
    private boolean refreshMembers(View view){
        mEnterprisePersonService.getEnterPrisePerson();
        return false;
    }

    @NetCallBack(type = CallBackType.FAIL,value = "EnterprisePersonService")
    public void getEnterprisePersonServiceFail(String service,String... error){
        // Reads index 1 of the error array, so the failure call must pass at least two strings.
        showNetErrorPrompt(error[1], this::refreshMembers);

    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC,value = "EnterprisePersonService")
    public void getEnterprisePersonServiceSuc(String service, BaseDataBean<List<MemberBean>>result){
        // Appends, so entries from a later successful response follow any already shown.
        memberList.addAll(NetUtil.converObj(result));
        if (CollectionUtils.isNotEmpty(memberList)){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("选择审核人");
        initGoBack();
        setRightBarText("确定",getResources().getColor(R.color.black_323854), this::onConfirmClick);
        adapter=new EnteraprisePersonAdapter(activity,R.layout.item_enterprise_person,memberList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every check flag before setting the tapped one, which keeps the selection
                // single; the full refresh also redraws the row that was checked before.
                for (int i = 0; i < memberList.size(); i++) {
                    memberList.get(i).setCheck(false);
                }
                selectedMember=memberList.get(position);
                selectedMember.setCheck(true);
                    adapter.notifyDataSetChanged();

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mEnterprisePersonService.getEnterPrisePerson();
    }

    private void onConfirmClick(View view) {
        if(selectedMember!=null){
            // Returns the chosen member with result code 4610 and closes the screen.
            setResultAndFinish(4610,selectedMember);
        }else{
            ToastUtils.showLong("请选择审批人");
        }
    }
}
