/*
 * Runs one request for the netpresenter framework. setObservable must be called first with the
 * service call; it makes the call run on an io thread and deliver results on the Android main
 * thread. request then subscribes the listener and keeps it, so cancelRequest can dispose that
 * subscription.
 */
package com.tt.travel_and.netpresenter.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import netpresenter.annotations.NetUnit;
import netpresenter.iface.INetListener;
import netpresenter.iface.INetUnit;

@NetUnit
public class RxJavaNetUnit implements INetUnit {
    public Observable observable;
    public BaseObserver observer;
    @Override
    public INetUnit setObservable(Object object) {
        this.observable = ((Observable) object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return this;
    }
    @Override
    public INetUnit request(INetListener listener) {
        if (observable == null) {
            throw new IllegalArgumentException("Not Fund INetUnit");
        }else{
            // The listener must be a BaseObserver; any other INetListener makes this cast throw
            // ClassCastException before the subscription starts.
            observable.subscribe(observer= (BaseObserver)listener);
            return this;
        }
    }
    @Override
    public void cancelRequest() {
      if (observer !=null){
          observer.dispose();
      }
    }

}
