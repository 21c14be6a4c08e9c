/*
 * Bottom popup that lists invoice headers, with a close button, an add button and an edit icon on
 * each row. The constructor sizes and configures the window, then initView wires the binding's
 * views to an InvoiceHeadListAdapter that shares the headers list. setData refills that list in
 * place and refreshes the list view. Both editing a row and adding a header dismiss the popup
 * before InvoiceHeaderActivity opens, and setListener lets the host react to row taps.
 */
package com.tt.travel_and.member.invoice.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopInvoiceHeadBinding;
import com.tt.travel_and.member.invoice.InvoiceHeaderActivity;
import com.tt.travel_and.member.invoice.adapter.InvoiceHeadListAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票抬头popupwindow
 *
 */
public class InvoiceHeaderPop extends BaseBottomAlphaPop<PopInvoiceHeadBinding> {

    public List<InvoiceHeaderDetailBean> headers = new ArrayList<>();
    public InvoiceHeadListAdapter adapter;

    public InvoiceHeaderPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 40% of the screen height, truncated to int: a 2000-pixel screen gives 800.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.4));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background is set so that outside touches can dismiss the window on Android
        // versions that require one.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        // Applies the size, focus and touch settings above to the window.
        update();
        initView();
    }


    @Override
    public PopInvoiceHeadBinding inflateBinding() {
        return PopInvoiceHeadBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Declared final because it runs from the constructor, so a subclass cannot override it and
     * run before its own fields are set.
     */
    public final void initView() {
        binding.ivInvoiceHeadClose.setOnClickListener(this::onCloseClick);
        // The adapter receives the headers list itself, so later changes must mutate that list
        // rather than replace the field.
        adapter = new InvoiceHeadListAdapter(context, R.layout.item_invoice_head, headers);
        binding.rvInvoiceHead.setLayoutManager(new LinearLayoutManager(context));
        binding.rvInvoiceHead.setAdapter(adapter);
        adapter.setEditListener(this::onEditDone);
        binding.btnInvoiceHeadAdd.setOnClickListener(this::onAddClick);
    }

    /**
     * 关闭发票抬头popup
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<InvoiceHeaderDetailBean> data) {
        // Clearing and adding in place keeps the adapter's reference valid. Passing headers itself
        // as data would empty it before addAll, leaving the list blank.
        headers.clear();
        headers.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void onEditDone() {
        dismiss();
    }

    /**
     * 弹出填写发票抬头页面
     */
    private void onAddClick(View v) {
        dismiss();
        context.startActivity(new Intent(context, InvoiceHeaderActivity.class));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setListener(MultiItemTypeAdapter.OnItemClickListener listener) {
        // Row taps go to the host's listener, while the edit icon inside a row is handled
        // separately through EditListener.
        adapter.setOnItemClickListener(listener);
    }

}
