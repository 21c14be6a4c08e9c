/*
 * Runs the face-to-face call screen for an existing order. setupView asks TripDriverService for
 * the driver by order id, shows the planned amount, and wires binding.c to request the trip
 * through TripCallFace2FaceService. Tapping binding.c disables it until a failure reply turns it
 * back on and offers a retry. On success a new RefreshOrderBean is posted as a sticky EventBus
 * event, so subscribers that register later still get it. Driver data fills the header, and
 * binding.b then finishes the host activity.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.FragmentTripCallFace2FaceBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.service.TripCallFace2FaceService;
import com.tt.travel_and.trip.service.TripDriverService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripFace2FaceCallFragment extends BaseNetPresenterFragment<FragmentTripCallFace2FaceBinding> {

    @NetService("TripCallFace2FaceService")
    public TripCallFace2FaceService face2FaceService;

    @NetService("TripDriverService")
    public TripDriverService tripDriverService;

    public TripDriverBean driver;
    /**
     * Set only by the one-argument constructor; null after the empty one.
     */
    public OrderDetailBean order;

    public TripFace2FaceCallFragment() {
    }

    public TripFace2FaceCallFragment(OrderDetailBean order) {
        this.order = order;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupView() {
        // A null order leaves the amount blank, sends no request and sets no listener on
        // binding.c.
        if (order != null) {
            tripDriverService.getTripDriverMsg(order.getId());
            binding.o.setText(order.getAmountPlan() + "");

            binding.c.setOnClickListener(v -> {
                ToastUtils.showLong("正在呼叫订单");
                // Disabling blocks repeat taps while the request is pending; only the failure
                // callback turns it back on.
                binding.c.setEnabled(false);
                requestFace2FaceTrip();
            });
        }
    }

    public final void requestFace2FaceTrip() {
        TravelRequest request = new TravelRequest();
        request.put("orderId", order.getId());
        face2FaceService.createFace2FaceTrip(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "TripCallFace2FaceService", type = CallBackType.FAIL)
    public void getTripCallFace2FaceServiceFail(String key, String... respDatas) {
        // Re-enabled so the user can tap again even if the prompt is dismissed; a retry from the
        // prompt does not disable it.
        binding.c.setEnabled(true);
        showNetErrorPrompt(respDatas[1], v -> {
            requestFace2FaceTrip();
            return false;
        });
    }

    @NetCallBack(value = "TripCallFace2FaceService", type = CallBackType.SUC)
    public void getTripCallFace2FaceServiceSuc(String key, BaseDataBean<CreateSucBean> data) {
        CreateSucBean createSucBean = NetUtil.converObj(data);
        RefreshOrderBean refreshOrderBean = new RefreshOrderBean();
        // A sticky post is kept by EventBus and also delivered to sticky subscribers that register
        // after this call.
        EventBus.getDefault().postSticky(refreshOrderBean);
    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String key, String... respDatas) {

    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String key, BaseDataBean<TripDriverBean> data) {
        driver = NetUtil.converObj(data);
        binding.l.setText(driver.getNick());
        binding.n.setText(driver.getStar());
        // Appends a unit suffix to the count, so 12 is shown as "12单".
        binding.m.setText(driver.getOrderNum() + "单");
        GlideUtils.loadProfile(activity, driver.getAvatar(), binding.d);
        if (driver.getVehicle() != null) {
            binding.k.setText(driver.getVehicle().getVehicleNumber());
            // Joins color, brand and type with no separators between them.
            binding.j.setText(driver.getVehicle().getVehicleColor() + driver.getVehicle().getBrand() + driver.getVehicle().getVehicleType());
        }
        // Set only after the driver loads, so binding.b has no listener from this fragment before
        // then.
        binding.b.setOnClickListener(v -> {

            activity.finish();
        });
    }

    @Override
    public FragmentTripCallFace2FaceBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCallFace2FaceBinding.inflate(inflater, container, false);
    }
}
