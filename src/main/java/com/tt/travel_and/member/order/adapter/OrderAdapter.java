/*
 * Fills one order row by turning the order's codes into text. The type code selects the ride
 * label, the business type selects real-time or reserved, and the status code selects the status
 * text and its color; the creation time is reformatted for display. Codes that are not listed keep
 * the defaults set before each switch.
 */
package com.tt.travel_and.member.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.order.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends CommonAdapter<OrderBean> {

    public OrderAdapter(Context context, int layoutId, List<OrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrderBean orderBean, int position) {
        // "快车" is both the label for type "1" and the fallback for any unlisted type; a null type
        // throws in the switch.
        String type = "快车";
        switch (orderBean.getType()) {
            case "1":
                type = "快车";
                break;
            case "31":
                type = "接机";
                break;
            case "32":
                type = "送机";
                break;
            case "33":
                type = "接站";
                break;
            case "34":
                type = "送站";
                break;
        }

        String model = "";
        // The empty check comes before the switch because switching on a null String throws; a
        // null, empty or unlisted business type leaves the label blank.
        if (!TextUtils.isEmpty(orderBean.getBusinessType())) {
            switch (orderBean.getBusinessType()) {
                case "1":
                    model = "实时";
                    break;
                case "2":
                    model = "预约";
                    break;
            }
        }

        // Unlisted status codes show "已结束" in gray; only 1600 and 1650 change the color, to blue,
        // while every other case keeps the gray.
        String status = "已结束";
        int statusColor = context.getResources().getColor(R.color.gray_AEB7C8);

        switch (orderBean.getStatus()) {
            case "1200":
            case "1250":
                status = "等待应答";
                break;
            case "1300":
            case "1400":
                status = "等待接驾";
                break;
            case "1500":
                status = "司机已到达";
                break;
            case "1600":
            case "1650":
                status = "行程中";
                statusColor = context.getResources().getColor(R.color.blue_3D7BFB);
                break;
            case "1700":
                status = "到达目的地";
                break;
            case "1800":
            case "1900":
            case "2100":
                status = "待支付";
                break;
            case "2200":
                status = "待评价";
                break;
            case "2300":
                status = "已评价";
                break;
            case "2400":
                status = "已完成";
                break;
            case "2500":
            case "2600":
            case "2700":
            case "2900":
            case "3000":
                status = "已取消";
                break;
        }

        holder.setText(R.id.tv_order_type, type)
                .setText(R.id.tv_order_model, model)
                .setText(R.id.tv_order_status, status).setTextColor(R.id.tv_order_status, statusColor)
                .setText(R.id.tv_order_start, orderBean.getAreaStart())
                .setText(R.id.tv_order_end, orderBean.getAreaEnd())
                .setText(R.id.tv_order_time, orderBean.getCreateTime() != null ? TimeUtils.date2String(TimeUtils.string2Date(orderBean.getCreateTime()), "yyyy年MM月dd日  HH:mm") : "")
        ;
    }
}
