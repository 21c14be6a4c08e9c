/*
 * Loads the rule list once in initData and the two counts on every onResume and on each
 * EnterpriseEvent. Tapping a rule stores it in selectedType. Rules that need approval go through
 * the approver service first, and its success callback calls openCreate with the approver.
 * EventBus events posted elsewhere trigger quitting the enterprise and closing the drawer;
 * registration lasts from onCreate to onDestroy. Each service's reply lands in the @NetCallBack
 * methods tagged with that service's name.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityEnterpriseMainBinding;
import com.tt.travel_and.enterprise.adapter.EnterapriseTypeAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseApproverBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseApproverService;
import com.tt.travel_and.enterprise.service.EnterpriseCarPendingService;
import com.tt.travel_and.enterprise.service.EnterprisePassListService;
import com.tt.travel_and.enterprise.service.EnterpriseTypeService;
import com.tt.travel_and.enterprise.service.QuitCorporateTravelService;
import com.tt.travel_and.event.EnterpriseEvent;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.event.QuitCorporateTravelEvent;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.sp.TravelSpUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业用车首页: the rule types to apply for, the pending-approval count, the approved trips ready to
 * depart, and the enterprise side menu (EnterpriseMenuFragment, in the layout), which can quit the
 * enterprise.
 */
public class EnterpriseMainActivity extends BaseNetPresenterActivity<ActivityEnterpriseMainBinding> {
    @NetService("EnterpriseTypeService")
    public EnterpriseTypeService mEnterpriseTypeService;
    @NetService("EnterpriseCarPendingService")
    public EnterpriseCarPendingService mEnterpriseCarPendingService;
    @NetService("EnterprisePassListService")
    public EnterprisePassListService mEnterprisePassListService;
    @NetService("EnterpriseApproverService")
    public EnterpriseApproverService mEnterpriseApproverService;
    @NetService("QuitCorporateTravelService")
    public QuitCorporateTravelService mQuitCorporateTravelService;

    /**
     * The adapter is given this same list, so the type callback clears and refills it in place and
     * then notifies, rather than replacing it.
     */
    public List<EnterpriseTypeBean> typeList = new ArrayList<>();
    public EnterapriseTypeAdapter adapter;
    /**
     * The rule tapped last; the approver reply opens the application form for it.
     */
    public EnterpriseTypeBean selectedType;
    /**
     * Set while the approver is being fetched, so repeated taps send one request.
     */
    public boolean approverLoading;

