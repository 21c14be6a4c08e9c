/*
 * Implements the two paged list calls of EnterpriseListService for list fragments.
 * getEnterpriseApplyList and getEnterpriseAppoveList each pass page and size to NetManager's built
 * service, wrap the Observable in an RxJavaNetUnit, and file it in requestUnits under the method
 * name. Replies are routed by instanceof on the view: each success goes to one fragment type,
 * while a failure of either call goes to whichever of the two fragments is the view. Both methods
 * return null, so pages arrive only through the fragment callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseListService_NetPresenter implements EnterpriseListService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Held as an Object so either EnterpriseApplyFragment or EnterpriseAppoveFragment can own the
     * presenter; the callbacks cast it only after an instanceof check.
     */
    public Object view;
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Method names whose requests survive unbind. It must be non-null, since unbind passes it to
     * Arrays.asList.
     */
    public String[] keepKeys;

    public EnterpriseListService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseApplyList(int page, int size) {
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterpriseListService.class).getEnterpriseApplyList(page,size))
        .request(new BaseObserver<BaseDataBean<BasePageBean<EnterpriseDetailBean>>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<EnterpriseDetailBean>> data) {
		// Only EnterpriseApplyFragment receives apply-list pages. If the view is an
		// EnterpriseAppoveFragment the success is dropped, though a failure would still reach it.
		if(view instanceof EnterpriseApplyFragment) {
                    ((EnterpriseApplyFragment) view).getEnterpriseListService_getEnterpriseApplyListSuc("getEnterpriseApplyList", data);
                }
            }

            @Override
            public void onFail(String... error) {
		// The first argument names the failed call, here getEnterpriseApplyList, so the fragment
		// can tell the two lists' failures apart.
		if(view instanceof EnterpriseApplyFragment) {
                    ((EnterpriseApplyFragment) view).getEnterpriseListServiceFail("getEnterpriseApplyList", error);
                }else if(view instanceof EnterpriseAppoveFragment) {
                    ((EnterpriseAppoveFragment) view).getEnterpriseListServiceFail("getEnterpriseApplyList", error);
                }
            }

            @Override
            public void onFinished() {
            }
        });

        // Units for the same method accumulate: requesting page 1 and then page 2 leaves two units
        // under this name, and unbind cancels both.
        List<INetUnit> units = requestUnits.get("getEnterpriseApplyList");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("getEnterpriseApplyList",units);

        return null;
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseAppoveList(int page, int size) {
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterpriseListService.class).getEnterpriseAppoveList(page,size))
        .request(new BaseObserver<BaseDataBean<BasePageBean<EnterpriseDetailBean>>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<EnterpriseDetailBean>> data) {
                // Mirrors the apply case: only EnterpriseAppoveFragment gets approve-list pages.
                if(view instanceof EnterpriseAppoveFragment) {
                    ((EnterpriseAppoveFragment) view).getEnterpriseListService_getEnterpriseAppoveListSuc("getEnterpriseAppoveList", data);
                }
            }

            @Override
            public void onFail(String... error) {
		if(view instanceof EnterpriseApplyFragment) {
                    ((EnterpriseApplyFragment) view).getEnterpriseListServiceFail("getEnterpriseAppoveList", error);
                }else if(view instanceof EnterpriseAppoveFragment) {
                    ((EnterpriseAppoveFragment) view).getEnterpriseListServiceFail("getEnterpriseAppoveList", error);
                }
            }

            @Override
            public void onFinished() {
            }
        });

        List<INetUnit> units = requestUnits.get("getEnterpriseAppoveList");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("getEnterpriseAppoveList",units);

        return null;
    }
    @Override
    public void unbind(){
        List<String> list = Arrays.asList(keepKeys);
        // The map's keys are only read, never removed, so cancelled units stay in requestUnits
        // after unbind.
        for (String key : requestUnits.keySet()) {
            if (!list.contains(key)) {
                List<INetUnit> units = requestUnits.get(key);
                for (INetUnit unit : units) {
                    unit.cancelRequest();
                }
            }
        }
    }
}
