package com.tt.travel_and.own.fileservice.upload.manager;

import com.tt.travel_and.netpresenter.NetManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofits of the file services, made per call as NetPresenter makes a NetManager per screen:
 * NetManager's, and a copy of it with long read/write timeouts for multipart uploads.
 */
public class FileNetManager {

    public static Retrofit getRetrofit() {
        return new NetManager().getBaseRetrofit();
    }

    public static Retrofit getBaseFileRetrofit() {
        Retrofit retrofit = getRetrofit();
        // The cast needs NetManager's Retrofit to be built on an OkHttpClient. newBuilder keeps
        // its interceptors and changes only the two timeouts.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // Keeps the base URL and converters of NetManager's Retrofit and swaps in only the client.
        return retrofit.newBuilder().client(client).build();
    }
}