    @Override
    public ActivityEnterpriseMainBinding createBinding() {
        return ActivityEnterpriseMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is read from the launching Intent.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("企业用车");
        initGoBack();
        // The right bar text 菜单 opens the drawer from the start edge.
        setRightBarTextDefault("菜单", v -> binding.dlMain.openDrawer(GravityCompat.START));
        binding.enterpriseNameTv.setText(TravelSpUtils.getEnterpriseName());
        adapter = new EnterapriseTypeAdapter(activity, R.layout.item_enterprise_type, typeList);
        binding.rvEnterpriseType.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEnterpriseType.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes typeList directly, the list the adapter was built with.
                onTypeClick(typeList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // Pending approvals open the approval tab; ready trips open the pass list.
        binding.enterpriseCarPendingLl.setOnClickListener(v -> startActivity(new Intent(activity, EnterpriseAppoveListActivity.class).putExtra("pos", 1)));
        binding.rlEnterpriseOrdering.setOnClickListener(v -> goActivity(EnterprisePassListActivity.class));
        // The rule list loads only here; onResume refreshes just the counts.
        mEnterpriseTypeService.getEnterPiseList();
    }

    /** Both counts are fetched each time the screen comes back to the front (an order may have used an application). */
    @Override
    protected void onResume() {
        super.onResume();
        refreshCounts();
    }

    public final void refreshCounts() {
        // Two independent requests; each callback updates only its own row, so either may arrive
        // first.
        mEnterpriseCarPendingService.getEnterpriseCarPending();
        mEnterprisePassListService.getEnterPassList();
    }

    /**
     * A rule without approval opens the form at once; otherwise the approver is fetched first.
     */
    public final void onTypeClick(EnterpriseTypeBean type) {
        // Stored before any request because openCreate reads it when the approver reply returns. A
        // tap on another rule while a request is out replaces it, and the form then opens for the
        // later rule.
        selectedType = type;
        if ("0".equals(type.getNeedApproval())) {
            // A null approver leaves the form's approverId null, which its submit check accepts
            // for "0" rules.
            openCreate(null);
        } else if (!approverLoading) {
            approverLoading = true;
            mEnterpriseApproverService.getEnterpriseApprover();
        }
    }

    public final void openCreate(EnterpriseApproverBean approver) {
        Intent intent = new Intent(activity, EnterpriseCreateActivity.class);
        // These keys match the extras EnterpriseCreateActivity.handleIntent reads.
        intent.putExtra("businessCarApplication", selectedType);
        intent.putExtra("enterpriseApprover", approver);
        startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceSuc(String service, BaseDataBean<List<EnterpriseTypeBean>> result) {
        // Cleared first so that a null or empty reply leaves an empty list instead of the old
        // rules.
        typeList.clear();
        if (CollectionUtils.isNotEmpty(NetUtil.converObj(result))) {
            typeList.addAll(NetUtil.converObj(result));
        }
        adapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceFail(String service, String... error) {
        // The retry action requests the rule list again.
        showNetErrorPrompt(error[1], v -> {
            mEnterpriseTypeService.getEnterPiseList();
            return false;
        });
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseCarPendingService")
    public void getEnterpriseCarPendingServiceSuc(String service, BaseDataBean<Integer> result) {
        Integer count = NetUtil.converObj(result);
        // A count of 3 shows the row with 您有3条用车申请待审批; null or 0 hides the row and clears the
        // text.
        boolean pending = count != null && count > 0;
        binding.enterpriseCarPendingLl.setVisibility(pending ? View.VISIBLE : View.GONE);
        binding.enterpriseCarPendingTv.setText(pending ? "您有" + count + "条用车申请待审批" : "");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseCarPendingService")
    public void getEnterpriseCarPendingServiceFail(String service, String... error) {
        // A failed count hides the row instead of showing an error.
        binding.enterpriseCarPendingLl.setVisibility(View.GONE);
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceSuc(String service, BaseDataBean<List<EnterpriseDetailBean>> result) {
        List<EnterpriseDetailBean> passList = NetUtil.converObj(result);
        boolean ready = CollectionUtils.isNotEmpty(passList);
        binding.rlEnterpriseOrdering.setVisibility(ready ? View.VISIBLE : View.GONE);
        // Two approved applications show 待出发订单(2); a null or empty list hides the row.
        binding.tvEnterpriseOrdering.setText(ready ? "待出发订单(" + passList.size() + ")" : "");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceFail(String service, String... error) {
        binding.rlEnterpriseOrdering.setVisibility(View.GONE);
    }

    /**
     * An approver id of "-1" means the enterprise has no approver, and no form opens.
     */
    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseApproverService")
    public void getEnterpriseApproverServiceSuc(String service, BaseDataBean<EnterpriseApproverBean> result) {
        // isNotEmpty rules out null data before its id is read.
        if (ObjectUtils.isNotEmpty(result.getData()) && !"-1".equals(result.getData().getId())) {
            openCreate(result.getData());
        } else {
            ToastUtils.showLong("暂无审批人，无法申请用车，请联系企业管理员");
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseApproverService")
    public void getEnterpriseApproverServiceFail(String service, String... error) {
        ToastUtils.showLong(error[1]);
    }

    @NetCallBack(type = CallBackType.FINISH, value = "EnterpriseApproverService")
    public void getEnterpriseApproverServiceFinish(String service) {
        // The flag is cleared only here, so it stays set through both the success and the failure
        // handling.
        approverLoading = false;
    }

    /**
     * Leaving the enterprise clears the stored enterprise and closes this screen.
     */
    @NetCallBack(type = CallBackType.SUC, value = "QuitCorporateTravelService")
    public void getQuitCorporateTravelServiceSuc(String service, BaseDataBean result) {
        // Empty strings overwrite the stored enterprise id, name and member name.
        TravelSpUtils.setEnterpriseId("");
        TravelSpUtils.setEnterpriseName("");
        TravelSpUtils.setEnterprisePeopleName("");
        ToastUtils.showLong("已退出企业");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "QuitCorporateTravelService")
    public void getQuitCorporateTravelServiceFail(String service, String... error) {
        ToastUtils.showLong(error[1]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitCorporateTravel(QuitCorporateTravelEvent event) {
        // Only sends the request; the SUC callback above does the clearing and closes the screen.
        mQuitCorporateTravelService.getQuitCorporateTravel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMenuEvent(HideMenuEvent event) {
        // closeDrawers closes every open drawer in dlMain.
        binding.dlMain.closeDrawers();
    }

    /**
     * Applications created, approved or withdrawn change both counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseEvent(EnterpriseEvent event) {
        refreshCounts();
    }
}
