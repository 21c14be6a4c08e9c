/*
 * Shows the enterprise trip orders in a list and pages through them with OrderService. The first
 * batch is requested when the intent is handled. Later pages come from taps on the "more" text,
 * guarded by the inherited isLoadingMore flag and page counter, which the success and fail
 * callbacks reset. Every callback writes into the shared orderList behind the adapter. An EventBus
 * subscription, live between onCreate and onDestroy, keeps order statuses in step with
 * OrderStateEvent posts. Tapping an order opens either the trip screen or the order detail screen,
 * chosen by its status.
 */
package com.tt.travel_and.enterprise;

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
import com.tt.travel_and.member.order.OrderDetailActivity;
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
 * 企业行程
 */
public class EnterPriseOrderListActivity extends BasePageNetPresenterActivity<ActivityOrderListBinding> {
    @NetService("OrderService")
    public OrderService mOrderService;
    /**
     * Created in initData with orderList, and each piece of code here that changes the list calls
     * notifyDataSetChanged on it afterwards.
     */
    public OrderAdapter orderAdapter;
    /**
     * Shared by the adapter, both success callbacks and the status subscriber; this class only
     * clears and appends to it and never reassigns it, so the list given to the adapter stays the
     * one being changed.
     */
    public List<OrderBean> orderList = new ArrayList<>();

    @Override
    public ActivityOrderListBinding createBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Requests the first batch; its result goes to getOrderService_getOrderNearSuc, which
        // replaces the whole list contents.
        mOrderService.getOrderNear(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onOrderState only receives events
        // while the activity is alive.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onOrderState(OrderStateEvent event) {
        // Linear search by id: only the first matching order gets the new status, then the loop
        // stops. An event for an order that is not in the list changes nothing and triggers no
        // redraw.
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).getId().equals(event.getId())) {
                orderList.get(i).setStatus(event.getStatus());
                orderAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("企业行程");
        initGoBack();
        orderAdapter = new OrderAdapter(activity, R.layout.item_order, orderList);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OrderBean order = orderList.get(position);
                // Statuses in the first group open TripActivity with type 1 and the order id;
                // every other status, listed or not, opens OrderDetailActivity with the id. For
                // example "1650" goes to the trip screen, while "2400" or an unlisted "3000" goes
                // to the detail screen.
                switch (order.getStatus()) {
                    case "0":
                    case "1100":
                    case "1200":
                    case "1300":
                    case "1400":
                    case "1500":
                    case "1600":
                    case "1650":
                    case "1700":
                    case "1800":
                    case "1900":
                    case "2100": {
                        Intent intent = new Intent(activity, TripActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("orderId", order.getId());
                        startActivity(intent);
                        break;
                    }
                    case "2200":
                    case "2300":
                    case "2400":
                    case "2500":
                    case "2600":
                    case "2700":
                        goActivity(OrderDetailActivity.class, "id", order.getId());
                        break;
                    default:
                        goActivity(OrderDetailActivity.class, "id", order.getId());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // Each tap goes to loadMoreOrders, which drops taps while an earlier load is still
        // pending.
        binding.tvOrderMore.setOnClickListener(this::loadMoreOrders);
    }

    private void loadMoreOrders(View view) {
        // A tap while a request is in flight is ignored, so the page counter cannot advance twice
        // before one response comes back.
        if (!isLoadingMore) {
            // page is advanced before the request and rolled back on failure, so a failed
            // load-more asks for that page again on the next tap.
            int pageNum = ++page;
            isLoadingMore = true;
            mOrderService.getOrderMore(pageNum, pageSize, 1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getOrderNear", type = CallBackType.SUC, value = "OrderService")
    public void getOrderService_getOrderNearSuc(String methodName, BaseDataBean<List<OrderBean>> orderBeanList) {
        // The list is cleared even when the response is null or empty, and the adapter is
        // notified either way.
        orderList.clear();
        if (null != orderBeanList && CollectionUtils.isNotEmpty(orderBeanList.getData())) {
            orderList.addAll(orderBeanList.getData());
        }
        orderAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getOrderMore", type = CallBackType.SUC, value = "OrderService")
    public void getOrderService_getOrderMoreSuc(String methodName, BaseDataBean<List<OrderBean>> data) {
        // Reset on every success so the next tap can send a new request.
        isLoadingMore = Boolean.FALSE;
        // A null or empty page is treated as the end. The "more" text is hidden, so loadMoreOrders
        // can no longer be reached, and the page counter stays at the empty page.
        if (null == data || CollectionUtils.isEmpty(data.getData())) {
            ToastUtils.showLong("暂无更多数据");
            binding.tvOrderMore.setVisibility(View.GONE);//隐藏加载更多文字
            binding.tvOrderNoData.setVisibility(View.VISIBLE);// 显示 没有更多
        } else {
            orderList.addAll(data.getData());
            orderAdapter.notifyDataSetChanged();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
    public void getOrderServiceFail(String methodName, String... errorMessage) {
        // Only getOrderMore needs handling here, to release the loading flag and step page back;
        // other failures are ignored.
        switch (methodName) {
            case "getOrderMore":
                isLoadingMore = false;
                page--;
                break;
            default:
                break;
        }
    }
}
