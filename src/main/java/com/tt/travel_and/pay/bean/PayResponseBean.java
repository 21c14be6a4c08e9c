/*
 * Carries one payment outcome as a plain bean: a success flag, the payment channel, and a slot for
 * each channel's raw result.
 */
package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A payment outcome posted on EventBus: payType 0 is Alipay (with its parsed result), 1 is WeChat
 * (with its response).
 */
@Keep
public class PayResponseBean {
    /**
     * Whether the payment succeeded, as set by whoever builds this bean.
     */
    private boolean paySuc;
    /**
     * Readers should check this before choosing which result field to use.
     */
    private int payType;
    /**
     * Holds the Alipay result and is left null unless set.
     */
    private PayResultBean payResultBean;
    /**
     * Holds the WeChat SDK response and is left null unless set.
     */
    private BaseResp baseResp;

    public boolean isPaySuc() {
        return paySuc;
    }

    public void setPaySuc(boolean paySuc) {
        this.paySuc = paySuc;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public PayResultBean getPayResultBean() {
        return payResultBean;
    }

    public void setPayResultBean(PayResultBean payResultBean) {
        this.payResultBean = payResultBean;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}
