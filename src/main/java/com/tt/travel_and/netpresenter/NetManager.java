/*
 * Supplies the service implementations that the netpresenter framework requests through create.
 * The Retrofit instance is built on first use and then reused. Every service therefore shares one
 * OkHttp client with a 60-second connect timeout and the StatusInterceptor, and all responses go
 * through Gson conversion and RxJava 2 call adapters.
 */
package com.tt.travel_and.netpresenter;

import com.tt.travel_and.base.net.StatusInterceptor;

import java.util.concurrent.TimeUnit;

import netpresenter.annotations.NetBuilder;
import netpresenter.iface.INetBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@NetBuilder
public class NetManager implements INetBuilder {

    public Retrofit retrofit;

    @Override
    public <T> T create(Class<T> cls) {
        return getBaseRetrofit().create(cls);
    }


    public Retrofit getBaseRetrofit() {
        if (retrofit == null) {
            retrofit = getBaseUrl();
        }
        return retrofit;
    }

    public Retrofit getBaseUrl() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());


        // The base URL comes from the travel.api.url system property when it is set, and otherwise
        // from the built-in default; Retrofit requires this URL to end with a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("travel.api.url", "https://api.ride-platform.example/"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


    }
}
