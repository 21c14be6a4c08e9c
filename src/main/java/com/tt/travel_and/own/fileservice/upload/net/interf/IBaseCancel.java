/*
 * Something holding a request that can be cancelled on demand.
 */
package com.tt.travel_and.own.fileservice.upload.net.interf;

public interface IBaseCancel {
    /**
     * 取消请求，连接
     */
    void cancelRequest();
}
