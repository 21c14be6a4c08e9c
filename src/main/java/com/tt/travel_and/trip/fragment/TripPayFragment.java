/*
 * Shows the payment sheet for a trip and runs payment through WeChat or Alipay. setupView picks a
 * prepaid layout when shuttleExpressInformation is one of four codes, and an ordinary layout
 * otherwise, and wires listeners for whichever it picks. Either pay button asks PayService for a
 * pay token; the token callback stores payToken and calls requestPayment, which sends a WeChat or
 * Alipay order depending on the ticked checkbox. The order callbacks then launch WeChat through
 * its SDK or run the Alipay SDK on a worker thread, which posts the outcome as a PayResponseBean
 * on EventBus. Network failures offer a retry that starts again from a fresh token, and the
 * prepaid layout also lets the user cancel the trip.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripPayBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;
import com.tt.travel_and.pay.service.PayService;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.TripCancelService;

import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程费用支付界面
 */
public class TripPayFragment extends BaseNetPresenterFragment<FragmentTripPayBinding> {
    /**
     * Must be set through the one-argument constructor before setupView does anything; the
     * displayed amounts and the id sent in order and cancel requests come from it.
     */
    public TripProgressBean tripProgress;   //行程数据
    /**
     * Chooses the layout in setupView: the strings 31, 32, 33 and 34 give the prepaid layout, and
     * any other value, including null, gives the ordinary one.
     */
    public String shuttleExpressInformation;

    /**
     * Replies to its calls arrive in the NetCallBack methods whose value is PayService, told apart
     * by tag.
     */
    @NetService("PayService")
    public PayService mPayService;
    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    /**
     * Set by the getPayToke success callback; requestPayment places no order while it is null, and
     * its request token goes with every WeChat or Alipay order.
     */
    public PayTokenBean payToken;

    /**
     * Filled by the payForAli success callback and then read on the worker thread by payByAlipay
     * for its order string.
     */
    public PayAliResult payAliResult;
    /**
     * Created again on each WeChat payment in getPayService_payForWxSuc.
     */
    public IWXAPI wxApi;

    public PayWxResult payWxResult;
    /**
     * Kept alongside the binding returned to the base class, so that listeners and callbacks can
     * reach the views.
     */
    private FragmentTripPayBinding viewBinding;

    public TripPayFragment() {
    }

    public TripPayFragment(TripProgressBean tripProgress) {
        this.tripProgress = tripProgress;
    }

