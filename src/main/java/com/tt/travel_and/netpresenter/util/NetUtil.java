/*
 * Unwraps response envelopes: converObj returns the data or null, and converPageObj returns the
 * page's list, or a new empty list when the envelope or its data is null.
 */
package com.tt.travel_and.netpresenter.util;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

public class NetUtil {


    public static <T> T converObj(BaseDataBean<T> baseDataBean){
        if (baseDataBean != null)
            return baseDataBean.getData();
        else
            return null;
    }

    public static<T> List<T> converPageObj(BaseDataBean<BasePageBean<T>> pageBeanBaseDataBean){
        if (pageBeanBaseDataBean != null&&pageBeanBaseDataBean.getData() !=null)
            return pageBeanBaseDataBean.getData().getList();
        else
            return new ArrayList<>();

    }
}
