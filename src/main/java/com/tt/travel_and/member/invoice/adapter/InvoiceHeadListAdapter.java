/*
 * Shows saved invoice headers in a RecyclerView, one row per InvoiceHeaderDetailBean, with the
 * bean's header and duty paragraph as text. CommonAdapter calls convert for each bound row. A tap
 * on the row's edit icon goes through openEditPage, which first notifies the optional EditListener
 * and then opens InvoiceHeaderActivity with that row's bean.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.InvoiceHeaderActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

import java.util.List;

/**
 * 发票抬头列表适配器
 *
 */
public class InvoiceHeadListAdapter extends CommonAdapter<InvoiceHeaderDetailBean> {

    /**
     * Set through setEditListener and may stay null, in which case an edit tap only opens the
     * page.
     */
    public EditListener editListener;

    public InvoiceHeadListAdapter(Context context, int layoutId, List<InvoiceHeaderDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceHeaderDetailBean bean, int position) {

        holder.setText(R.id.item_tv_invoice_head_company, bean.getHeader())
                .setText(R.id.item_tv_invoice_head_num, bean.getDutyParagraph())
                .setOnClickListener(R.id.item_iv_invoice_head_edit, v -> {
                    openEditPage(bean, v);
                });
    }

    /**
     * 开始编辑发票信息页面
     */
    private void openEditPage(InvoiceHeaderDetailBean bean, View v) {
        // The listener runs before the activity starts, so a host such as InvoiceHeaderPop can
        // close itself first.
        if (editListener != null) {
            editListener.onEdit();
        }
        Intent intent = new Intent(context, InvoiceHeaderActivity.class);
        // The extra type 1 together with the bean under "msg" marks this as an edit launch, unlike
        // the add button in InvoiceHeaderPop, which starts the same activity with no extras.
        intent.putExtra("type", 1);
        intent.putExtra("msg", bean);
        context.startActivity(intent);
    }

    public interface EditListener {
        void onEdit();
    }

    public void setEditListener(EditListener listener) {
        editListener = listener;
    }
}
