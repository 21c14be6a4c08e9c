/*
 * Shows the details of one enterprise car-use rule. handleIntent stores the rule id, initData
 * titles the screen and requests the rule through the annotated service, and the result comes back
 * to one of the two NetCallBack methods tagged with the same service name. A failure shows an
 * error prompt whose retry sends the same request again. A success turns each coded field of the
 * rule into a readable label on the bound views.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and.databinding.ActivityEnterpriseRuleDetailBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseRuleDetailService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;

import java.math.BigDecimal;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 企业规则详情
 */
public class EnterpriseRuleDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseRuleDetailBinding> {

    /**
     * Read from the "ruleId" extra; the first request and every retry use this same value.
     */
    public String ruleId;

    @NetService("EnterpriseRuleDetailService")
    public EnterpriseRuleDetailService mEnterpriseRuleDetailService;

    @Override
    public ActivityEnterpriseRuleDetailBinding createBinding() {
        return ActivityEnterpriseRuleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ruleId =intent.getStringExtra("ruleId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("审批用车");
        initGoBack();
        // Nothing is drawn here; the views are filled only when the success callback runs.
        mEnterpriseRuleDetailService.getRuleDetail(ruleId);
    }

    @NetCallBack(value="EnterpriseRuleDetailService",type=CallBackType.FAIL)
    public void getEnterpriseRuleDetailServiceFail(String url,String ...args){
        // args[1] is used as the prompt text, so this callback expects at least two extra
        // arguments; the retry action calls retryRuleDetail with the stored ruleId.
        showNetErrorPrompt(args[1], this::retryRuleDetail);
    }

    private boolean retryRuleDetail(View view) {
        mEnterpriseRuleDetailService.getRuleDetail(ruleId);
        return false;
    }

    @NetCallBack(value="EnterpriseRuleDetailService",type=CallBackType.SUC)
    public void getEnterpriseRuleDetailServiceSuc(String url, BaseDataBean<EnterpriseTypeBean> bean){
        // NetUtil.converObj unwraps the response; when it yields null, every label keeps its
        // layout text.
        EnterpriseTypeBean ruleDetailBean =NetUtil.converObj(bean);
        if(ruleDetailBean!=null){
//                    是否需要审批
            switch (ruleDetailBean.getNeedApproval()){
                // "0" means no approval, "1" one level and "2" two levels; any other code leaves
                // tvNeedApproval as it was.
                case "0":
                    binding.tvNeedApproval.setText("不需要审批");
                    break;
                case "1":
                    binding.tvNeedApproval.setText("一级审批");
                    break;
                case "2":
                    binding.tvNeedApproval.setText("二级审批");
                    break;
            }
//            规则使用方式
            binding.tvMode.setText(ruleDetailBean.getMode().equals("1")?"实时":"预约");
            binding.tvPerson.setText("1".equals(ruleDetailBean.getPerson())?"自用车":"代叫车");
            binding.tvUseTime.setText((ruleDetailBean.getUseTime().equals("1"))?"员工填写":"");
            if("1".equals(ruleDetailBean.getUseArea())){
                binding.tvUseArea.setText("员工填写");
            }else {
                // The radii are in metres and are shown in kilometres: "1500" / 1000 gives "1.5",
                // and "2000" gives 2.000, which stripTrailingZeros reduces to "2". "0" skips the
                // division and shows "0".
                binding.tvUseArea.setText("按规则填写"+" 起点:"+ruleDetailBean.getAreaSite()
                        +"半径"+("0".equals(ruleDetailBean.getUseStartAreaRadius())?"0":new BigDecimal(ruleDetailBean.getUseStartAreaRadius()).divide(BigDecimal.valueOf(1000)).stripTrailingZeros().toPlainString())
                        +"公里"+" 终点:"+ruleDetailBean.getEndSite()
                        +"半径"+("0".equals(ruleDetailBean.getUseEndAreaRadius())?"0":new BigDecimal(ruleDetailBean.getUseEndAreaRadius()).divide(BigDecimal.valueOf(1000)).stripTrailingZeros().toPlainString())+"公里");
            }
//            用车类型
            binding.tvType.setText(ruleDetailBean.getType().equals("1")?"快车":"");
//            用车城市
            binding.tvCity.setText(ruleDetailBean.getCity().equals("1")?"不限":"常驻城市可用");
//            最大使用次数
            binding.tvUseNumber.setText(!ruleDetailBean.getUseNumber().equals("-1")?ruleDetailBean.getUseNumber()+"次":"不限");
            // Above, only type "1" gets a label (express car), city "1" means no limit, and a use
            // number of "-1" shows as unlimited while any other number gets a "times" suffix. Here
            // remark "0" means no remark is needed, and anything else requires one.
            binding.tvNeedRemark.setText(ruleDetailBean.getNeedRemark().equals("0")?"无需备注":"需要备注");

        }
    }
}
