/*
 * Shows the cost breakdown of one trip. handleIntent reads the cost id and type from the intent
 * and requests the detail, and initData wires the grouped list adapter to the costDetails list and
 * sets up the pricing-rules link. On success the response's groups are appended to that same list
 * and the totals and pay channel are written to the views. On failure a retry prompt sends the
 * same request again with the stored id. The pay section is hidden in initData only if
 * handleIntent has already set costType.
 */
package com.tt.travel_and.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.databinding.ActivityTripCostDetailBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.adapter.TripCostAdapter;
import com.tt.travel_and.trip.bean.TripCostBean;
import com.tt.travel_and.trip.bean.TripCostDetailBean;
import com.tt.travel_and.trip.service.TripCostDetailService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 费用明细
 */
public class TripCostDetailActivity extends BaseNetPresenterActivity<ActivityTripCostDetailBinding> {

    @NetService("TripCostDetailService")
    public TripCostDetailService mTripCostDetailService;
    public String costId;
    public int costType;
    /**
     * The adapter holds this same list instance, so any change here must be followed by
     * notifyDataChanged to show up.
     */
    public List<TripCostDetailBean> costDetails = new ArrayList<>();
    public TripCostAdapter adapter;
    public TripCostBean costBean;

    @Override
    public ActivityTripCostDetailBinding createBinding() {
        return ActivityTripCostDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCostDetailService")
    public void getTripCostDetailServiceFail(String requestTag, String... strings) {
        // The second string passed to the failure callback is used as the prompt text. Pressing
        // the button re-requests the detail with the id that handleIntent stored.
        showNetErrorPrompt(strings[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                mTripCostDetailService.getCostDetail(getCostId(TripCostDetailActivity.this));
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "TripCostDetailService")
    public void getTripCostDetailServiceSuc(String requestTag, BaseDataBean<TripCostBean> data) {
        // If the payload cannot be extracted, none of the views below are changed.
        costBean = NetUtil.converObj(data);
        if (costBean != null) {
            if (!CollectionUtils.isEmpty(costBean.getDetail())) {
                costDetails.addAll(costBean.getDetail());
                adapter.notifyDataChanged();
            }else {
                // With no detail groups, the breakdown list is hidden but the totals below are
                // still filled in.
                binding.vTripCost.setVisibility(View.GONE);
            }
            // Both the total and the pay-method line show amountPaid. The coupon gets a minus sign
            // and unit, so a coupon of "5" shows as "-5元".
            binding.tvTripCostAllPrice.setText(costBean.getAmountPaid());
            binding.tvTripCostCouponPrice.setText("-" + costBean.getAmountCoupon() + "元");
            binding.tvTripCostRealPrice.setText(costBean.getAmountPayable());
            binding.tvTripCostTypePrice.setText(costBean.getAmountPaid() + "元");
            // Any pay channel other than "ALIPAY" is shown as WeChat. A null channel is treated the
            // same way.
            binding.tvTripCostType.setText("ALIPAY".equals(costBean.getPayChannel()) ? "支付宝支付" : "微信支付");
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        costId = intent.getStringExtra("id");
        // A missing "type" extra gives 0, and initData then hides the pay section.
        costType = intent.getIntExtra("type", 0);

        mTripCostDetailService.getCostDetail(costId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("费用详情");
        initGoBack();

        adapter = new TripCostAdapter(activity, costDetails);
        binding.rvTripCost.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTripCost.setAdapter(adapter);

        if (costType == 0) {
            binding.llPayMsg.setVisibility(View.GONE);
        }

        binding.tvTripCostDetailRule.setOnClickListener(this::openPricingRules);
    }

    /**
     * Static accessor used by the retry listener to read the current cost id.
     */
    public static String getCostId(TripCostDetailActivity tripCostDetailActivity) {
        return tripCostDetailActivity.costId;
    }

    /**
     * 计价规则
     */
    private void openPricingRules(View v) {
        // AgreementWebActivity receives its title and page address as the "title" and "url"
        // extras.
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "计价规则");
        intent.putExtra("url", "https://agreement.travel.example/t1/valuation.html");
        startActivity(intent);
    }
}
