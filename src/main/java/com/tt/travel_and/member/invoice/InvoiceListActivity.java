/*
 * Lists items that can be invoiced, in pages, with a checkbox on each item and a select-all
 * checkbox. The chosen ids and their summed amount are then sent to InvoiceActivity. Refresh and
 * load-more follow the same page/isRefreshing pattern as the history list. Whenever the code sets
 * the select-all box itself, it first detaches its listener so that each item's checked state is
 * kept. An InvoiceEvent posted on the default EventBus reloads the list from page 1. The activity
 * registers in onCreate and unregisters in onDestroy.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityInvoiceListBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceListAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;
import com.tt.travel_and.member.invoice.event.InvoiceEvent;
import com.tt.travel_and.member.invoice.service.InvoiceListService;
import com.tt.travel_and.netpresenter.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceListActivity extends BasePageNetPresenterActivity<ActivityInvoiceListBinding> {
    public InvoiceListAdapter adapter;
    @NetService("InvoiceListService")
    public InvoiceListService mInvoiceService;
    public List<InvoiceBean> invoices=new ArrayList<InvoiceBean>();
    /**
     * Cleared and rebuilt on each submit. The same object is put into the intent, and the cast
     * there holds because the field is created as an ArrayList.
     */
    public List<String> selectedIds=new ArrayList<String>();
    /**
     * The BigDecimal sum as a plain string with no exponent. For example, 12.50 plus 3.5 gives
     * "16.00".
     */
    public String totalAmount;
    /**
     * Kept in a field so it can be detached and reattached around each setChecked call the code
     * makes itself.
     */
    public CompoundButton.OnCheckedChangeListener checkListener;

    @Override
    public ActivityInvoiceListBinding createBinding() {
        return ActivityInvoiceListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate and is undone in onDestroy, so the subscriber
        // is registered only while the screen exists.
        EventBus.getDefault().register(activity);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"NotifyDataSetChanged"})
    public void onInvoiceHeadEvent(InvoiceEvent event) {
            try {
                page=1;
                isRefreshing=true;
                mInvoiceService.getInvoiceList(page,pageSize);
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(Bundle savedInstanceState) {

        initGoBack();
        setBarTitle("开发票");
        setRightBarTextDefault("开票历史",this::openInvoiceHistory);

        adapter=new InvoiceListAdapter(this.activity, R.layout.item_invoice,invoices);
        binding.rvInvoiceList.setLayoutManager(new LinearLayoutManager(this.activity));
        binding.rvInvoiceList.setAdapter(adapter);

        checkListener=(compoundButton, b) -> onSelectAllChanged(compoundButton,b);
        adapter.setCheckListener(this::onItemCheckChanged);

        binding.cbInvoiceListAll.setOnCheckedChangeListener(checkListener);

        binding.btnInvoiceListNext.setOnClickListener(this::submitSelectedInvoices);

        binding.srlInvoiceList.setOnRefreshListener((refreshLayout)->{
            refreshInvoices(refreshLayout);
        });
        binding.srlInvoiceList.setOnLoadMoreListener((refreshLayout)->{
            loadMoreInvoices(refreshLayout);
        });
        mInvoiceService.getInvoiceList(page,pageSize);

    }

    private void openInvoiceHistory(View view) {
        goActivity(InvoiceHistoryListActivity.class);
    }

    private void onSelectAllChanged(CompoundButton compoundButton, boolean b) {
        try {
            // Writes the same checked state to every item. Unchecking select-all therefore also
            // unchecks every item.
            for (int i = 0; i < invoices.size(); i++) {
                invoices.get(i).setChecked(b);
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * groupPos is not used. When an item is checked, select-all turns on only if every item is now
     * checked. For example, with three items where two are already checked, checking the third
     * gives allChecked true. Unchecking any item always turns select-all off.
     */
    private void onItemCheckChanged(int groupPos,boolean isCheck){
        if (isCheck){
            boolean allChecked=true;
            for (int i = 0; i < invoices.size(); i++) {
                if (!invoices.get(i).isChecked()){
                    allChecked=false;
                    break;
                }
            }
            // Without detaching the listener, setChecked would run onSelectAllChanged. Then
            // unchecking one item would uncheck every item.
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(allChecked);
        }else{
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(false);
        }
        binding.cbInvoiceListAll.setOnCheckedChangeListener(checkListener);

    }

    private void submitSelectedInvoices(View v) {
        selectedIds.clear();
        // A selected item whose amount is null throws here.
        BigDecimal amout=BigDecimal.ZERO;
        for (int i = 0; i < invoices.size(); i++) {
            if (invoices.get(i).isChecked()) {
                selectedIds.add(invoices.get(i).getId());
                // BigDecimal.add keeps the sum exact, with none of the rounding that double
                // addition would bring.
                amout = amout.add(invoices.get(i).getAmount());
            }
        }
        // totalAmount is worked out before the empty check, so it gets "0" even when nothing is
        // sent.
        totalAmount=amout.toPlainString();
        if (CollectionUtils.isEmpty(selectedIds)){
            ToastUtils.showLong("请至少选择一个需要开票的发票");
            return;
        }
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putStringArrayListExtra("ids",(ArrayList<String>) selectedIds);
        intent.putExtra("amount",totalAmount);
        startActivity(intent);
    }

    private void refreshInvoices(RefreshLayout refreshLayout){

        isRefreshing=true;
        page=1;
        mInvoiceService.getInvoiceList(page,pageSize);

    }

    private void loadMoreInvoices(RefreshLayout refreshLayout){

        // A failed load-more is rolled back through undoPageRequest in the failure callback.
        page++;
        mInvoiceService.getInvoiceList(page,pageSize);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceListService")
    public void  getInvoiceServiceFail(String tag,String... pars){
        binding.srlInvoiceList.finishRefresh();
        binding.srlInvoiceList.finishLoadMore();
        undoPageRequest();
        ToastUtils.showLong(pars[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "InvoiceListService")
    public void  getInvoiceServiceSuc(String tag, BaseDataBean<BasePageBean<InvoiceBean>> baseBeans){

        binding.srlInvoiceList.finishRefresh();
        binding.srlInvoiceList.finishLoadMore();

        // On refresh the select-all box is unchecked with its listener detached. The items are
        // being cleared anyway, so nothing needs to change on each one.
        if (isRefreshing) {
            isRefreshing = false;
            invoices.clear();
            ToastUtils.showLong("刷新成功");
            binding.srlInvoiceList.setNoMoreData(false);
           //重置选中状态
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(false);
            binding.cbInvoiceListAll.setOnCheckedChangeListener(checkListener);
        }
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(baseBeans))){
            invoices.addAll(NetUtil.converPageObj(baseBeans));
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showLong("暂无更多数据");
            binding.srlInvoiceList.setNoMoreData(true);
            adapter.notifyDataSetChanged();
        }

    }


}
