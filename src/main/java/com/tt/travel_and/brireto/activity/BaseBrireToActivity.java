package com.tt.travel_and.brireto.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.own.util.load.LoadingUtils;

import brireto.NetBinder;
import brireto.BrireTo;

public abstract class BaseBrireToActivity<V extends ViewBinding> extends RootActivity<V> {

    public NetBinder binder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binder is made before super.onCreate so that requests started during the base setup
        // already have it.
        binder = BrireTo.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Any loading dialog is hidden before the binder is released, so no dialog outlives the
        // screen.
        super.onDestroy();
        LoadingUtils.hieds();
        BrireTo.unBind(binder);
    }
}
