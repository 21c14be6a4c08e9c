/*
 * Lists the user's trips and opens the right screen for each one. handleIntent asks for the first
 * batch, and its success callback replaces the list; the "more" button asks for the next page, and
 * its success callback appends to the list or hides the button once nothing comes back. Tapping a
 * row routes by status code, either to the live trip screen or to the order detail page. Between
 * onCreate and onDestroy the activity listens on EventBus, so an OrderStateEvent updates a row's
 * status in place. The orders list is shared with the adapter, so every change is followed by
 * notifyDataSetChanged.
 */
package com.tt.travel_and.member.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityOrderListBinding;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.order.adapter.OrderAdapter;
import com.tt.travel_and.member.order.bean.OrderBean;
import com.tt.travel_and.member.order.event.OrderStateEvent;
import com.tt.travel_and.member.order.service.OrderService;
import com.tt.travel_and.netpresenter.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName OrderListActivity
 * @Description 我的行程-订单列表
 */
public class OrderListActivity extends BasePageNetPresenterActivity<ActivityOrderListBinding> {

    @NetService("OrderService")
    public OrderService mOrderService;

    public OrderAdapter adapter;
    /**
     * This same list object is handed to the adapter, so it must be changed in place with clear
     * and addAll, not reassigned, or the adapter stops seeing updates.
     */
    public List<OrderBean> orders = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("我的行程");
        initGoBack();
        // The right-hand bar button opens the invoice list.
        setRightBarText("开发票", getResources().getColor(R.color.blue_3D7BFB), this::onInvoiceClick);

        adapter = new OrderAdapter(activity, R.layout.item_order, orders);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOrder.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position indexes orders directly, which holds because the adapter is
                // backed by this same list.
                OrderBean order = orders.get(position);
                String status = order.getStatus();
                // Status "0" and the codes from 1100 to 2100 mean the trip is still running and
                // open TripActivity; the ended and cancelled codes, and any code not listed
                // (through default), open OrderDetailActivity with the order id as "id".
                switch (status) {
                    case "0":
                    case "1100":
                    case "1200":
                    case "1250":
                    case "1300":
                    case "1400":
                    case "1500":
                    case "1600":
                    case "1650":
                    case "1700":
                    case "1800":
                    case "1900":
                    case "2100":
                        Intent intent = new Intent(activity, TripActivity.class);
                        // TripActivity gets type 1, the order id under "orderId", and the order's
                        // type code under "source".
                        intent.putExtra("type", 1);
                        intent.putExtra("orderId", order.getId());
                        intent.putExtra("source", order.getType());
                        startActivity(intent);
                        break;
                    case "2200":
                    case "2300":
                    case "2400":
                    case "2500":
                    case "2600":
                    case "2700":
                    case "2900":
                    case "3000":
                        goActivity(OrderDetailActivity.class, "id", order.getId());
                        break;
                    default:
                        goActivity(OrderDetailActivity.class, "id", order.getId());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.tvOrderMore.setOnClickListener(this::loadMoreOrders);

    }

    private void onInvoiceClick(View view) {
        goActivity(InvoiceListActivity.class);
    }

    @NetCallBack(value = "OrderService", tag = "getOrderMore", type = CallBackType.SUC)
    @SuppressLint("NotifyDataSetChanged")
    public void getOrderService_getOrderMoreSuc(String tag, BaseDataBean<List<OrderBean>> t) {
        // The flag is cleared before the empty check, so another tap can still send a request
        // after an empty page.
        isLoadingMore = false;

        // An empty page counts as the end: page is not rolled back, and the button is hidden so no
        // further pages are asked for.
        if (t == null || CollectionUtils.isEmpty(t.getData())) {
            ToastUtils.showLong("暂无更多数据");
            binding.tvOrderMore.setVisibility(View.GONE);
            return;
        }
        orders.addAll(t.getData());
        adapter.notifyDataSetChanged();


    }

    @NetCallBack(value = "OrderService", type = CallBackType.FAIL)
    public void getOrderServiceFail(String tag, String... info) {
        // Only the getOrderMore tag is handled: clearing the flag and taking page back by one
        // makes the next tap retry the same page, so page 2 goes to 3, the request fails, page
        // returns to 2, and the next tap asks for 3 again. A failed first load changes nothing.
        switch (tag) {
            case "getOrderMore":
                isLoadingMore = false;
                page--;
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events reach onOrderState
        // only while the activity exists.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onOrderState(OrderStateEvent bean) {
        // Linear search by order id that stops at the first match; if no row matches, the event is
        // ignored and nothing is redrawn.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getId().equals(bean.getId())) {
                orders.get(i).setStatus(bean.getStatus());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Requests the first batch; its reply goes to getOrderService_getOrderNearSuc, which
        // replaces whatever the list held.
        mOrderService.getOrderNear(0);
    }

    @NetCallBack(value = "OrderService", tag = "getOrderNear", type = CallBackType.SUC)
    @SuppressLint("NotifyDataSetChanged")
    public void getOrderService_getOrderNearSuc(String tag, BaseDataBean<List<OrderBean>> t) {
        // The list is cleared before the empty check, so an empty reply leaves the list empty, and
        // the adapter is notified of it.
        orders.clear();
        if (t == null || CollectionUtils.isEmpty(t.getData())) {
            adapter.notifyDataSetChanged();
            return;
        }
        orders.addAll(t.getData());
        adapter.notifyDataSetChanged();
    }

    private void loadMoreOrders(View view) {
        // The isLoadingMore guard stops double taps from asking for the same page twice while a
        // request is still open.
        if (!isLoadingMore) {
            // page moves forward before the request is sent; the fail callback moves it back, so
            // on failure page always ends where it was before the tap.
            page++;
            isLoadingMore = true;
            mOrderService.getOrderMore(page, pageSize, 0);
        }
    }

    @Override
    public ActivityOrderListBinding createBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }
}
