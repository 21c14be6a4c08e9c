/*
 * Shows the user's past invoices as a paged list that supports pull-to-refresh and load-more.
 * handleIntent asks for the first page. A refresh resets page to 1 and sets isRefreshing, so the
 * success callback clears the old rows before it appends the new page. A load-more only advances
 * page. Each page's rows are appended to invoiceHistories, which the adapter shares. An empty page
 * turns on the no-more-data state. Tapping a row opens the detail screen with that invoice's id
 * under the "id" extra.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityInvoiceHistoryListBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceHistoryAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.service.InvoiceHitstoryService;
import com.tt.travel_and.netpresenter.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class InvoiceHistoryListActivity extends BasePageNetPresenterActivity<ActivityInvoiceHistoryListBinding> {
    @NetService("InvoiceHitstoryService")
    public InvoiceHitstoryService mInvoiceHitstoryService;

    /**
     * The adapter is built on this same list object, so changing it and then calling
     * notifyDataSetChanged updates the screen. The click handler reads rows from it by adapter
     * position.
     */
    public List<InvoiceHistoryBean> invoiceHistories=new ArrayList<InvoiceHistoryBean>();
    public InvoiceHistoryAdapter historyAdapter;

    @Override
    public ActivityInvoiceHistoryListBinding createBinding() {

        return  ActivityInvoiceHistoryListBinding.inflate(getLayoutInflater());
    }


    /**
     * This callback has no tag filter, so it handles every failure of InvoiceHitstoryService. It
     * stops both the refresh and the load-more indicators because either kind of request may have
     * been running.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String tag, String... pars) {
        binding.srlInvoiceHistoryList.finishRefresh();
        binding.srlInvoiceHistoryList.finishLoadMore();
        undoPageRequest();
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "InvoiceHitstoryService",tag = "getInvoiceHistoryList")
    public void getInvoiceHitstoryService_getInvoiceHistoryListSuc(String tag, BaseDataBean<BasePageBean<InvoiceHistoryBean>> baseBeans) {

        binding.srlInvoiceHistoryList.finishRefresh();
        binding.srlInvoiceHistoryList.finishLoadMore();
        // Old rows are cleared only here, after the new first page has arrived, so they stay
        // visible while a refresh is loading. isRefreshing is reset so that later load-more
        // results are appended.
        if (isRefreshing) {
            isRefreshing = false;
            invoiceHistories.clear();
            ToastUtils.showLong("刷新成功");
            binding.srlInvoiceHistoryList.setNoMoreData(false);
        }
        // CollectionUtils.isEmpty treats null as empty. If a refresh comes back empty, the list
        // has already been cleared and the screen shows no-more-data.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(baseBeans))){
            invoiceHistories.addAll(NetUtil.converPageObj(baseBeans));
            historyAdapter.notifyDataSetChanged();
        }else{
            ToastUtils.showLong("暂无更多数据");
            binding.srlInvoiceHistoryList.setNoMoreData(true);
        }

    }

    /**
     * The first page request starts here, using whatever page and pageSize values the base class
     * starts with.
     */
    @Override
    public void handleIntent(Intent intent) {

        mInvoiceHitstoryService.getInvoiceHistoryList(page,pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setBarTitle("开票历史");
        initGoBack();

        historyAdapter=new InvoiceHistoryAdapter(activity, R.layout.item_invoice_history,invoiceHistories);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.custom_gray_divider);
        // This stops with a NullPointerException as soon as the divider drawable cannot be
        // resolved, instead of passing null to setDrawable.
        Objects.requireNonNull(drawable);
        decoration.setDrawable(drawable);
        binding.rvInvoiceHistoryList.addItemDecoration(decoration);
        binding.rvInvoiceHistoryList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInvoiceHistoryList.setAdapter(historyAdapter);

        binding.srlInvoiceHistoryList.setOnRefreshListener((refreshLayout)->{

            refreshList(refreshLayout);
        });

        binding.srlInvoiceHistoryList.setOnLoadMoreListener((refreshLayout)->{

            loadMoreList(refreshLayout);
        });



        historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position indexes invoiceHistories directly, because the adapter shows that same
                // list. InvoiceHistroyDetailActivity reads the "id" extra in its handleIntent.
                goActivity(InvoiceHistroyDetailActivity.class,"id",invoiceHistories.get(position).getInvoiceId());

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    private void refreshList(RefreshLayout refreshLayout) {

        // This is set before the request so the success callback knows it must throw away the rows
        // already loaded.
        isRefreshing = true;
        page = 1;
        mInvoiceHitstoryService.getInvoiceHistoryList(page,pageSize);

    }

    private void loadMoreList(RefreshLayout refreshLayout) {

        // page advances before the call and is rolled back by the fail callback when the request
        // fails, so a failed load-more asks for that page again on the next try.
        page++;
        mInvoiceHitstoryService.getInvoiceHistoryList(page,pageSize);

    }
}
