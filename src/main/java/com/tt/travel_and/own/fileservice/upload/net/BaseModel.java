/*
 * Base for models that own a BeanNetUnit and can cancel requests. Subclasses decide in cancelBiz
 * what to cancel, and cancelRequest accepts any number of units.
 */
package com.tt.travel_and.own.fileservice.upload.net;

import com.tt.travel_and.own.fileservice.upload.net.interf.IBaseCancel;

public abstract class BaseModel {
    //用于真正的发起请求
    public BeanNetUnit netUnit;

    /**
     * 页面销毁，取消当前的请求
     */
    public abstract void cancelBiz();

    /**
     * 单个请求取消
     */
    public void cancelOnlyRequest() {
        cancelRequest(netUnit);
    }

    /**
     * 取消传入的所有请求
     *
     * @param iBaseCancels
     */
    public void cancelRequest(IBaseCancel... iBaseCancels) {
        // Null or empty arrays and null entries are skipped, so units that were never set are
        // harmless.
        if (iBaseCancels != null && iBaseCancels.length > 0) {
            for (IBaseCancel iBaseCancel : iBaseCancels) {
                if (iBaseCancel != null) {
                    iBaseCancel.cancelRequest();
                }
            }
        }
    }
}
