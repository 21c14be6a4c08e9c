/*
 * Lists trips that can be invoiced, each with a checkbox whose state is stored in its InvoiceBean.
 * Every change of a box is reported to an optional CheckListener together with the row position.
 * Tapping anywhere on the row flips the box, which fires the same change path as tapping the box
 * itself.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;

import java.util.List;

/**
 * 开票列表适配器
 *
 */
public class InvoiceListAdapter extends CommonAdapter<InvoiceBean> {

    public CheckListener checkListener;

    public InvoiceListAdapter(Context context, int layoutId, List<InvoiceBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceBean bean, int position) {
        // A recycled row still carries the previous row's listener. It is cleared before
        // setChecked restores this bean's state; otherwise the restore would report a change for
        // the earlier position.
        CheckBox checkBox = holder.getView(R.id.item_cb_invoice);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(datas.get(position).isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));
        // A row tap and a box tap both end in onItemChecked, because the row handler changes the
        // box state through setChecked.
        holder.setOnClickListener(R.id.item_invoice_all, v -> toggleBeanChecked(bean, checkBox, v));
        holder.setText(R.id.item_tv_start_invoice, bean.getAreaStart())
                .setText(R.id.item_tv_end_invoice, bean.getAreaEnd())
                .setText(R.id.item_tv_amount_invoice, bean.getAmount().toString())
                .setText(R.id.item_tv_time_invoice, bean.getTime()==null?"":
                        TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()),"yyyy年MM月dd日 HH:mm"));
    }


    /**
     * 点击每一行，切换bean是否选中状态
     */
    public static void toggleBeanChecked(InvoiceBean bean, CheckBox checkBox, View v) {
        // Both lines read the box state from before the toggle, so they agree. The second line
        // fires the checkbox listener, which writes the same value again through onItemChecked and
        // notifies the CheckListener.
        bean.setChecked(!checkBox.isChecked());
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * 多选框状态变化时通知监听器
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        // Keeps the list data in step with the box, so rebinding the row shows the same state.
        datas.get(position).setChecked(isChecked);
        if (checkListener != null) {
            checkListener.onOpCheck(position, isChecked);
        }
    }

    public interface CheckListener {
        void onOpCheck(int position, boolean isChecked);
    }

    public void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }
}
