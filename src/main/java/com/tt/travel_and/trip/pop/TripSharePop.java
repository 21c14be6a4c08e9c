/*
 * Bottom popup with three share choices. Each choice calls the matching TripShareListener method
 * and then dismisses the popup. The constructor makes it full width and as tall as its content,
 * and lets outside taps close it. Click handlers exist only after setTripShareListener has been
 * called.
 */
package com.tt.travel_and.trip.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopTripShareBinding;

public class TripSharePop extends BaseBottomAlphaPop<PopTripShareBinding> {
    public TripShareListener tripShareListener;

    public TripSharePop(Context context) {
        super(context);
        setWidth(ListPopupWindow.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        // Applies the size, focus and animation settings above to the popup.
        update();
    }

    @Override
    public PopTripShareBinding inflateBinding() {
        return PopTripShareBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * The handlers read the listener field when clicked, so a later call to this method swaps the
     * listener that receives them.
     */
    public void setTripShareListener(TripShareListener tripShareListener) {
        this.tripShareListener = tripShareListener;
        binding.tvWeixinShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still showing.
                TripSharePop.this.tripShareListener.weixinShare();
                dismiss();
            }
        });
        binding.tvMessageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TripSharePop.this.tripShareListener.messageShare();
                dismiss();
            }
        });
        binding.tvCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TripSharePop.this.tripShareListener.cancelShare();
                dismiss();
            }
        });
    }

    public interface TripShareListener {
        void weixinShare();

        void messageShare();

        void cancelShare();
    }
}
