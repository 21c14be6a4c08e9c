/*
 * handleIntent reads the rule, an optional earlier application and an optional approver from the
 * launching Intent. initData turns the rule's "0"/"1" string flags into the approval label, the
 * approver row's visibility, the area pickers and the use-count stepper. Three result launchers
 * update the approver and the addresses. onSubmitClick checks those choices against the rule,
 * fills a TravelRequest and disables the button until the service answers. Success posts
 * EnterpriseEvent and closes the screen; failure enables the button again.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityEnterpriseCreateBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseApproverBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseCreatService;
import com.tt.travel_and.event.EnterpriseEvent;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 用车申请: applies for car use under one enterprise rule. The approver comes from the launcher and
 * can be changed in EnterprisePersonActivity; start and end are picked only when the rule lets the
 * employee fill the area.
 */
public class EnterpriseCreateActivity extends BaseNetPresenterActivity<ActivityEnterpriseCreateBinding> {
    @NetService("EnterpriseCreatService")
    public EnterpriseCreatService mEnterpriseCreatService;

    /**
     * Required: handleIntent and initData dereference it with no null check.
     */
    public EnterpriseTypeBean ruleType;
    /**
     * The earlier application when re-applying; its reason is filled in again.
     */
    public EnterpriseDetailBean enterpriseDetail;
    /**
     * Sent as firstId. It stays null when no approver came with the launch and none was picked.
     */
    public String approverId;
    public String approverName;
    /**
     * Set only by the pickers; both addresses must be set before submitting when the rule's
     * useArea is "1".
     */
    public AddressBean startAddress;
    public AddressBean endAddress;
    /**
     * Chosen number of uses; -1 (the rule's "unlimited") hides the stepper.
     */
    public int useTimes = 1;
    /**
     * Parsed from the rule's useNumber in initData; -1 stands for no limit.
     */
    public int maxTimes;

    /**
     * launch(null) opens EnterprisePersonActivity, and the picked MemberBean reaches
     * onApproverPicked.
     */
    public ActivityResultLauncher personLauncher = registerActivityLauncher(EnterprisePersonActivity.class, this::onApproverPicked);
    public ActivityResultLauncher startLauncher = registerActivityLauncher(SearchActivity.class, this::onStartPicked);
    /**
     * Same search screen as startLauncher, registered with the extra pair "end" = "1".
     */
    public ActivityResultLauncher endLauncher = registerActivityLauncherWithExtra(SearchActivity.class, "end", "1", this::onEndPicked);

