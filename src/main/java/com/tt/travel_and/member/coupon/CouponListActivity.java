/*
 * Lists coupons in a vertical RecyclerView and opens the detail screen for a tapped row. initData
 * builds a list of six identical strings and wraps it in CouponListAdapter with the item_coupon
 * layout. It then attaches a LinearLayoutManager and the adapter to the binding's recycler view. A
 * tap on any row goes to CouponDetailActivity, and nothing about the row is passed along.
 */
package com.tt.travel_and.member.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityCouponListBinding;
import com.tt.travel_and.member.coupon.adapter.CouponListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表活动界面
 */
public class CouponListActivity extends RootActivity<ActivityCouponListBinding> {


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityCouponListBinding createBinding() {
        return(ActivityCouponListBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("优惠券");

        List<String> couponList = new ArrayList<>();
        couponList.add("aaa");
        couponList.add("aaa");
        couponList.add("aaa");
        couponList.add("aaa");
        couponList.add("aaa");
        couponList.add("aaa");

        couponAdapter = new CouponListAdapter(activity, R.layout.item_coupon, couponList);
        binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.couponRecyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position and holder are not used, so every row leads to the same detail
                // screen.
                goActivity(CouponDetailActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false reports the long press as not handled.
                return false;
            }
        });
    }

    /**
     * Assigned in initData; holds the adapter bound to couponRecyclerView.
     */
    public CouponListAdapter couponAdapter;

}
