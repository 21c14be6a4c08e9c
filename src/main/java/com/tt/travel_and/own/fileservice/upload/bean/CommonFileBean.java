package com.tt.travel_and.own.fileservice.upload.bean;

import android.net.Uri;

/**
 * A local file to upload (path and content Uri); complete and url are set once it is uploaded.
 */
public class CommonFileBean {
    private String path;
    private Uri uri;
    /**
     * complete starts false and url starts null. compressAndUpload reads only path, so uri may be
     * unset.
     */
    private boolean complete;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
