/*
 * Load callbacks plus the final outcome: the parsed bean, or an error message.
 */
package com.tt.travel_and.own.fileservice.upload.net.interf;

public interface NetBeanListener<T> extends IBaseLoadListener{

    void onSuc(T bean);

    void onFail(String msg);
}
