// Stand-in for Android-PickerView's PickerOptions: the settings both picker builders share.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class PickerOptions<B extends PickerOptions<B>> {

    public final Context context;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean outSideCancelable = true;
    /**
     * Defaults here are 5 visible items and a line spacing multiplier of 2, where
     * Android-PickerView's PickerOptions uses 9 and 1.6.
     */
    public int itemVisibleCount = 5;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 2f;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** The picker's layout; its WheelViews are used in layout order. */
    public B setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return self();
    }

    public B setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return self();
    }

    public B setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return self();
    }

    public B setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return self();
    }
}
