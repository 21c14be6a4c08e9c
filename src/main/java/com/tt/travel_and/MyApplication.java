package com.tt.travel_and;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tt.travel_and.own.util.gd.GDLocationUtil;

/**
 * The app's Application: the context the utilities reach through getInstance(), and the start-up
 * work that nothing else does (blankj's utilities and the AMap location client).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        // Null until onCreate runs. It is assigned before the two init calls, so anything they
        // trigger can already call getInstance().
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        GDLocationUtil.init(this);
    }
}
