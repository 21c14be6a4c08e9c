package com.tt.travel_and.own.fileservice.upload.progress;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer of an upload that is also told its progress by UploadFileRequestBody (on the thread
 * that writes the request).
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplies before dividing, so 512 of 1024 bytes gives 50, not 0. An unknown length (-1)
        // reports 0.
        onProgress(contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 0);
    }

    /**
     * @param progress percent written, 0 to 100
     */
    public abstract void onProgress(int progress);

    @Override
    public void onComplete() {
    }
}
