/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent pass the launching intent
 * to IWXAPI, which calls onResp. A pay response becomes a PayResponseBean with pay type 1, posted
 * on EventBus and marked successful only for errCode 0. A share response shows a toast.
 */
package com.tt.travel_and_t1.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityWxResultBinding;
import com.tt.travel_and.pay.bean.PayResponseBean;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends RootActivity<ActivityWxResultBinding> implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public ActivityWxResultBinding createBinding() {
        return ActivityWxResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before handleIntent here, and onNewIntent relies on it already existing.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        //处理intent传过来的数据
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Logs the raw response fields before any branching.
        LogUtils.d("微信支付回掉" + resp.errCode);
        LogUtils.d("微信支付回掉" + resp.errStr);
        LogUtils.d("微信支付回掉" + resp.transaction);
        LogUtils.d("微信支付回掉" + resp.openId);
        // In the SDK's codes, -2 is a user cancel and -1 a general error; both post a failure
        // bean. Only success (0) attaches the response.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResponseBean bean = new PayResponseBean();
            switch (resp.errCode){
                case -2:
                    bean.setPayType(1);
                    bean.setPaySuc(false);
                    EventBus.getDefault().post(bean);
                    finish();
                    break;
                case -1:
                    bean.setPayType(1);
                    bean.setPaySuc(false);
                    EventBus.getDefault().post(bean);
                    finish();
                    break;
                case 0:
                    bean.setBaseResp(resp);
                    bean.setPayType(1);
                    bean.setPaySuc(true);
                    EventBus.getDefault().post(bean);
                    finish();
                    break;
            }
            // Closes the activity for any pay response, including codes not listed, which post no
            // event.
            finish();
        } else {
            // Only SENDMESSAGE_TO_WX responses show a toast and finish; other response types leave
            // the activity open.
            switch (resp.errCode) {
                case 0:
                    //分享成功
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                default:
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
            }
        }
    }

}
