/*
 * Shows a paged RecyclerView list of EnterpriseDetailBean rows fetched through
 * getEnterpriseApplyList, with pull-to-refresh, load-more and a full reload on EnterpriseEvent.
 * Each trigger sets the inherited page counter, and isRefreshing for a reload, before calling the
 * service. The success handler reads isRefreshing to choose between replacing and appending rows.
 * The enterprises list is shared by the adapter, the success handler and the click handler, and
 * setupView builds the adapter before it sends the first request.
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
import com.tt.travel_and.databinding.FragmentEnterpriseApplyBinding;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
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

public class EnterpriseApplyFragment extends BasePageNetPresenterFragment<FragmentEnterpriseApplyBinding> {

    /**
     * Rows shown by the adapter; the success handler clears it on refresh and appends each page,
     * and the click handler reads it by adapter position.
     */
    public List<EnterpriseDetailBean> enterprises = new ArrayList<>();

    public EnterapriseListAdapter listAdapter;
    @NetService("EnterpriseListService")
    public EnterpriseListService mEnterpriseListService;

    @Override
    public FragmentEnterpriseApplyBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEnterpriseApplyBinding.inflate(inflater, container, false);
    }

    /**
     * Refresh and load-more share this callback and either indicator may be running, so both are
     * finished. Example: a refresh of page 1 that returns 10 rows clears the old rows and shows
     * those 10. A later load-more of page 2 that returns none shows a toast and sets no-more-data,
     * and the 10 rows stay.
     */
    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getEnterpriseApplyList", type = CallBackType.SUC, value = "EnterpriseListService")
    public void getEnterpriseListService_getEnterpriseApplyListSuc(String function, BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        binding.c.finishRefresh();
        binding.c.finishLoadMore();
        // Only a pull-to-refresh or an EnterpriseEvent reload sets this flag, so old rows are
        // dropped once and load-more is re-enabled after an earlier empty page.
        if (isRefreshing) {
            isRefreshing = false;
            enterprises.clear();
            ToastUtils.showLong("刷新成功");
            binding.c.setNoMoreData(false);
        }
        // An empty page stops further load-more whether it came from refresh or load-more; after a
        // refresh the list then stays empty.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(result))) {
            enterprises.addAll(NetUtil.converPageObj(result));
        } else {
            ToastUtils.showLong("暂无更多数据");
            binding.c.setNoMoreData(true);
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * This one handler serves every failed EnterpriseListService call from this fragment. It
     * toasts the second value, finishes both indicators, and undoes the page advance or the
     * refresh flag of the failed request.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseListService")
    public void getEnterpriseListServiceFail(String function, String... values) {
        binding.c.finishRefresh();
        binding.c.finishLoadMore();
        undoPageRequest();
        ToastUtils.showLong(values[1]);
    }

    @Override
    public void setupView() {
        // Passes source 1, where the approval list passes 2; the adapter is built on the same
        // enterprises list the handlers change.
        listAdapter = new EnterapriseListAdapter(activity, R.layout.item_enterprise_list, enterprises);
        listAdapter.setSource(1);
        binding.b.setLayoutManager(new LinearLayoutManager(activity));
        binding.b.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen with the clicked row's id under the key "id".
                goActivity(EnterpriseDetailActivity.class, "id", enterprises.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        binding.c.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the call, so the request asks for the next
                // page.
                page++;
                mEnterpriseListService.getEnterpriseApplyList(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before the call so that the success handler replaces rows
                // instead of appending them.
                isRefreshing = true;
                page = 1;
                mEnterpriseListService.getEnterpriseApplyList(page, pageSize);
            }
        });
        // The initial load uses the inherited page value; isRefreshing stays unset, so the results
        // are appended to the still empty list.
        mEnterpriseListService.getEnterpriseApplyList(page, pageSize);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so EnterpriseEvent reloads reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and repeats the refresh path without the pull indicator; it passes a
     * literal 1, which equals the page just set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseRefresh(EnterpriseEvent enterpriseEvent) {
        isRefreshing = true;
        page = 1;
        mEnterpriseListService.getEnterpriseApplyList(1, pageSize);
    }
}
