/*
 * Shows the details of one past invoice, identified by the "id" intent extra. initData sets up the
 * trip list and the two expand/collapse toggles, then asks for the detail. On success the text
 * fields, the status label and the trip list are filled. On failure an error prompt is shown, and
 * its retry action sends the same request again with the same invoiceId. The toggles only switch
 * the visibility of a section and swap its arrow icon, and for the extra info section its label
 * text.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityInvoiceHistoryDetailBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceHistoryTripAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryTripsBean;
import com.tt.travel_and.member.invoice.service.InvoiceHitstoryService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class InvoiceHistroyDetailActivity extends BaseNetPresenterActivity<ActivityInvoiceHistoryDetailBinding> {
    @NetService("InvoiceHitstoryService")
    public InvoiceHitstoryService mInvoiceHitstoryService;

    /**
     * Read in handleIntent, then passed unchanged to both initData's request and retryLoad. If the
     * extra is missing, getStringExtra gives null.
     */
    public String invoiceId;
    public InvoiceHistoryDetailBean detail;
    public List<InvoiceHistoryTripsBean> trips=new ArrayList<InvoiceHistoryTripsBean>();

    public InvoiceHistoryTripAdapter tripAdapter;

    @Override
    public ActivityInvoiceHistoryDetailBinding createBinding() {

        return ActivityInvoiceHistoryDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String tag, String... pars) {
            // pars[1] becomes the prompt's message, and retryLoad is passed as the prompt's retry
            // action.
            showNetErrorPrompt(pars[1],this::retryLoad);
    }

    private boolean retryLoad(View v) {
        mInvoiceHitstoryService.getInvoiceHistoryDetail(invoiceId);
        return false;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @NetCallBack(type = CallBackType.SUC, value = "InvoiceHitstoryService",tag = "getInvoiceHistoryDetail")
    public void getInvoiceHitstoryService_getInvoiceHistoryDetailSuc(String tag, BaseDataBean<InvoiceHistoryDetailBean> baseBeans) {

            // If converObj gives null, nothing on screen changes.
            detail= NetUtil.converObj(baseBeans);
            if (detail!=null){

                // Trips are appended to the list the adapter shares. The count label is read from
                // trips.size() after the append, so it matches what the list holds.
                trips.addAll(detail.getTrips());
                tripAdapter.notifyDataSetChanged();

                // An empty or null electronicInvoice value falls back to a fixed label.
                binding.tvInvoiceHisType.setText(TextUtils.isEmpty(detail.getElectronicInvoice()) ? "电子发票":detail.getElectronicInvoice());
                binding.tvTripNum.setText("一张发票，包含"+trips.size()+"个行程");

                String statusTxt="";
                //[状态。-1:开票失败;0:开票中;1:开票完成]
                switch (detail.getStatus() == null ? "" : detail.getStatus()) {
                    case "-1":
                        statusTxt = "开票失败";
                        break;
                    case "1":
                        statusTxt = "已开票";
                        break;
                    case "0":
                    default:
                        statusTxt = "开票中";
                        break;
                }

                binding.tvInvoiceHisState.setText(statusTxt);

                binding.tvInvoiceHisHead.setText(detail.getHeader());
                binding.tvInvoiceHisNum.setText(detail.getDutyParagraph());
                binding.tvInvoiceHisContent.setText(detail.getContent());
                binding.tvInvoiceHisAmount.setText(detail.getAmount());
                binding.tvInvoiceHisEmail.setText(detail.getEmail());
                binding.tvInvoiceHisAddress.setText(detail.getAddress());
                binding.tvInvoiceHisPhone.setText(detail.getMobile());
                binding.tvInvoiceHisRemark.setText(detail.getRemark());
            }

    }

    @Override
    public void handleIntent(Intent intent) {
        invoiceId=intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle bundle) {

        setBarTitle("电子发票详情");
        initGoBack();

        tripAdapter=new InvoiceHistoryTripAdapter(activity, R.layout.item_invoice_his_trip,trips);
        binding.rvInvoiceHisTrip.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInvoiceHisTrip.setAdapter(tripAdapter);


        binding.llMore.setOnClickListener(this::toggleMoreInfo);

        binding.llTripMore.setOnClickListener(this::toggleTripList);



        mInvoiceHitstoryService.getInvoiceHistoryDetail(invoiceId);
    }

    private void toggleTripList(View v) {

        // Only GONE counts as collapsed. VISIBLE or INVISIBLE both lead to hiding the list and
        // showing the down arrow.
        if (binding.rvInvoiceHisTrip.getVisibility() == View.GONE) {
            binding.ivTripMore.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.rvInvoiceHisTrip.setVisibility(View.VISIBLE);
        } else {
            binding.ivTripMore.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.rvInvoiceHisTrip.setVisibility(View.GONE);
        }

    }

    private void toggleMoreInfo(View v) {
        // This works like the trip toggle, and also switches the label between collapse and "show
        // more".
        if (binding.llInvoiceHisMore.getVisibility() == View.GONE) {
            binding.tvMore.setText("收起");
            binding.ivMore.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.llInvoiceHisMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setText("展开更多信息");
            binding.ivMore.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.llInvoiceHisMore.setVisibility(View.GONE);
        }
    }


}
