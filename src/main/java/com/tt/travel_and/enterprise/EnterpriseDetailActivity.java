/*
 * Shows one enterprise car-use application, loaded by the id in the launching intent, and lets the
 * user revoke it while it is pending or reapply after it is rejected or withdrawn. initData sends
 * the detail request, and its success callback fills the views. Depending on the status, that
 * callback points the single action button at either a revoke confirmation dialog or a reapply
 * chain. Reapply runs two requests in order: the rule detail is copied into a fresh ruleType, then
 * the approver lookup runs, and its success opens EnterpriseCreateActivity and closes this screen.
 * A successful revoke posts an EnterpriseEvent and finishes.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityEnterpriseDetailBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseApproverBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseApproverService;
import com.tt.travel_and.enterprise.service.EnterpriseDetailService;
import com.tt.travel_and.enterprise.service.EnterpriseRevokeService;
import com.tt.travel_and.enterprise.service.EnterpriseRuleDetailService;
import com.tt.travel_and.event.EnterpriseEvent;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;

import java.text.SimpleDateFormat;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业用车详情
 */
public class EnterpriseDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseDetailBinding> {
    @NetService("EnterpriseDetailService")
    public EnterpriseDetailService mEnterpriseDetailService;
    @NetService("EnterpriseRevokeService")
    public EnterpriseRevokeService mEnterpriseRevokeService;

    @NetService("EnterpriseRuleDetailService")
    public EnterpriseRuleDetailService mEnterpriseRuleDetailService;

    @NetService("EnterpriseApproverService")
    public EnterpriseApproverService mEnterpriseApproverService;


    /**
     * Taken from the "id" extra and null if that extra is absent; it is sent both in the detail
     * request and as the only field of the revoke request body.
     */
    public String enterpriseId;
    /**
     * Stays null until the detail success callback runs; the approver-phone click, the reapply
     * click and the approver callback all read it afterwards.
     */
    public EnterpriseDetailBean enterpriseDetail;
    /**
     * Replaced with a new empty bean on each reapply click and then filled by the rule-detail
     * callback, before being passed on as the "businessCarApplication" extra.
     */
    public EnterpriseTypeBean ruleType;

