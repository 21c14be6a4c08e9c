/*
 * A cancellable request unit; the generic returns let callers assign chained results to their own
 * unit type without a cast.
 */
package com.tt.travel_and.own.fileservice.upload.net.interf;

import io.reactivex.Observable;
import io.reactivex.Observer;

public interface IBaseNet extends IBaseCancel {
    //设置链接
    public <T extends IBaseNet> T setObservable(Observable observable);

    //发起请求
    public <T extends IBaseNet> T request(Observer observer);
}
