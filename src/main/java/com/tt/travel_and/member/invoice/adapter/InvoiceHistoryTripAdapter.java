/*
 * Binds each trip inside an invoicing history record to a row. The business type and trip type
 * codes become Chinese labels, the time is reformatted, and start, end and amount are shown as
 * given. A divider is drawn under every row except the last.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryTripsBean;

import java.util.List;

/**
 * 开票历史发票详情列表适配器
 *
 */
public class InvoiceHistoryTripAdapter extends CommonAdapter<InvoiceHistoryTripsBean> {

    public InvoiceHistoryTripAdapter(Context context, int layoutId,
                                     List<InvoiceHistoryTripsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceHistoryTripsBean bean, int position) {
        String businessType=bean.getBusinessType();
        String type=bean.getType();
        // Both labels start at a default, so any code the switches below do not match keeps 实时单 or
        // 快车.
        String businessTypeStr="实时单";
        String typeStr="快车";
        // Only type "1" is mapped, and it maps to the same 快车 label as the default.
        switch (type){
            case "1":
                typeStr= "快车";
                break;
        }
        // Here "1" is a real-time order and "2" a booked order, as the field note in
        // InvoiceHistoryTripsBean describes.
        switch (businessType){
            case "1":
                businessTypeStr= "实时单";
                break;
            case "2":
                businessTypeStr= "预约单";
                break;
        }
        // The divider shows on every row but the last: with three rows, positions 0 and 1 show it
        // and position 2 hides it; with one row it never shows.
        holder.setText(R.id.tv_invoice_trip_model, businessTypeStr)
                .setText(R.id.tv_invoice_trip_type, typeStr)
                .setText(R.id.tv_invoice_trip_time, bean.getTime()==null?"":
                        TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()),"yyyy年MM月dd日 HH:mm"))
                .setText(R.id.tv_invoice_trip_start, bean.getStartPointName())
                .setText(R.id.tv_invoice_trip_end, bean.getEndPointName())
                .setText(R.id.tv_invoice_trip_price,bean.getOrderAmount())
                .setVisible(R.id.v_invoice_trip,!CollectionUtils.isEmpty(datas) &&
                        position !=datas.size()-1);

    }

}
