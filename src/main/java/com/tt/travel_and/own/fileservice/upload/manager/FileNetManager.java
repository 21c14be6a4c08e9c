package com.tt.travel_and.own.fileservice.upload.manager;

import com.tt.travel_and.brireto.NetManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofits of the file services: NetManager's, and a copy of it with long read/write
 * timeouts for multipart uploads.
 */
public class FileNetManager {

    private static final NetManager netManager = new NetManager();
    private static Retrofit fileRetrofit;

    public static Retrofit getRetrofit() {
        return netManager.getBaseRetrofit();
    }

    public static synchronized Retrofit getBaseFileRetrofit() {
        if (fileRetrofit == null) {
            Retrofit retrofit = getRetrofit();
            OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            fileRetrofit = retrofit.newBuilder().client(client).build();
        }
        return fileRetrofit;
    }
}
