/*
 * Shows the list of enterprise orders awaiting departure and routes a tapped entry to
 * EnterpriseActivity. initData wires the adapter to passList and sends the list request, and the
 * success callback appends the results to passList and refreshes the adapter. An ordinary entry is
 * passed on unchanged under the "msg" extra. An entry whose back flag is "1" instead opens a
 * bottom dialog with an outbound leg and a return leg, each guarded by a per-leg usage limit. The
 * dialog view and its builder are created once and reused for later taps.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityEnterprisePassListBinding;
import com.tt.travel_and.enterprise.adapter.EnterprisePassListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterprisePassListService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class EnterprisePassListActivity extends BaseNetPresenterActivity<ActivityEnterprisePassListBinding> {
    @NetService("EnterprisePassListService")
    public EnterprisePassListService mEnterprisePassListService;
    /**
     * Handed to the adapter in initData. The callbacks change it in place and only notify the
     * adapter, and the click handler indexes it by adapter position.
     */
    public List<EnterpriseDetailBean>passList=new ArrayList<>();
    public  EnterprisePassListAdapter adapter;
    /**
     * Inflated on the first tap of a return-capable entry and reused afterwards, so its text views
     * keep what the previous entry set unless they are overwritten.
     */
    public View dialogView;
    public CircleDialog.Builder dialogBuilder;



    @Override
    public ActivityEnterprisePassListBinding createBinding() {
        return ActivityEnterprisePassListBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC,value = "EnterprisePassListService")
    public void getEnterprisePassListServiceSuc(String service, BaseDataBean<List<EnterpriseDetailBean>>result){
        // Appends rather than replaces, so a second successful response would add its entries
        // after the existing ones.
        passList.addAll(NetUtil.converObj(result));
        // An empty response leaves the list untouched and skips the refresh.
        if (CollectionUtils.isNotEmpty(passList)){
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Failures are ignored: there is no prompt and no retry, and the list keeps its current
     * contents.
     */
    @NetCallBack(type = CallBackType.FAIL,value = "EnterprisePassListService")
    public void getEnterprisePassListServiceFail(String service,String... error){

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("待出发订单");
        initGoBack();
        adapter=new EnterprisePassListAdapter(activity,R.layout.item_enterprise_pass_list,passList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Sent once per initData call; the list stays empty until the success callback fills it.
        mEnterprisePassListService.getEnterPassList();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only a back flag of exactly "1" gets the two-leg dialog; any other value,
                // including null, goes straight to EnterpriseActivity in the else branch.
                if ("1".equals(passList.get(position).getBack())){
                    EnterpriseDetailBean bean=passList.get(position);
                    // Checked so the view and builder are built only once; later taps look up the
                    // child views again and rebind them.
                    if (dialogView==null){
                        dialogView= LayoutInflater.from(activity).inflate(R.layout.dialog_enterprise_travel,null);
                        dialogBuilder=new CircleDialog.Builder().setBodyView(dialogView);
                        dialogBuilder.bottomFull();
                    }
                    //关闭弹窗的X
                    ImageView enterprise_travel_close_tv=dialogView.findViewById(R.id.enterprise_travel_close_tv);
                    //去程行程
                    LinearLayout enterprise_travel_go_ll=dialogView.findViewById(R.id.enterprise_travel_go_ll);
                    TextView enterprise_travel_go_start_tv=dialogView.findViewById(R.id.enterprise_travel_go_start_tv);
                    TextView enterprise_travel_go_end_tv=dialogView.findViewById(R.id.enterprise_travel_go_end_tv);
                    TextView enterprise_travel_go_frequency_tv=dialogView.findViewById(R.id.enterprise_travel_go_frequency_tv);
                    //返程行程
                    LinearLayout enterprise_travel_back_ll=dialogView.findViewById(R.id.enterprise_travel_back_ll);
                    TextView enterprise_travel_back_start_tv=dialogView.findViewById(R.id.enterprise_travel_back_start_tv);
                    TextView enterprise_travel_back_end_tv=dialogView.findViewById(R.id.enterprise_travel_back_end_tv);
                    TextView enterprise_travel_back_frequency_tv=dialogView.findViewById(R.id.enterprise_travel_back_frequency_tv);
                    enterprise_travel_close_tv.setOnClickListener(v -> dialogBuilder.dismiss());
                    enterprise_travel_go_start_tv.setText(bean.getUseStartAreaName());
                    enterprise_travel_go_end_tv.setText(bean.getUseEndAreaName());
                    // The return leg shows the same two area names with start and end swapped.
                    enterprise_travel_back_start_tv.setText(bean.getUseEndAreaName());
                    enterprise_travel_back_end_tv.setText(bean.getUseStartAreaName());
                    String leftNumber = bean.getUseNumber();
                    // The per-leg limit comes from the total use count: "-1" stays "-1", "1" gives
                    // one use per leg, and any other number is halved with integer division, so
                    // "5" becomes "2" and "4" also becomes "2".
                    String right="-1".equals(leftNumber)?leftNumber:"1";
                    if (!"1".equals(leftNumber)&&!"-1".equals(leftNumber)){
                        right=   String.valueOf(Integer.parseInt(bean.getUseNumber())/2);
                    }

                    // A missing used count is shown and compared as "0".
                    String useGoNumber=ObjectUtils.isNotEmpty(bean.getGoNumber()) ?bean.getGoNumber():"0";
                    String useBackNumber=ObjectUtils.isNotEmpty(bean.getBackNumber())?bean.getBackNumber():"0";
                    // With a use count of "-1" the usage lines are not set and keep the text from
                    // the last entry shown. Each leg's limit then stays "-1", which no used count
                    // equals.
                    if (!"-1".equals(bean.getUseNumber())){
                        enterprise_travel_go_frequency_tv.setText("去程 已使用："+useGoNumber+"/"+right);
                        enterprise_travel_back_frequency_tv.setText("返程 已使用："+useBackNumber+"/"+right);
                    }

                    // A copy made for use inside the click lambdas.
                    String finalRight = right;
                    // Shown before the leg listeners are set. The listeners are replaced on every
                    // tap, so each one captures the bean of the entry tapped last rather than an
                    // earlier one.
                    dialogBuilder.show(getSupportFragmentManager());
                    enterprise_travel_go_ll.setOnClickListener(view1 -> {
                        // Only an exact string match counts as used up: a limit of "2" with a go
                        // count of "2" shows the toast and leaves the dialog open.
                        if (finalRight.equals(useGoNumber)){
                            ToastUtils.showLong("次数已用完");
                        }else{
                            dialogBuilder.dismiss();
                            goActivity(EnterpriseActivity.class,"msg",bean);
                        }
                    });
                    enterprise_travel_back_ll.setOnClickListener(view1 -> {
                        if(finalRight.equals(useBackNumber)){
                            ToastUtils.showLong("次数已用完");
                            return;
                        }
                        Intent intent = new Intent(activity, EnterpriseActivity.class);
                        //返程：起点和终点互换
                        EnterpriseDetailBean returnTrip=new EnterpriseDetailBean();
                        returnTrip.setId(bean.getId());
                        returnTrip.setPerson(bean.getPerson());
                        returnTrip.setMode(bean.getMode());
                        returnTrip.setUseStartAreaAxisLat(bean.getUseEndAreaAxisLat());
                        returnTrip.setUseStartAreaAxisLng(bean.getUseEndAreaAxisLng());
                        returnTrip.setUseStartAreaFencing(bean.getUseEndAreaFencing());
                        returnTrip.setUseStartAreaName(bean.getUseEndAreaName());
                        returnTrip.setUseStartAreaRadius(bean.getUseEndAreaRadius());
                        returnTrip.setUseEndAreaAxisLat(bean.getUseStartAreaAxisLat());
                        returnTrip.setUseEndAreaAxisLng(bean.getUseStartAreaAxisLng());
                        returnTrip.setUseEndAreaFencing(bean.getUseStartAreaFencing());
                        returnTrip.setUseEndAreaName(bean.getUseStartAreaName());
                        returnTrip.setUseEndAreaRadius(bean.getUseStartAreaRadius());
                        dialogBuilder.dismiss();
                        intent.putExtra("msg",returnTrip);
                        // Sets "back" to true alongside "msg" for the return leg; the outbound leg
                        // passes the unchanged bean instead.
                        intent.putExtra("back",true);
                        startActivity(intent);
                    });
                }else{
                    goActivity(EnterpriseActivity.class,"msg",passList.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
