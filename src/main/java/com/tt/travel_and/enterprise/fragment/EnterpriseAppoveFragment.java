/*
 * Shows a paged list of EnterpriseDetailBean rows from getEnterpriseAppoveList, with
 * pull-to-refresh, load-more and a reload on EnterpriseEvent. It works like the apply list but
 * with adapter source 2, a different detail screen and no toasts on success. Every trigger sets
 * the inherited page, and isRefreshing for reloads, before the service call; the success handler
 * then either replaces or appends rows in enterprises, which the adapter and the click handler
 * also read. The EventBus subscription runs from onCreate to onDestroy.
 */
package com.tt.travel_and.enterprise.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.FragmentEnterpriseAppoveBinding;
import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
import com.tt.travel_and.enterprise.adapter.EnterapriseListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterpriseListService;
import com.tt.travel_and.event.EnterpriseEvent;
import com.tt.travel_and.netpresenter.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseAppoveFragment extends BasePageNetPresenterFragment<FragmentEnterpriseAppoveBinding> {

    /**
     * Backing rows for the adapter; it is cleared on refresh, extended once per loaded page, and
     * indexed by position when a row is clicked.
     */
    public List<EnterpriseDetailBean> enterprises = new ArrayList<>();

    public EnterapriseListAdapter listAdapter;
    @NetService("EnterpriseListService")
    public EnterpriseListService mEnterpriseListService;

    @Override
    public FragmentEnterpriseAppoveBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEnterpriseAppoveBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        initAdapter();
    }

    /**
     * Builds the adapter and both listeners before sending the first request, so the success
     * handler always finds listAdapter set when the first page arrives.
     */
    public final void initAdapter() {
        listAdapter = new EnterapriseListAdapter(activity, R.layout.item_enterprise_list, enterprises);
        // Source 2 marks this list apart from the apply list, which passes 1.
        listAdapter.setSource(2);
        binding.b.setLayoutManager(new LinearLayoutManager(activity));
        binding.b.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the approval detail screen, passing the clicked row's id under the key
                // "id".
                goActivity(EnterpriseAppoveDetailActivity.class, "id", enterprises.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        binding.c.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the call asks for the next page.
                page++;
                mEnterpriseListService.getEnterpriseAppoveList(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the flag first makes the success handler drop the old rows instead of
                // appending.
                isRefreshing = true;
                page = 1;
                mEnterpriseListService.getEnterpriseAppoveList(page, pageSize);
            }
        });
        // The first load keeps isRefreshing unset, so its rows are appended to the empty list.
        mEnterpriseListService.getEnterpriseAppoveList(page, pageSize);
    }

    /**
     * Shared failure handler for every EnterpriseListService call here. It stops the spinners,
     * clears a pending refresh or steps page back after a failed load-more, and shows the second
     * value.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseListService")
    public void getEnterpriseListServiceFail(String function, String... values) {
        binding.c.finishRefresh();
        binding.c.finishLoadMore();
        undoPageRequest();
        ToastUtils.showLong(values[1]);
    }

    /**
     * Finishes both indicators, because one callback serves refresh and load-more alike. Example:
     * a refresh that returns 8 rows leaves exactly those 8; a load-more that then returns an empty
     * page keeps the 8 and sets no-more-data, with no toast.
     */
    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getEnterpriseAppoveList", type = CallBackType.SUC, value = "EnterpriseListService")
    public void getEnterpriseListService_getEnterpriseAppoveListSuc(String function, BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        binding.c.finishRefresh();
        binding.c.finishLoadMore();
        // Set only by refresh or EnterpriseEvent, so the clear happens once per reload and a
        // previous no-more-data state is lifted.
        if (isRefreshing) {
            isRefreshing = false;
            enterprises.clear();
            binding.c.setNoMoreData(false);
        }
        // An empty or null page blocks further load-more.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(result))) {
            enterprises.addAll(NetUtil.converPageObj(result));
        } else {
            binding.c.setNoMoreData(true);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so EnterpriseEvent reloads arrive during the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it does the same as pull-to-refresh but shows no pull
     * indicator, and the literal 1 equals the page set just before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseRefresh(EnterpriseEvent enterpriseEvent) {
        isRefreshing = true;
        page = 1;
        mEnterpriseListService.getEnterpriseAppoveList(1, pageSize);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }
}
