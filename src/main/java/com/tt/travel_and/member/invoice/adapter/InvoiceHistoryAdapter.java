/*
 * Binds each invoicing history record to a row, turning its status code into a Chinese label and
 * its time string into a formatted date. Amount and content are shown as the strings they arrive
 * as.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;

import java.util.List;

/**
 * 开票历史列表适配器
 *
 */
public class InvoiceHistoryAdapter extends CommonAdapter<InvoiceHistoryBean> {

    public InvoiceHistoryAdapter(Context context, int layoutId,
                                 List<InvoiceHistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceHistoryBean bean, int position) {
        // The default label 开票中 covers "0" and any code not listed below; "-1" becomes 开票失败 and
        // "1" becomes 已开票.
        String state ="开票中";
        switch (bean.getStatus()){
            case "-1":
                state="开票失败";
                break;
            case "1":
                state="已开票";
                break;
            case "0":
                break;
        }
        // A null time shows as empty text. Otherwise the string is parsed with TimeUtils' default
        // pattern and reformatted to year, month, day, hour and minute.
        holder.setText(R.id.item_tv_history_time, bean.getTime()==null?"":
                        TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()),"yyyy年MM月dd日 HH:mm"))
                .setText(R.id.item_stv_invoice_history_state,state)
                .setText(R.id.item_tv_invoice_history_amount, bean.getAmount())
                .setText(R.id.item_tv_invoice_history_content, bean.getContent());

    }

}
