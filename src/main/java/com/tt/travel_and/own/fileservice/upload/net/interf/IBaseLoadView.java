/*
 * View callbacks for reloading, loading everything and finishing a load.
 */
package com.tt.travel_and.own.fileservice.upload.net.interf;

public interface IBaseLoadView {
    void onReload();

    void onLoadAll();

    void onLoadFinished();

}
