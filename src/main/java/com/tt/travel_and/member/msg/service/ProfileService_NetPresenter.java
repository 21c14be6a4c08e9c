/*
 * Uploads a request body through uploadProfile for the member-info screen and reports the result
 * to it. The method gets the call's observable from builder and wraps it in an RxJavaNetUnit. The
 * unit's observer forwards success or failure to the activity, tagged "uploadProfile". The unit is
 * then filed in units, and unbind cancels filed units whose key is not in keepNames.
 */
package com.tt.travel_and.member.msg.service;

import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

    /**
     *    头像上传服务实现
     */

public class ProfileService_NetPresenter implements  ProfileService, INetBinder { 


	public MemberMsgActivity activity;

	public INetBuilder builder;

	public Map<String, List<INetUnit>> units;

	public String[] keepNames;

	/**
	 * The host must be a MemberMsgActivity, or the cast throws ClassCastException at construction.
	 */
	public ProfileService_NetPresenter(Object host, String[] keepNames) {
		this.activity = (MemberMsgActivity)host;
		this.keepNames = keepNames;
		builder = new NetManager(); 
        units = new LinkedHashMap<>();
	}


	/**
	 * Always returns null; the upload's result is delivered only through getProfileServiceSuc or
	 * getProfileServiceFail.
	 */
	public Observable<BaseDataBean<Object>> uploadProfile(okhttp3.RequestBody body) {
		String indexName = "uploadProfile";
		Observable<BaseDataBean<Object>> sourceObservable = builder.create(ProfileService.class).uploadProfile(body); 
    	INetUnit unit = new RxJavaNetUnit()
    		.setObservable(sourceObservable)
    		.request(new BaseObserver<BaseDataBean<Object>>() {
                                @Override
                                public void onFail(String... error) {
				activity.getProfileServiceFail(indexName.toString(),error);
                                }

                                @Override
                                public void onSuc(BaseDataBean<Object> data) {
				activity.getProfileServiceSuc(indexName.toString(),data);
                                }

                                @Override
                                public void onFinished() {                    
                                }

                                @Override
                                public void onStart() {
                                    
            }
           });
    	// Each upload adds one unit; the list is created on the first upload and stored by the put
    	// below.
    	List<INetUnit> exist = units.get(indexName);
    	if (exist == null) {
    		exist = new ArrayList<>();
    	}
    	exist.add(unit);
    	units.put(indexName, exist);
		return null; 
	}	

	/**
	 * Cancels every unit under each key not listed in keepNames; keepNames must be non-null for
	 * Arrays.asList.
	 */
	public void unbind() {
		List keepNamesList = Arrays.asList(keepNames);
		Iterator<String> it = units.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
				if (keepNamesList.contains(key)) {
					// 是保留的服务,跳过取消
					continue;
				}
				List<INetUnit> list = units.get(key);
				for (INetUnit unit : list) {
					unit.cancelRequest();
				}
		}
	}


}
