/*
 * Callbacks marking the start and the end of a load.
 */
package com.tt.travel_and.own.fileservice.upload.net.interf;

public interface IBaseLoadListener {
    void onLoadStart();

    void onLoadFinished();
}