    @Override
    public ActivityEnterpriseDetailBinding createBinding() {
        return ActivityEnterpriseDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    public void handleIntent(Intent intent) {
        enterpriseId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("申请详情");
        initGoBack();
        // The request goes out before the click listener is attached, so the approver row can be
        // tapped before any detail has arrived.
        mEnterpriseDetailService.getEnterPriseDetail(enterpriseId);
        binding.txvFirstApprover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the detail may not be loaded yet, and the loaded detail
                // may have no first-approver mobile, in which case the tap does nothing.
                if (ObjectUtils.isNotEmpty(enterpriseDetail)) {
                    if (ObjectUtils.isNotEmpty(enterpriseDetail.getFirstMobile())) {
                        callPhone(enterpriseDetail.getFirstMobile());
                    }
                }
            }
        });

    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @NetCallBack(value = "EnterpriseDetailService", type = CallBackType.SUC)
    public void getEnterpriseDetailServiceSuc(String s, BaseDataBean<EnterpriseDetailBean> baseDataBean) {

        // If conversion yields null, the method returns early, the views keep their layout
        // contents and the action button stays unwired.
        enterpriseDetail = NetUtil.converObj(baseDataBean);
        if (enterpriseDetail == null) {
            return;
        }
        binding.txvName.setText(enterpriseDetail.getName());
        // Create time uses two spaces between date and time, while the use window below uses one.
        binding.txvCreateTime.setText(
                TimeUtils.date2String(
                        TimeUtils.string2Date(enterpriseDetail.getCreateTime())
                        , new SimpleDateFormat("yyyy-MM-dd  HH:mm"))
        );
        // The use window is start and end joined by "至", each parsed from the server string and
        // reformatted as year-month-day hour:minute.
        binding.txvUseTime.setText(
                TimeUtils.date2String(
                        TimeUtils.string2Date(enterpriseDetail.getStartTime())
                        , new SimpleDateFormat("yyyy-MM-dd HH:mm"))
                        + "至"
                        + TimeUtils.date2String(
                        TimeUtils.string2Date(enterpriseDetail.getEndTime())
                        , new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        binding.txvUseArea.setText(enterpriseDetail.getUseStartAreaName() + "-" + enterpriseDetail.getUseEndAreaName());
        // A back value of "1" adds the round-trip prefix, and a useNumber of "-1" shows the
        // unlimited text in either branch. For example, back "1" with useNumber "3" gives "往返 3次",
        // and back "0" with "3" gives "3次".
        if ("1".equals(enterpriseDetail.getBack())) {
            binding.txvUseNumber.setText("-1".equals(enterpriseDetail.getUseNumber()) ? "不限制"
                    : "往返 " + enterpriseDetail.getUseNumber() + "次");
        } else {
            binding.txvUseNumber.setText("-1".equals(enterpriseDetail.getUseNumber()) ? "不限制"
                    : enterpriseDetail.getUseNumber() + "次");
        }
        binding.txvRuleName.setText(enterpriseDetail.getRuleName());
        binding.txvReason.setText(enterpriseDetail.getReason());

        // The ok icon is the default so that a first status outside 1–3 still leaves a drawable to
        // set bounds on.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_enterprise_ok);
        String firstStatusDisplay = "";
        // A switch on a String throws NullPointerException if getFirstStatus returns null; the
        // same holds for getStatus below.
        switch (enterpriseDetail.getFirstStatus()) {
            case "1":
                firstStatusDisplay = "一级审批中";
                drawable = getResources().getDrawable(R.mipmap.icon_enterprise_ok);
                break;
            case "2":
                firstStatusDisplay = "一级审批通过";
                drawable = getResources().getDrawable(R.mipmap.icon_enterprise_ok);
                break;
            case "3":
                firstStatusDisplay = "一级审批驳回";
                drawable = getResources().getDrawable(R.mipmap.icon_enterprise_no);
                break;
        }
        int txvStatusColor = getResources().getColor(R.color.blue_3D7BFB);
        String finalStatusDisplay = "";
        // The overall status can overwrite the drawable chosen for the first level: status 1
        // resets it to the ok icon, and 4 and 5 set the in-progress icon, while 2 and 3 keep the
        // first switch's choice. Only 1 (revoke), 3 and 4 (reapply) make txvAction visible and
        // wire it.
        switch (enterpriseDetail.getStatus()) {
            case "1":
                finalStatusDisplay = "申请中...";
                drawable = getResources().getDrawable(R.mipmap.icon_enterprise_ok);
                txvStatusColor = getResources().getColor(R.color.blue_3D7BFB);
                binding.txvAction.setText("撤销申请");
                binding.txvAction.setVisibility(View.VISIBLE);
                binding.txvAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildRevokeDialog();
                    }
                });
                break;
            case "2":
                txvStatusColor = getResources().getColor(R.color.blue_3D7BFB);
                finalStatusDisplay = "审批通过";
                break;
            case "3":
                txvStatusColor = getResources().getColor(R.color.red_F5222D);
                showReapplyButton();
                finalStatusDisplay = "审批驳回";
                break;
            case "4":
                finalStatusDisplay = "已撤回";
                drawable = getResources().getDrawable(R.mipmap.icon_enterpriseing);
                txvStatusColor = getResources().getColor(R.color.gray_AEB7C8);
                showReapplyButton();
                break;
            case "5":
                drawable = getResources().getDrawable(R.mipmap.icon_enterpriseing);
                txvStatusColor = getResources().getColor(R.color.gray_AEB7C8);
                finalStatusDisplay = "已失效";
                break;
        }

        //一级状态
        binding.txvFirstStatus.setText(firstStatusDisplay);
        // setCompoundDrawables does not size the drawable itself, so bounds from its minimum size
        // are set first or it would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.txvFirstStatus.setCompoundDrawables(drawable, null, null, null);

        binding.txvFirstApprover.setText(enterpriseDetail.getFirstName());

        binding.txvStatus.setText(finalStatusDisplay);
        binding.txvStatus.setTextColor(txvStatusColor);
    }

    /**
     * A failed detail load leaves the screen unfilled, with no message shown.
     */
    @NetCallBack(value = "EnterpriseDetailService", type = CallBackType.FAIL)
    public void getEnterpriseDetailServiceFail(String s, String... strings) {

    }

    @NetCallBack(value = "EnterpriseRevokeService", type = CallBackType.SUC)
    public void getEnterpriseRevokeServiceSuc(String s, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("撤销成功");
        // The event goes onto the default EventBus before finish so subscribers learn of the
        // revoke.
        EventBus.getDefault().post(new EnterpriseEvent());
        finish();
    }

    @NetCallBack(value = "EnterpriseRevokeService", type = CallBackType.FAIL)
    public void getEnterpriseRevokeServiceFail(String s, String... strings) {
        // strings[1] is used as the error text, and retrying reopens the confirmation dialog
        // instead of resending the request directly.
        showNetErrorPrompt(strings[1], this::onRevokeFailRetry);
    }

    @NetCallBack(value = "EnterpriseRuleDetailService", type = CallBackType.SUC)
    public void getEnterpriseRuleDetailServiceSuc(String s, BaseDataBean<EnterpriseTypeBean> enterpriseTypeBeanBaseDataBean) {
        // Only needRemark, ruleName and id are copied into the ruleType created by the reapply
        // click. The approver request, the second step of the chain, is sent only when data is
        // present; otherwise the chain stops silently.
        if (ObjectUtils.isNotEmpty(enterpriseTypeBeanBaseDataBean.getData())) {
            ruleType.setNeedRemark(enterpriseTypeBeanBaseDataBean.getData().getNeedRemark());
            ruleType.setRuleName(enterpriseTypeBeanBaseDataBean.getData().getRuleName());
            ruleType.setId(enterpriseTypeBeanBaseDataBean.getData().getId());
            mEnterpriseApproverService.getEnterpriseApprover();
        }
    }

    @NetCallBack(value = "EnterpriseRuleDetailService", type = CallBackType.FAIL)
    public void getEnterpriseRuleDetailServiceFail(String s, String... strings) {

    }

    @NetCallBack(value = "EnterpriseRuleDetailService", type = CallBackType.FINISH)
    public void getEnterpriseRuleDetailServiceFinish(String s) {

    }


    @NetCallBack(value = "EnterpriseApproverService", type = CallBackType.SUC)
    public void getEnterpriseApproverServiceSuc(String s, BaseDataBean<EnterpriseApproverBean> enterpriseApproverBeanBaseDataBean) {
        // An approver id of "-1" is treated the same as no data: the user sees the no-approver
        // toast and stays here. On success, the rule, the original detail and the approver are
        // handed to the create screen, and this screen finishes so back does not return to it.
        if (ObjectUtils.isNotEmpty(enterpriseApproverBeanBaseDataBean.getData())
                && !"-1".equals(enterpriseApproverBeanBaseDataBean.getData().getId())) {
            Intent createRuleIntent = new Intent(this, EnterpriseCreateActivity.class);
            createRuleIntent.putExtra("businessCarApplication", ruleType);
            createRuleIntent.putExtra("enterpriseDetail", enterpriseDetail);
            createRuleIntent.putExtra("enterpriseApprover", enterpriseApproverBeanBaseDataBean.getData());
            startActivity(createRuleIntent);
            finish();
        } else {
            ToastUtils.showLong("暂无审批人，无法申请用车，请联系企业管理员");
        }
    }

    @NetCallBack(value = "EnterpriseApproverService", type = CallBackType.FAIL)
    public void getEnterpriseApproverServiceFail(String s, String... params) {
        // The second failure parameter is shown as the message, with no retry offered.
        ToastUtils.showLong(params[1]);
    }


    //显示重新申请按钮
    public final void showReapplyButton() {
        // Setting the listener here replaces any earlier one on txvAction, so this button only
        // ever starts a reapply.
        binding.txvAction.setText("重新申请");
        binding.txvAction.setVisibility(View.VISIBLE);
        binding.txvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bean on every click keeps fields from an earlier reapply attempt from
                // leaking into this one.
                ruleType = new EnterpriseTypeBean();
                mEnterpriseRuleDetailService.getRuleDetail(enterpriseDetail.getRuleId());
            }
        });
    }

    /**
     * Confirming sends the revoke request through onRevokeConfirmed; cancelling runs a no-op
     * handler.
     */
    public final void buildRevokeDialog() {
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("提示")
                .configTitle(this::styleTitle)
                .setText("您确定要撤销申请？")
                .configText(this::styleText)
                .setPositive("确定", this::onRevokeConfirmed)
                .configPositive(this::stylePositiveButton)
                .setNegative("取消", EnterpriseDetailActivity::onCancelClicked)
                .configNegative(this::styleNegativeButton)
                .show(getSupportFragmentManager());
    }

    /**
     * Used as the retry action of the network error prompt, sending the user back through
     * confirmation.
     */
    private boolean onRevokeFailRetry(View v) {
        buildRevokeDialog();
        return false;
    }

    /**
     * The title is styled at 16 while the message and both buttons use 14; only text size and
     * color are changed.
     */
    private void styleTitle(TitleParams params) {
        params.textSize = 16;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void styleText(TextParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_AEB7C8);
    }

    /**
     * The body holds just the application id and is built without encryption via
     * getFinalRequetBodyNoEncrypt.
     */
    private boolean onRevokeConfirmed(View v) {
        TravelRequest request = new TravelRequest();
        request.put("id", enterpriseId);
        mEnterpriseRevokeService.revoke(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * Static because it uses no instance state; it only returns true.
     */
    private static boolean onCancelClicked(View v) {
        return true;
    }
}
