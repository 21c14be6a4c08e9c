package com.tt.travel_and.own.fileservice.upload.bean;

import androidx.annotation.Keep;

/**
 * An uploaded file: its object key and its public URL.
 */
@Keep
public class UploadBean {
    /**
     * Set only through the constructor and has no getter; only the URL is read back.
     */
    private String objectKey;
    private String url;

    public UploadBean() {
    }

    public UploadBean(String objectKey, String url) {
        this.objectKey = objectKey;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
