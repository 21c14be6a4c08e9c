package com.tt.travel_and.netpresenter.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.own.util.load.LoadingUtils;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

/**
 * Activity base that holds a NetPresenter binder for the screen's life. It is bound in onCreate
 * and released in onDestroy.
 */
public abstract class BaseNetPresenterActivity<V extends ViewBinding> extends RootActivity<V> {

    /**
     * Null until onCreate has run.
     */
    public NetBinder binder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binder is made before super.onCreate so that requests started during the base setup
        // already have it.
        binder = NetPresenter.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Any loading dialog is hidden before the binder is released, so no dialog outlives the
        // screen.
        super.onDestroy();
        LoadingUtils.hieds();
        NetPresenter.unBind(binder);
    }
}
