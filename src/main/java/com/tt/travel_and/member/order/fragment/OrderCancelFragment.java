/*
 * Shows a cancelled or refunded order. setupView fills the route, creation time and who-cancelled
 * text from the OrderDetailBean passed to the constructor, then wires two buttons. The retry
 * button rebuilds start and end AddressBean objects from the order and opens TripActivity with
 * them. The rule link opens AgreementWebActivity on the cancellation agreement page.
 */
package com.tt.travel_and.member.order.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentOrderCancelBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;

public class OrderCancelFragment extends RootFragment<FragmentOrderCancelBinding> {
    /**
     * Set by the one-argument constructor. After the no-argument constructor it stays null unless
     * assigned directly, and setupView then returns before filling any view.
     */
    public OrderDetailBean orderDetail;

    public OrderCancelFragment() {
    }

    public OrderCancelFragment(OrderDetailBean orderDetailBean) {
        this.orderDetail = orderDetailBean;
    }

    @Override
    public FragmentOrderCancelBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderCancelBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        if (orderDetail == null) {
            return;
        }
        binding.cancelStart.setText(orderDetail.getAreaStart());
        binding.cancelEnd.setText(orderDetail.getAreaEnd());

        if (orderDetail.getCreateTime() != null) {
            // Parsed with TimeUtils' default pattern and shown in Chinese year-month-day form with
            // hours and minutes.
            binding.cancelTime.setText(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getCreateTime()),
                    "yyyy年MM月dd日 HH:mm"));
        }

        // Hiding retry for types 31 to 34 means openTripPage cannot be reached for those orders.
        if ("31".equals(orderDetail.getType()) || "32".equals(orderDetail.getType())
                || "33".equals(orderDetail.getType()) || "34".equals(orderDetail.getType())) {
            binding.cancelRetry.setVisibility(View.GONE);

        }

        // getStatus().equals throws if status is null. Codes not listed leave whoCancel as the
        // layout sets it, and 3000 also overwrites the start-address label with a refund notice.
        if (orderDetail.getStatus().equals("2900")) {
            binding.whoCancel.setText("客服取消");
        } else if (orderDetail.getStatus().equals("2700")) {
            binding.whoCancel.setText("乘客取消");
        } else if (orderDetail.getStatus().equals("2600")) {
            binding.whoCancel.setText("系统取消");
        } else if (orderDetail.getStatus().equals("2500")) {
            binding.whoCancel.setText("司机取消");
        } else if (orderDetail.getStatus().equals("3000")) {
            binding.cancelStart.setText("订单已由平台完成退款");
            binding.whoCancel.setText("订单退款成功");
        }

        binding.cancelRetry.setOnClickListener(this::openTripPage);//再来一单

        binding.cancelRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "取消协议");
                intent.putExtra("url", "https://agreement.travel.example/t1/unfollow.html");
                startActivity(intent);
            }
        });
    }

    /**
     * Each address gets its coordinates both as plain latitude and longitude and as a LatLonPoint,
     * so TripActivity receives them in either form under the extras start and end.
     */
    private void openTripPage(View view) {

        AddressBean start = new AddressBean();
        start.setAddress(orderDetail.getAreaStart());
        start.setLatitude(orderDetail.getLatStart());
        start.setLongitude(orderDetail.getLngStart());
        start.setLatLonPoint(new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart()));

        AddressBean end = new AddressBean();
        end.setAddress(orderDetail.getAreaEnd());
        end.setLatitude(orderDetail.getLatEnd());
        end.setLongitude(orderDetail.getLngEnd());
        end.setLatLonPoint(new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd()));

        Intent intent = new Intent(activity, TripActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        startActivity(intent);
    }

}