    @Override
    public FragmentTripPayBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return viewBinding = FragmentTripPayBinding.inflate(inflater,container,false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupView() {
        // Without trip data nothing is shown or wired, so a later call from
        // setShuttleExpressInformation also does nothing.
        if (tripProgress == null) {
            return;
        }
        // The prepaid branch hides the coupon row, cost detail and close button, shows the refund
        // tip and agreement, and puts amountPayable into both amount fields.
        if ("31".equals(shuttleExpressInformation) || "32".equals(shuttleExpressInformation)
                || "33".equals(shuttleExpressInformation) || "34".equals(shuttleExpressInformation)) {
            //预付款订单
            viewBinding.tvCancelTrip.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText("行程预付款");
            viewBinding.tvRefundTip.setVisibility(View.VISIBLE);
            viewBinding.tvRefundTip.setText("拼单成功，则1-3个工作日原路退回差额");
            viewBinding.tvOrderType.setText("一口价订单");
            viewBinding.llAgreement.setVisibility(View.VISIBLE);
            viewBinding.tvAmountPayable.setText(""+tripProgress.getAmountPayable());
            viewBinding.tvAmount.setText(""+tripProgress.getAmountPayable());
            viewBinding.llCoupon.setVisibility(View.GONE);
            viewBinding.tvCostDetail.setVisibility(View.GONE);
            viewBinding.ivClose.setVisibility(View.GONE);
            // Tapping a row checks its box, and each checkbox listener sets the other box to the
            // opposite state. The chain ends because setChecked notifies only on a real change:
            // checking WeChat unchecks Alipay, whose listener then sets WeChat to true, which it
            // already is.
            viewBinding.llWechat.setOnClickListener(this::selectWechatPay);
            viewBinding.llAlipay.setOnClickListener(this::selectAlipayPay);
            viewBinding.cbWechat.setOnCheckedChangeListener(this::syncAlipayWithWechat);
            viewBinding.cbAlipay.setOnCheckedChangeListener(this::syncWechatWithAlipay);
            // Here payment is gated on the agreement checkbox, unlike the ordinary layout's pay
            // button.
            viewBinding.btnPay.setOnClickListener(this::confirmAgreementAndPay);
            viewBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("url", "https://agreement.ridehail.example/t1/advancePayment.html");
                    startActivity(intent);
                }
            });
            viewBinding.tvCancelTrip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // In this dialog, the positive button labelled as not cancelling only closes
                    // it by returning true. The negative button sends the cancel request with the
                    // trip id, and its result lands in the TripCancelService callbacks.
                    new CircleDialog.Builder()
                            .setRadius(15).setWidth(0.8f)
                            .setTitle("\n确定取消吗?\n")//设置标题 内容
                            .configTitle(params -> {
                                params.textSize = 14;
                                params.textColor = getResources().getColor(R.color.black_323854);
                            })
                            .setPositive("暂不取消", view -> true)//设置确定按钮
                            .configPositive(params -> {
                                params.textSize = 14;
                                params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                            })
                            .setNegative("取消",view -> {
                                TravelRequest orderRequest = new TravelRequest();
                                orderRequest.put("tripId",tripProgress.getId());
                                mTripCancelService.cancelTrip(orderRequest.getFinalRequetBodyNoEncrypt());
                                return true;
                            })//设置取消按钮
                            .configNegative(params -> {
                                params.textSize = 14;
                                params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                            })
                            .show(getActivity().getSupportFragmentManager());//显示
                }
            });
        } else {
            //普通
            viewBinding.tvCancelTrip.setVisibility(View.GONE);
            // The ordinary layout shows amount and amountPayable separately, so any gap between
            // them is visible.
            viewBinding.tvAmountPayable.setText(""+tripProgress.getAmountPayable());
            viewBinding.tvAmount.setText(""+tripProgress.getAmount());
            // The coupon row is hidden only for the exact string "0.00"; the text is set either
            // way, e.g. "5.00" shows as "5.00元".
            if ("0.00".equals(tripProgress.getAmountCoupon())){
                viewBinding.llCoupon.setVisibility(View.GONE);
            }
            viewBinding.tvCoupon.setText(tripProgress.getAmountCoupon()+"元");
            viewBinding.ivClose.setOnClickListener(this::closePage);
            viewBinding.llWechat.setOnClickListener(this::selectWechatOption);
            viewBinding.llAlipay.setOnClickListener(this::selectAlipayOption);
            viewBinding.cbWechat.setOnCheckedChangeListener(this::onWechatCheckChanged);
            viewBinding.cbAlipay.setOnCheckedChangeListener(this::onAlipayCheckChanged);
            // Starts the token, then order, then SDK chain directly, with no agreement check.
            viewBinding.btnPay.setOnClickListener(this::retryPayTokenOnClick);
            viewBinding.tvCostDetail.setOnClickListener(this::openCostDetail);
        }
    }

    //详情
    private void openCostDetail(View v){
        goActivity(TripCostDetailActivity.class,"id",tripProgress.getId());
    }
    private void retryPayTokenOnClick(View v){
        mPayService.getPayToke();
    }

    /**
     * 调起支付宝支付并处理支付结果
     */
    private void payByAlipay() {
        // payV2 blocks until the Alipay flow returns, which is why getPayService_payForAliSuc runs
        // this method on a new Thread.
        Map<String, String> result = new PayTask(activity).payV2(payAliResult.getOrderStr(), true);
        PayResultBean payResult = new PayResultBean(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            LogUtils.e( "支付成功");
            PayResponseBean payResponse = new PayResponseBean();
            payResponse.setPayResultBean(payResult);
            payResponse.setPayType(0);
            payResponse.setPaySuc(true);
            EventBus.getDefault().post(payResponse);

        } else {
            LogUtils.e( "支付失败" + payResult.getResultStatus());

            PayResponseBean payResponse = new PayResponseBean();
            payResponse.setPayType(0);
            payResponse.setPaySuc(false);
            EventBus.getDefault().post(payResponse);

        }
    }

    /**
     * ----------------------支付结果回调-------------------
     */
    @NetCallBack(tag = "getPayToke",type = CallBackType.SUC,value = "PayService")
    public void getPayService_getPayTokeSuc(String tag, BaseDataBean<PayTokenBean> baseDataBean) {
        // If the payload converts to null, requestPayment shows the token-failure toast instead of
        // ordering.
        payToken = NetUtil.converObj(baseDataBean);
        requestPayment();
    }

    @NetCallBack(type = CallBackType.FAIL,value = "PayService")
    public void getPayServiceFail(String tag, String... msgs){
        // Token failures and order failures both retry by fetching a new token rather than
        // resending the order, so each attempt runs with a fresh token; msgs[1] supplies the
        // prompt text, and other tags get no prompt.
        switch (tag) {
            case "getPayToke":
                showNetErrorPrompt(msgs[1],this::retryPayTokenFromFail);
                break;
            case "payForAli":
            case "payForWx":
                showNetErrorPrompt(msgs[1],this::retryPayTokenFromPayFail);
                break;
        }
    }

    /**
     * These four handlers serve the prepaid layout; their twins further down do the same for the
     * ordinary layout.
     */
    private void selectWechatPay(View view){
        viewBinding.cbWechat.setChecked(true);
    }

    private void selectAlipayPay(View view){
        viewBinding.cbAlipay.setChecked(true);
    }

    private void syncAlipayWithWechat(CompoundButton buttonView, boolean isChecked){
        viewBinding.cbAlipay.setChecked(!isChecked);
    }

    private void syncWechatWithAlipay(CompoundButton buttonView, boolean isChecked){
        viewBinding.cbWechat.setChecked(!isChecked);
    }

    /**
     * 预付款支付,同意协议并支付
     */
    private void confirmAgreementAndPay(View view){
        if (viewBinding.cbAgreement.isChecked()){
            mPayService.getPayToke();
        }else {
            ToastUtils.showLong("请先阅读《预付款协议》");
        }
    }

    private void closePage(View view){
        activity.finish();
    }

    private void selectWechatOption(View view){
        viewBinding.cbWechat.setChecked(true);
    }

    private void selectAlipayOption(View view){
        viewBinding.cbAlipay.setChecked(true);
    }



    private void onWechatCheckChanged(CompoundButton buttonView, boolean isChecked){
        viewBinding.cbAlipay.setChecked(!isChecked);
    }

    private void onAlipayCheckChanged(CompoundButton buttonView, boolean isChecked){
        viewBinding.cbWechat.setChecked(!isChecked);
    }

    /**
     * Both retry handlers restart the chain from getPayToke.
     */
    private boolean retryPayTokenFromFail(View v){
        mPayService.getPayToke();
        return false;
    }

    private boolean retryPayTokenFromPayFail(View v){
        mPayService.getPayToke();
        return false;
    }



    /**
     * Builds the same body for both channels, with orderNo set to the trip id and amount to
     * amountPayable; only the channel value and the endpoint differ. For example, with WeChat
     * ticked the body carries channel WECHAT and goes out through payForWx with the token. Alipay
     * is chosen whenever the WeChat box is unchecked.
     */
    public final void requestPayment(){
        if (payToken!=null){
            if (viewBinding.cbWechat.isChecked()){
                TravelRequest orderRequest = new TravelRequest();
                orderRequest.put("orderNo",tripProgress.getId());
                orderRequest.put("channel","WECHAT");
                orderRequest.put("amount",tripProgress.getAmountPayable());
                orderRequest.put("clientType","APP");
                orderRequest.put("description","");
                mPayService.payForWx(payToken.getRequestToken(),orderRequest.getFinalRequetBodyNoEncrypt());

            }else {
                TravelRequest orderRequest = new TravelRequest();
                orderRequest.put("orderNo",tripProgress.getId());
                orderRequest.put("channel","ALIPAY");
                orderRequest.put("amount",tripProgress.getAmountPayable());
                orderRequest.put("clientType","APP");
                orderRequest.put("description","");
                mPayService.payForAli(payToken.getRequestToken(),orderRequest.getFinalRequetBodyNoEncrypt());
            }
        }else {
            ToastUtils.showLong("支付令牌获取失败,请重新进入页面重试");
        }
    }
    @NetCallBack(tag = "payForAli",type = CallBackType.SUC,value = "PayService")
    public void getPayService_payForAliSuc(String tag, BaseDataBean<PayAliResult> baseDataBean) {
        payAliResult = NetUtil.converObj(baseDataBean);
        // A null order result stops here with a toast; otherwise the blocking Alipay call runs off
        // the calling thread.
        if (payAliResult!=null){
            new Thread(this::payByAlipay).start();
        }else {
            ToastUtils.showLong("支付异常,请联系客服");
        }
    }

    @NetCallBack(tag = "payForWx",type = CallBackType.SUC,value = "PayService")
    public void getPayService_payForWxSuc(String tag, BaseDataBean<PayWxResult> baseDataBean) {
        payWxResult = NetUtil.converObj(baseDataBean);
        if (payWxResult!=null){

            // Each server field maps one to one onto the WeChat PayReq, and the sign comes from
            // the server.
            PayReq payReq = new PayReq();
            payReq.appId = payWxResult.getAppid();
            payReq.partnerId = payWxResult.getPartnerid();
            payReq.prepayId = payWxResult.getPrepayid();
            payReq.nonceStr = payWxResult.getNoncestr();
            payReq.timeStamp = payWxResult.getTimestamp();
            payReq.packageValue = payWxResult.getPackageX();
            payReq.sign = payWxResult.getSign();
            payReq.extData = "app data";
            // The API is registered before the install check, and the check comes before sendReq,
            // so nothing is sent when WeChat is not installed.
            wxApi = WXAPIFactory.createWXAPI(activity,null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showLong("没有安装微信,请先安装微信!");
                return;
            }
            wxApi.sendReq(payReq);

        }else {
            ToastUtils.showLong("支付异常,请联系客服");
        }
    }

    /**
     * Any successful cancel reply closes the host activity, whatever its tag.
     */
    @NetCallBack(type = CallBackType.SUC,value = "TripCancelService")
    public void getTripCancelServiceSuc(String tag, BaseDataBean<Object> baseDataBean){
        activity.finish();
    }

    @NetCallBack(type = CallBackType.FAIL,value = "TripCancelService")
    public void getTripCancelServiceFail(String tag, String... msgs){
        // The server's message from msgs[1] is shown, and the page stays open.
        ToastUtils.showLong(msgs[1]);
    }

    /**
     * Reruns setupView so the layout follows the new value; this has effect only once tripProgress
     * is set.
     */
    public void setShuttleExpressInformation(String shuttleExpressInformation) {
        this.shuttleExpressInformation = shuttleExpressInformation;
        setupView();
    }
}