    @Override
    public ActivityEnterpriseCreateBinding createBinding() {
        return ActivityEnterpriseCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ruleType = (EnterpriseTypeBean) intent.getSerializableExtra("businessCarApplication");
        enterpriseDetail = (EnterpriseDetailBean) intent.getSerializableExtra("enterpriseDetail");
        // Absent when the rule needs no approval, so approverId and approverName then stay null.
        EnterpriseApproverBean approver = (EnterpriseApproverBean) intent.getSerializableExtra("enterpriseApprover");
        if (approver != null) {
            approverId = approver.getId();
            approverName = approver.getName();
        }
        if (enterpriseDetail != null) {
            // Re-applying: the rule brings only its id, name and remark flag; the route and the
            // number of uses stay the earlier application's.
            ruleType.setNeedApproval("1");
            ruleType.setUseNumber(enterpriseDetail.getUseNumber());
            // Integer.parseInt throws NumberFormatException if the earlier useNumber is not a
            // plain integer.
            useTimes = Integer.parseInt(enterpriseDetail.getUseNumber());
            ruleType.setAreaSite(enterpriseDetail.getUseStartAreaName());
            ruleType.setEndSite(enterpriseDetail.getUseEndAreaName());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("用车申请");
        initGoBack();
        binding.tvEnterpriseType.setText(ruleType.getRuleName());
        // "0" gives 不需要审批, "1" gives 一级审批, and any other value, null included, gives 二级审批.
        binding.tvEnterpriseProcess.setText("0".equals(ruleType.getNeedApproval()) ? "不需要审批"
                : "1".equals(ruleType.getNeedApproval()) ? "一级审批" : "二级审批");
        // The approver row is hidden only for "0"; the submit check skips the approver in the same
        // case.
        binding.rlEnterprisePeople.setVisibility("0".equals(ruleType.getNeedApproval()) ? View.GONE : View.VISIBLE);
        binding.tvEnterprisePerson.setText(approverName);
        binding.rlEnterprisePeople.setOnClickListener(v -> personLauncher.launch(null));
        // "1" lets the employee pick the area; otherwise the rule's sites are shown as they are.
        if ("1".equals(ruleType.getUseArea())) {
            binding.rlEnterpriseStartPlace.setOnClickListener(v -> startLauncher.launch(null));
            binding.rlEnterpriseEndPlace.setOnClickListener(v -> endLauncher.launch(null));
        } else {
            // When re-applying, these are the earlier application's start and end names, put into
            // the rule by handleIntent.
            binding.tvEnterpriseStartPlace.setText(ruleType.getAreaSite());
            binding.tvEnterpriseEndPlace.setText(ruleType.getEndSite());
        }
        // Parsed after handleIntent, so when re-applying this is the earlier application's
        // useNumber and the stepper starts at its maximum.
        maxTimes = Integer.parseInt(ruleType.getUseNumber());
        // With no limit, -1 is both shown and sent as useNumber, and the stepper row llAdd is
        // hidden.
        if (maxTimes == -1) {
            useTimes = -1;
            binding.llAdd.setVisibility(View.GONE);
        }
        binding.tvTimes.setText(String.valueOf(useTimes));
        binding.vSub.setOnClickListener(v -> changeTimes(-1));
        binding.vAdd.setOnClickListener(v -> changeTimes(1));
        binding.enterpriseRemarkTitleTv.setText("1".equals(ruleType.getNeedRemark()) ? "用车事由（必填）" : "用车事由");
        if (enterpriseDetail != null) {
            binding.etEnterpriseRemark.setText(enterpriseDetail.getReason());
        }
        binding.btnEnterpriseSub.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Keeps the number of uses between 1 and the rule's maximum.
     */
    public final void changeTimes(int step) {
        // With maxTimes 3: useTimes 3 plus 1 gives min(3, 4) = 3, and useTimes 1 minus 1 gives
        // max(1, 0) = 1.
        useTimes = Math.max(1, Math.min(maxTimes, useTimes + step));
        binding.tvTimes.setText(String.valueOf(useTimes));
    }

    private void onApproverPicked(MemberBean member) {
        if (member != null) {
            approverId = member.getId();
            // Falls back to the mobile number when the nick is null or empty.
            approverName = TextUtils.isEmpty(member.getNick()) ? member.getMobile() : member.getNick();
            binding.tvEnterprisePerson.setText(approverName);
        }
    }

    private void onStartPicked(AddressBean address) {
        if (address != null) {
            startAddress = address;
            binding.tvEnterpriseStartPlace.setText(address.getAddress());
        }
    }

    private void onEndPicked(AddressBean address) {
        if (address != null) {
            endAddress = address;
            binding.tvEnterpriseEndPlace.setText(address.getAddress());
        }
    }

    private void onSubmitClick(View v) {
        String reason = binding.etEnterpriseRemark.getText().toString().trim();
        // The checks run in this order: approver, then route, then reason. The first one that
        // fails shows its toast and nothing is sent.
        if (!"0".equals(ruleType.getNeedApproval()) && TextUtils.isEmpty(approverId)) {
            ToastUtils.showLong("请选择审批人");
            return;
        }
        if ("1".equals(ruleType.getUseArea()) && (startAddress == null || endAddress == null)) {
            ToastUtils.showLong("请选择起点和终点");
            return;
        }
        if ("1".equals(ruleType.getNeedRemark()) && TextUtils.isEmpty(reason)) {
            ToastUtils.showLong("请填写用车事由");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.put("ruleId", ruleType.getId());
        request.put("firstId", approverId);
        request.put("reason", reason);
        // Either the stepper value or -1 for an unlimited rule.
        request.put("useNumber", useTimes);
        // Picked addresses send their coordinates. A fixed area sends the earlier application's
        // route when re-applying, and no route fields otherwise.
        if ("1".equals(ruleType.getUseArea())) {
            request.put("useStartAreaName", startAddress.getAddress());
            request.put("useStartAreaAxisLat", startAddress.getLatitude());
            request.put("useStartAreaAxisLng", startAddress.getLongitude());
            request.put("useEndAreaName", endAddress.getAddress());
            request.put("useEndAreaAxisLat", endAddress.getLatitude());
            request.put("useEndAreaAxisLng", endAddress.getLongitude());
        } else if (enterpriseDetail != null) {
            request.put("useStartAreaName", enterpriseDetail.getUseStartAreaName());
            request.put("useStartAreaAxisLat", enterpriseDetail.getUseStartAreaAxisLat());
            request.put("useStartAreaAxisLng", enterpriseDetail.getUseStartAreaAxisLng());
            request.put("useEndAreaName", enterpriseDetail.getUseEndAreaName());
            request.put("useEndAreaAxisLat", enterpriseDetail.getUseEndAreaAxisLat());
            request.put("useEndAreaAxisLng", enterpriseDetail.getUseEndAreaAxisLng());
        }
        // Disabled before the request so a second tap cannot send a duplicate. Only the FAIL
        // callback enables it again, because success closes the screen.
        binding.btnEnterpriseSub.setEnabled(false);
        mEnterpriseCreatService.createEnterprise(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseCreatService")
    public void getEnterpriseCreatServiceSuc(String service, BaseDataBean<PayAliResult> result) {
        ToastUtils.showLong("申请已提交");
        // EnterpriseMainActivity.onEnterpriseEvent reacts to this by refreshing its counts.
        EventBus.getDefault().post(new EnterpriseEvent());
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseCreatService")
    public void getEnterpriseCreatServiceFail(String service, String... error) {
        binding.btnEnterpriseSub.setEnabled(true);
        // Shows error[1], so the FAIL callback expects at least two strings.
        ToastUtils.showLong(error[1]);
    }
}
