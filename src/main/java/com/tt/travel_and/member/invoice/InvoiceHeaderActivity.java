/*
 * Creates or edits a saved invoice header. handleIntent picks edit mode, initData fills the form
 * and the company/personal toggle, and onSaveClick validates and sends either saveInvoiceHeader or
 * updateInvoiceHeader. Whether header is null decides the title, the starting field values and
 * which service call is made. Both success callbacks share onSaved, which posts the event
 * InvoiceActivity listens for and closes the screen; a failure only shows a toast and leaves the
 * form for another try.
 */
package com.tt.travel_and.member.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityInvoiceHeaderBinding;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.member.invoice.event.InvoiceHeadEvent;
import com.tt.travel_and.member.invoice.service.InvoiceHeaderService;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票抬头: adds a header, or edits one (type 1, with the header as "msg"). A company header ("1")
 * needs a tax number and may carry address, phone, bank and account; a personal one ("2") only a
 * title. Saving posts InvoiceHeadEvent.
 */
public class InvoiceHeaderActivity extends BaseNetPresenterActivity<ActivityInvoiceHeaderBinding> {
    @NetService("InvoiceHeaderService")
    public InvoiceHeaderService mInvoiceHeaderService;

    /**
     * The header being edited; null when adding.
     */
    public InvoiceHeaderDetailBean header;
    /**
     * Starts true, so a new header opens on the company form.
     */
    public boolean isCompany = true;

    @Override
    public ActivityInvoiceHeaderBinding createBinding() {
        return ActivityInvoiceHeaderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent.getIntExtra("type", 0) == 1) {
            // A type extra other than 1, or none at all, leaves header null and the screen in add
            // mode; the "msg" extra must hold an InvoiceHeaderDetailBean or the cast throws.
            header = (InvoiceHeaderDetailBean) intent.getExtras().get("msg");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle(header == null ? "添加发票抬头" : "编辑发票抬头");
        initGoBack();
        binding.cbInvoiceCompany.setOnClickListener(v -> selectCompany(true));
        binding.cbInvoicePerson.setOnClickListener(v -> selectCompany(false));
        if (header != null) {
            binding.etInvoiceHeader.setText(header.getHeader());
            binding.etInvoiceNumber.setText(header.getDutyParagraph());
            binding.etInvoiceAddress.setText(header.getAddress());
            binding.etInvoicePhone.setText(header.getMobile());
            binding.etInvoiceBank.setText(header.getBank());
            binding.etInvoiceAccount.setText(header.getAccount());
            // Only the string "1" switches the default toggle on; any other value, null included,
            // leaves it off.
            binding.swbInvoiceDefault.setChecked("1".equals(header.getIsDefault()));
            // Any type other than "2", null included, opens as a company header.
            isCompany = !"2".equals(header.getType());
        }
        // Called even when adding, so the checkboxes and company-only rows match isCompany before
        // the user taps anything.
        selectCompany(isCompany);
        binding.btnInvoiceNext.setOnClickListener(this::onSaveClick);
    }

    /**
     * Keeps the two checkboxes mutually exclusive and hides the tax-number and extra-detail rows
     * for a personal header.
     */
    public final void selectCompany(boolean company) {
        isCompany = company;
        binding.cbInvoiceCompany.setChecked(company);
        binding.cbInvoicePerson.setChecked(!company);
        binding.rlInvoiceTaxNum.setVisibility(company ? View.VISIBLE : View.GONE);
        binding.llInvoiceMore.setVisibility(company ? View.VISIBLE : View.GONE);
    }

    private void onSaveClick(View v) {
        String title = binding.etInvoiceHeader.getText().toString().trim();
        String number = binding.etInvoiceNumber.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showLong("请填写发票抬头");
            return;
        }
        // The tax number is required only for companies; a personal header passes with it empty.
        if (isCompany && TextUtils.isEmpty(number)) {
            ToastUtils.showLong("请填写纳税人识别号");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.put("type", isCompany ? "1" : "2");
        request.put("header", title);
        request.put("isDefault", binding.swbInvoiceDefault.isChecked() ? "1" : "0");
        // The company-only fields are left out of a personal header.
        if (isCompany) {
            request.put("dutyParagraph", number);
            request.put("address", binding.etInvoiceAddress.getText().toString().trim());
            request.put("mobile", binding.etInvoicePhone.getText().toString().trim());
            request.put("bank", binding.etInvoiceBank.getText().toString().trim());
            request.put("account", binding.etInvoiceAccount.getText().toString().trim());
        }
        // The id is added only in edit mode, so updateInvoiceHeader receives the same fields plus
        // the id.
        if (header == null) {
            mInvoiceHeaderService.saveInvoiceHeader(request.getFinalRequetBodyNoEncrypt());
        } else {
            request.put("id", header.getId());
            mInvoiceHeaderService.updateInvoiceHeader(request.getFinalRequetBodyNoEncrypt());
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_saveInvoiceHeaderSuc(String service, BaseDataBean<Object> result) {
        onSaved();
    }

    @NetCallBack(type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_updateInvoiceHeaderSuc(String service, BaseDataBean<Object> result) {
        onSaved();
    }

    /**
     * Shared by both success callbacks; InvoiceActivity refetches its header list when this event
     * arrives.
     */
    public final void onSaved() {
        ToastUtils.showLong("保存成功");
        EventBus.getDefault().post(new InvoiceHeadEvent());
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHeaderService")
    public void getInvoiceHeaderServiceFail(String service, String... error) {
        ToastUtils.showLong(error[1]);
    }
}
