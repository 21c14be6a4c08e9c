/*
 * Feeds a grouped RecyclerView with fee groups. Each group has a header with the fee name and
 * amount, a child row for each item in its list, and no footer. Header titles come from the
 * group's type code. Child titles come from the item's type code, and for item types "1" and "11"
 * the group's type code also decides the wording. All labels end in "元" and come from the shared
 * list passed to the constructor.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.TripCostDetailBean;
import com.tt.travel_and.trip.bean.TripListBean;

import java.util.List;

/**
 * 行程费用适配器
 */
public class TripCostAdapter extends GroupedRecyclerViewAdapter {

    /**
     * This is the caller's list instance, not a copy, so the caller's additions appear after a
     * data change notification.
     */
    public List<TripCostDetailBean> costGroups;

    public TripCostAdapter(Context context, List<TripCostDetailBean> costGroups) {
        super(context);
        this.costGroups = costGroups;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so no child or header lookups happen.
        return CollectionUtils.isEmpty(costGroups) ? 0 : costGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null or empty contributes no rows beyond its header.
        return CollectionUtils.isEmpty(costGroups.get(groupPosition).getList()) ? 0 : costGroups.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header and none gets a footer, which is why the footer layout and
        // footer binding are left empty.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_trip_cost_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_trip_cost_body;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TripCostDetailBean tripCostDetailBean = costGroups.get(groupPosition);
        String type = tripCostDetailBean.getType();
        String title = "";
        // Type must not be null, because a switch on a null String throws. An unknown code leaves
        // the title empty. Type "1" with total T gives "里程费 (T)".
        switch (type) {
            case "0":
                title = "起步费";
                break;
            case "1":
                title = "里程费 (" + tripCostDetailBean.getTotal() + ")";
                break;
            case "2":
                title = "时间费 (" + tripCostDetailBean.getTotal() + ")";
                break;
            case "3":
                title = "超公里费 (" + tripCostDetailBean.getTotal() + ")";
                break;
            case "4":
                title = "超时等待费 (" + tripCostDetailBean.getTotal() + ")";
                break;
            case "5":
                title = "附加费";
                break;
        }
        String amount = tripCostDetailBean.getAmount();

        holder.setText(R.id.item_tv_trip_cost_tag, title);
        // The amount gets a unit, so "8.00" shows as "8.00元".
        holder.setText(R.id.item_tv_trip_cost_price, amount + "元");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TripCostDetailBean tripCostDetailBean = costGroups.get(groupPosition);
        TripListBean tripListBean = costGroups.get(groupPosition).getList().get(childPosition);
        String title = "";
        String type = tripListBean.getType();
        // Item type must not be null. For codes without a case the row shows an empty title but
        // still shows its amount.
        switch (type) {
            case "1":
//              0-按里程和时间 1-按里程 2-按时间
                switch (tripCostDetailBean.getType()) {
                    case "0":
                        title = "含里程" + tripListBean.getDistance() + "公里，时长+" + tripListBean.getTime() + "分钟";
                        break;
                    case "1":
                        title = "起步里程 " + tripListBean.getDistance() + "公里";
                        break;
                    case "2":
                        title = "起步时长 " + tripListBean.getTime() + "分钟";
                        break;
                }
                break;
            case "2":
                title = "普通时段 (" + tripListBean.getTime() + ")";
                break;
            case "3":
                title = "普通时段 " + tripListBean.getDistance() + "公里";
                break;
            case "5":
                title = "等待时长" + tripListBean.getTime() + "分钟";
                break;
            case "8":
                title = "路桥费";
                break;
            case "9":
                title = "停车费";
                break;
            case "10":
                title = "其他费用";
                break;
            case "11":
                //0-按里程和时间 1-按里程 2-按时间
                switch (tripCostDetailBean.getType()) {
                    case "0":
                        title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd();
                        break;
                    case "1":
                        title = "起步里程 " + tripListBean.getDistance() + "公里";
                        break;
                    case "2":
                        title = "起步时长 " + tripListBean.getTime() + "分钟";
                        break;
                }
                break;
            case "21":
                title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd() + " " + tripListBean.getTime() + "分钟";
                break;
            case "31":
                title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd() + " " + tripListBean.getDistance() + "公里";
                break;
            case "33":
                // End is parsed as a number, so a null or non-numeric end throws. A positive end
                // gives a range: start "3", end "10" and distance "2" show "3-10公里 2公里". Otherwise
                // it is open-ended: start "10", end "0" and distance "3" show "10公里以上 3公里".
                title = Double.parseDouble(tripListBean.getEnd()) > 0 ? tripListBean.getStart() + "-" + tripListBean.getEnd() + "公里" + " " + tripListBean.getDistance() + "公里" : tripListBean.getStart() + "公里以上" + " " + tripListBean.getDistance() + "公里";
                break;
        }

        String amount = tripListBean.getAmount();
        holder.setText(R.id.item_tv_trip_cost_tag, title);
        holder.setText(R.id.item_tv_trip_cost_price, amount + "元");
        // The divider shows only under the last row of a group, so with three items only position
        // 2 shows it.
        holder.setVisible(R.id.item_v_trip_body, childPosition == costGroups.get(groupPosition).getList().size() - 1);
    }

}
