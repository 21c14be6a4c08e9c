/*
 * Implements AddressService for an activity held as a plain Object. deleteAddress, saveAddress and
 * getAddress each start an RxJava network unit and pick the result callbacks by checking the
 * target with instanceof. AddressActivity gets every success and failure; SearchActivity gets
 * getAddress successes and all failures; any other target type gets nothing. Each unit is filed
 * under its method name in netUnits so unbind can cancel it later unless the name is in keepNames.
 * The service methods return null, so results arrive only through these callbacks.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.member.cus.AddressActivity;
import com.tt.travel_and.member.cus.bean.AdjectiveAddressBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.search.SearchActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class AddressService_NetPresenter implements AddressService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * Left untyped because two activity classes are handled; each callback checks the type before
     * casting.
     */
    public Object target;
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Method names whose requests unbind leaves alone.
     */
    public String[] keepNames;

    public AddressService_NetPresenter(Object obj, String[] strings) {
        this.target = obj;
        this.keepNames = strings;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap();
    }

    @Override
    public void unbind() {
        // contains compares with equals, so keys match keepNames entries by string value.
        List keepList = Arrays.asList(keepNames);
        for (String key : netUnits.keySet()) {
            if (keepList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnitList = netUnits.get(key);
            for (INetUnit netUnit : netUnitList) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> deleteAddress(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AddressService.class).deleteAddress(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> o) {
                        // Only AddressActivity receives a delete success; for a SearchActivity
                        // target the success result is not delivered.
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressService_deleteAddressSuc("deleteAddress", o);
                    }

                    @Override
                    public void onFail(String... s) {
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressServiceFail("deleteAddress", s);
                        else if (target instanceof SearchActivity)
                            ((SearchActivity) target).getAddressServiceFail("deleteAddress", s);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Each call appends its unit, so two quick deletes leave two entries that unbind cancels
        // together.
        List<INetUnit> netUnitList = netUnits.get("deleteAddress");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("deleteAddress", netUnitList);

        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> saveAddress(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AddressService.class).saveAddress(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> o) {
                        // As with delete, a save success reaches only AddressActivity, while
                        // failures also reach SearchActivity.
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressService_saveAddressSuc("saveAddress", o);
                    }

                    @Override
                    public void onFail(String... s) {
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressServiceFail("saveAddress", s);
                        else if (target instanceof SearchActivity)
                            ((SearchActivity) target).getAddressServiceFail("saveAddress", s);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        List<INetUnit> netUnitList = netUnits.get("saveAddress");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("saveAddress", netUnitList);

        return null;
    }

    @Override
    public Observable<BaseDataBean<List<AdjectiveAddressBean>>> getAddress() {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AddressService.class).getAddress())
                .request(new BaseObserver<BaseDataBean<List<AdjectiveAddressBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<AdjectiveAddressBean>> o) {
                        // Both activity types receive the address list here, under the tag
                        // "getAddress".
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressService_getAddressSuc("getAddress", o);
                        else if (target instanceof SearchActivity)
                            ((SearchActivity) target).getAddressService_getAddressSuc("getAddress", o);
                    }

                    @Override
                    public void onFail(String... s) {
                        if (target instanceof AddressActivity)
                            ((AddressActivity) target).getAddressServiceFail("getAddress", s);
                        else if (target instanceof SearchActivity)
                            ((SearchActivity) target).getAddressServiceFail("getAddress", s);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Same bookkeeping as the other methods: get or create the list, append, then put it back
        // under the name.
        List<INetUnit> netUnitList = netUnits.get("getAddress");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getAddress", netUnitList);

        return null;
    }

}
