package com.tt.travel_and.netpresenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.base.fragment.RootFragment;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

/**
 * Fragment base that holds a NetPresenter binder from onCreate to onDestroy.
 */
public abstract class BaseNetPresenterFragment<V extends ViewBinding> extends RootFragment<V> {

    public NetBinder binder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike the activity, binding happens after super.onCreate, so the base fragment's setup
        // runs without a binder.
        super.onCreate(savedInstanceState);
        binder = NetPresenter.bind(this);
    }


    /**
     * Only delegates, so the view is whatever RootFragment's onCreateView returns.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflaer, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflaer, container, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreate assigned the binder.
        if (binder != null)
            NetPresenter.unBind(binder);
        // The binder is released before the base fragment tears down. The activity base does the
        // reverse and calls super first.
        super.onDestroy();
    }

}
