/*
 * Holds one RxJava request and the observer subscribed to it. setObservable fixes the threads,
 * request subscribes, and cancelRequest disposes through the stored observer, so calls must follow
 * that order.
 */
package com.tt.travel_and.own.fileservice.upload.net;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.own.bean.BaseResponseBean;
import com.tt.travel_and.own.fileservice.upload.net.interf.IBaseNet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * model中真正的执行使用
 */
public class BeanNetUnit<T extends BaseResponseBean> implements IBaseNet {
    public io.reactivex.Observable observable;
    public BaseFileObserver<T> observer;

    @Override
    public IBaseNet setObservable(io.reactivex.Observable observable) {
        // Work runs on the IO pool and results arrive on the Android main thread, where observers
        // may touch views.
        setObservable(observable, Schedulers.io(), AndroidSchedulers.mainThread());
        return this;
    }


    public IBaseNet setObservable(io.reactivex.Observable observable, Scheduler subscribleScheduler, Scheduler observeScheduler) {
        this.observable = observable.subscribeOn(subscribleScheduler).observeOn(observeScheduler);
        return this;
    }

    @Override
    public IBaseNet request(Observer observer) {
        // Without setObservable the call only logs, and the observer never receives any callback.
        if (observable == null) {
            LogUtils.e("请通过setObservable设置被观察者(请求连接)");
            return this;
        }
        // The observer is stored before subscribing and must be a BaseFileObserver, or the cast
        // throws ClassCastException.
        observable.subscribe(this.observer = (BaseFileObserver) observer);
        return this;
    }

    @Override
    public void cancelRequest() {
        if (observable == null) {
            LogUtils.e("请通过setObservable设置被观察者(请求连接)");
            return;
        }
        observer.disposeRequest();
    }

    public io.reactivex.Observable getObservable() {
        return observable;
    }

}
