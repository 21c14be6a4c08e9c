/*
 * Collects invoice details, checks them and submits them through InvoiceService, while
 * InvoiceHeaderService fills a popup of saved headers the user can copy from. The trip ids and
 * amount arrive by intent and go out unchanged with the form. EventBus ties this screen to the
 * header editor: it stays registered from onCreate to onDestroy, so an InvoiceHeadEvent refetches
 * the header list, and a successful submit posts InvoiceEvent and closes. Service fields carry
 * NetService and result methods carry NetCallBack, matched by service name.
 */
package com.tt.travel_and.member.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityInvoiceBinding;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.member.invoice.event.InvoiceEvent;
import com.tt.travel_and.member.invoice.event.InvoiceHeadEvent;
import com.tt.travel_and.member.invoice.pop.InvoiceHeaderPop;
import com.tt.travel_and.member.invoice.service.InvoiceHeaderService;
import com.tt.travel_and.member.invoice.service.InvoiceService;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.pay.bean.PayAliResult;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开发票: applies for one invoice over the trips chosen in InvoiceListActivity. The header can be
 * typed or picked from the saved headers; success posts InvoiceEvent so the list reloads.
 */
public class InvoiceActivity extends BaseNetPresenterActivity<ActivityInvoiceBinding> {
    @NetService("InvoiceService")
    public InvoiceService mInvoiceService;
    @NetService("InvoiceHeaderService")
    public InvoiceHeaderService mInvoiceHeaderService;

    /**
     * Read from the "ids" extra; getStringArrayListExtra yields null when the extra is absent.
     */
    public ArrayList<String> tripIds;
    /**
     * Shown as-is in the price field and sent as the "amount" field; it is never parsed.
     */
    public String amount;
    public InvoiceHeaderPop headerPop;

    @Override
    public ActivityInvoiceBinding createBinding() {
        return ActivityInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        tripIds = intent.getStringArrayListExtra("ids");
        amount = intent.getStringExtra("amount");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onInvoiceHeadEvent only runs while the
        // screen exists.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("开发票");
        initGoBack();
        binding.tvInvoicePrice.setText(amount);
        // Created once; later header lists reuse it through setData.
        headerPop = new InvoiceHeaderPop(activity);
        headerPop.setListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes headerPop.headers, so it must match the list last passed to
                // setData.
                InvoiceHeaderDetailBean picked = headerPop.headers.get(position);
                binding.etInvoiceHeader.setText(picked.getHeader());
                binding.etInvoiceNumber.setText(picked.getDutyParagraph());
                headerPop.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Tapping the menu only fetches the headers; the popup opens when the list arrives in the
        // success callback.
        binding.ivInvoiceHeaderMenu.setOnClickListener(v -> mInvoiceHeaderService.getInvoiceHeaderList());
        binding.btnInvoiceNext.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        String header = binding.etInvoiceHeader.getText().toString().trim();
        String email = binding.etInvoiceEmail.getText().toString().trim();
        if (TextUtils.isEmpty(header)) {
            ToastUtils.showLong("请填写发票抬头");
            return;
        }
        // An empty email also fails this check, so the email is required, while the tax number and
        // remark may be empty.
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showLong("请填写正确的电子邮箱");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.addStrList("tripIds", tripIds);
        request.put("header", header);
        request.put("dutyParagraph", binding.etInvoiceNumber.getText().toString().trim());
        request.put("email", email);
        request.put("remark", binding.etInvoiceRemark.getText().toString().trim());
        request.put("amount", amount);
        request.put("content", "客运服务费");
        // Disabled while the request runs so a double tap cannot submit twice; the fail callback
        // enables it again, and success finishes the screen.
        binding.btnInvoiceNext.setEnabled(false);
        // Sent through getFinalRequetBodyNoEncrypt; content is always the same fixed service-fee
        // text.
        mInvoiceService.goInvoice(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "InvoiceService")
    public void getInvoiceServiceSuc(String service, BaseDataBean<PayAliResult> result) {
        ToastUtils.showLong("提交成功");
        EventBus.getDefault().post(new InvoiceEvent());
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceService")
    public void getInvoiceServiceFail(String service, String... error) {
        binding.btnInvoiceNext.setEnabled(true);
        ToastUtils.showLong(error[1]);
    }

    /**
     * The saved headers open in the bottom popup, which can also add or edit one.
     */
    @NetCallBack(type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_getInvoiceHeaderListSuc(String service, BaseDataBean<List<InvoiceHeaderDetailBean>> result) {
        // A null or empty converted list becomes an empty one, so the popup still opens with no
        // rows.
        List<InvoiceHeaderDetailBean> list = NetUtil.converObj(result);
        headerPop.setData(CollectionUtils.isNotEmpty(list) ? list : new ArrayList<>());
        // The isShowing check lets a refetch triggered by InvoiceHeadEvent refresh an open popup
        // without showing it a second time.
        if (!headerPop.isShowing()) {
            headerPop.show();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHeaderService")
    public void getInvoiceHeaderServiceFail(String service, String... error) {
        ToastUtils.showLong(error[1]);
    }

    /**
     * A header added or edited from the popup reopens it with the new list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceHeadEvent(InvoiceHeadEvent event) {
        mInvoiceHeaderService.getInvoiceHeaderList();
    }
}
