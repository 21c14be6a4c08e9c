/*
 * Shows one enterprise trip approval request and lets the current user approve or reject it.
 * initData asks EnterpriseDetailService for the record whose id came in the intent, and the
 * success callback fills the screen and caches the record in detailBean. Only a request with
 * status "1" gets the action panel; its buttons call requestAppove, whose success callback posts
 * an EnterpriseEvent and closes the screen. The click handlers and the call button read the shared
 * appoveId and detailBean fields, so they only act after the intent has been read and the detail
 * has loaded.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityEnterpriseAppoveDetailBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterpriseAppoveService;
import com.tt.travel_and.enterprise.service.EnterpriseDetailService;
import com.tt.travel_and.event.EnterpriseEvent;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;

import java.text.SimpleDateFormat;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseAppoveDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseAppoveDetailBinding> {
    @NetService("EnterpriseAppoveService")
    public EnterpriseAppoveService mEnterpriseAppoveService;

    @NetService("EnterpriseDetailService")
    public EnterpriseDetailService mEnterpriseDetailService;

    /**
     * Id of the request, read from the "id" intent extra; it is used both to load the detail and
     * as the "id" field of the approve call.
     */
    public String appoveId;

    /**
     * Stays null until the detail callback succeeds, so any code reading it must check for null
     * first.
     */
    public EnterpriseDetailBean detailBean;

    /**
     * 发送审核状态
     */
    public final void requestAppove(String status) {
        TravelRequest request = new TravelRequest();

        request.put("id", appoveId);
        request.put("status", status);
        request.put("content", "");

        // Sent as an unencrypted body; the result arrives in the SUC or FAIL callback named
        // "EnterpriseAppoveService" below.
        mEnterpriseAppoveService.appove(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseAppoveService")
    public void getEnterpriseAppoveServiceSuc(String serviceName, BaseDataBean<Object> bean) {
        ToastUtils.showLong("审批成功");
        // Posts an EnterpriseEvent to any EventBus subscriber before closing, so that other
        // screens can react to the change.
        EventBus.getDefault().post(new EnterpriseEvent());
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseAppoveService")
    public void getEnterpriseAppoveServiceFail(String serviceName, String... ret) {
        ToastUtils.showLong(ret[1]);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceSuc(String serviceName, BaseDataBean<EnterpriseDetailBean> bean) {
        // If the conversion gives null, the method returns early and detailBean stays null, so the
        // screen stays empty and the call handler does nothing.
        detailBean = NetUtil.converObj(bean);

        if (detailBean == null) {
            return;
        }

        binding.nameText.setText(detailBean.getName());

        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        // Hides the call entry when the applicant is the logged-in member. getMobile() may be
        // null here, as in the click handler.
        if (detailBean.getMobile() != null && detailBean.getMobile().equals(memberBean.getMobile())) {
            binding.applicantTelephoneText.setVisibility(View.GONE);
        }

        // The creation time uses two spaces between date and time, while the validity range below
        // uses one.
        binding.timeText.setText(TimeUtils.date2String(TimeUtils.string2Date(detailBean.getCreateTime()), new SimpleDateFormat("yyyy-MM-dd  HH:mm")));
        // Joins the start and end times into one range; each is parsed from its string and then
        // re-formatted.
        binding.dateText.setText(TimeUtils.date2String(TimeUtils.string2Date(detailBean.getStartTime()), new SimpleDateFormat("yyyy-MM-dd HH:mm")) + "至" + TimeUtils.date2String(TimeUtils.string2Date(detailBean.getEndTime()), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        binding.tripText.setText(detailBean.getUseStartAreaName() + "-" + detailBean.getUseEndAreaName());
        // A use count of "-1" shows the unlimited label; any other count gets the "次" suffix, plus
        // a round-trip prefix when back is "1". For example, useNumber "3" with back "1" shows "往返
        // 3次", and with back "0" it shows "3次".
        if ("1".equals(detailBean.getBack())) {
            binding.numText.setText(!"-1".equals(detailBean.getUseNumber()) ? "往返 " + detailBean.getUseNumber() + "次" : "不限制");
        } else {
            binding.numText.setText(!"-1".equals(detailBean.getUseNumber()) ? detailBean.getUseNumber() + "次" : "不限制");
        }

        binding.ruleText.setText(detailBean.getRuleName());
        binding.reasonText.setText(detailBean.getReason());

        // A firstId of "-1" leaves the first-level icon and text as they are. Otherwise
        // firstStatus "1" or "2" picks the ok icon, "3" picks the rejected icon, and any other
        // value changes nothing.
        if (!"-1".equals(detailBean.getFirstId())) {
            if ("1".equals(detailBean.getFirstStatus())) {
                binding.personIcon.setImageResource(R.mipmap.icon_enterprise_ok);
                binding.personLevelText.setText("一级审批审批");
            } else if ("2".equals(detailBean.getFirstStatus())) {
                binding.personIcon.setImageResource(R.mipmap.icon_enterprise_ok);
                binding.personLevelText.setText("一级审批通过");
            } else if ("3".equals(detailBean.getFirstStatus())) {
                binding.personIcon.setImageResource(R.mipmap.icon_enterprise_no);
                binding.personLevelText.setText("一级审批驳回");
            }
        }

        // Defaults for a status that matches no case: the label stays empty and the color blue.
        String statusStr = "";
        int statusColor = getResources().getColor(R.color.blue_3D7BFB);

        // Runs after the first-level block, so status "1" overwrites the icon and level text set
        // there with the in-progress ones.
        switch (detailBean.getStatus()) {
            case "1":
                statusStr = "审批中...";
                statusColor = getResources().getColor(R.color.blue_3D7BFB);
                binding.personIcon.setImageResource(R.mipmap.icon_enterpriseing);
                binding.personLevelText.setText("一级审批中");

                // The action panel and its listeners are set up only for status "1"; for every
                // other status the buttons get no handler from this class.
                binding.enterpriseLayout.setVisibility(View.VISIBLE);

                binding.passButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestAppove("2");
                    }
                });

                binding.rejectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rejecting asks for confirmation first; only the positive button calls
                        // requestAppove("3"), and the negative button just dismisses.
                        new CircleDialog.Builder()
                                .setRadius(15)
                                .setWidth((float) 0.8)
                                .setTitle("提示")
                                .configTitle(params -> {
                                    params.textSize = 16;
                                    params.textColor = getResources().getColor(R.color.black_323854);
                                })
                                .setText("您确定要驳回申请？")
                                .configText(params -> {
                                    params.textSize = 14;
                                    params.textColor = getResources().getColor(R.color.gray_AEB7C8);
                                })
                                .setPositive("确定", v -> {
                                    requestAppove("3");
                                    return true;
                                })
                                .configPositive(params -> {
                                    params.textSize = 14;
                                    params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                                })
                                .setNegative("取消", v -> true)
                                .configNegative(params -> {
                                    params.textSize = 14;
                                    params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                                })
                                .show(getSupportFragmentManager());
                    }
                });
                break;
            case "2":
                statusStr = "审批通过";
                statusColor = getResources().getColor(R.color.blue_3D7BFB);
                break;
            case "3":
                statusStr = "审批驳回";
                statusColor = getResources().getColor(R.color.red_F5222D);
                break;
            case "4":
                statusStr = "已撤回";
                statusColor = getResources().getColor(R.color.gray_AEB7C8);
                break;
            case "5":
                statusStr = "已失效";
                statusColor = getResources().getColor(R.color.gray_AEB7C8);
                break;

        }

        binding.stateText.setText(statusStr);
        binding.stateText.setTextColor(statusColor);

    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceFail(String serviceName, String... ret) {
        ToastUtils.showLong(ret[1]);
    }

    @Override
    public ActivityEnterpriseAppoveDetailBinding createBinding() {
        return ActivityEnterpriseAppoveDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        appoveId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("审批详情");
        initGoBack();

        // Starts the detail load with appoveId; the screen is filled later in
        // getEnterpriseDetailServiceSuc. If the intent had no "id" extra, appoveId is null here.
        mEnterpriseDetailService.getEnterPriseDetail(appoveId);

        binding.applicantTelephoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against taps made before the detail has loaded, or when the record has no
                // mobile number.
                if (ObjectUtils.isNotEmpty(detailBean) && ObjectUtils.isNotEmpty(detailBean.getMobile())) {
                    callPhone(detailBean.getMobile());
                }
            }
        });
    }
}
