/*
 * A bottom popup that lists trip progress entries in a RecyclerView. The constructor sizes the
 * window to full width and 45% of the screen height, makes it dismissable from outside, and then
 * builds the adapter over the shared tripList. setData refills that same list in place and
 * refreshes the adapter. The item-click and phone listeners are passed straight to the adapter.
 * They work only after construction, because the adapter is created in the constructor.
 */
package com.tt.travel_and.main.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopTripMoreBinding;
import com.tt.travel_and.main.adapter.TripMoreAdapter;
import com.tt.travel_and.trip.bean.TripProgressBean;

import java.util.ArrayList;
import java.util.List;

public class TripMorePop extends BaseBottomAlphaPop<PopTripMoreBinding> {

    public List<TripProgressBean> tripList = new ArrayList<>();
    public TripMoreAdapter adapter;

    public TripMorePop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: on a 2000 px tall screen the height is 2000 × 0.45 = 900 px; the cast truncates
        // any fraction.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a non-null background for outside touches to dismiss it. An empty
        // BitmapDrawable provides one without drawing anything.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        initAdapter();
    }

    @Override
    public PopTripMoreBinding inflateBinding() {
        return PopTripMoreBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * 初始化行程列表适配器
     */
    public final void initAdapter() {
        // The adapter holds the tripList reference itself, which is why setData must mutate that
        // list rather than replace it.
        adapter = new TripMoreAdapter(context, R.layout.item_trip_more, tripList);
        binding.popRvMore.setLayoutManager(new LinearLayoutManager(context));
        binding.popRvMore.setAdapter(adapter);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TripProgressBean> list) {
        // The list is cleared before addAll, so an empty argument leaves the popup empty. A null
        // argument throws from addAll after the old items are already gone.
        tripList.clear();
        tripList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemLisenter(MultiItemTypeAdapter.OnItemClickListener lisenter) {
        adapter.setOnItemClickListener(lisenter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLisenter(TripMoreAdapter.PhoneListener lisenter) {
        adapter.setPhoneListener(lisenter);
    }
}
