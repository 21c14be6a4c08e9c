// Stand-in for Android-PickerView's BasePickerView: the picker's layout over a dimmed overlay in the decor view.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BasePickerView {

    protected final View contentView;
    /** The WheelViews of the picker's layout, in layout order. */
    protected final List<WheelView> wheels = new ArrayList<>();
    private final PickerOptions<?> options;
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions<?> options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        contentView.setClickable(true);
        rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // All WheelViews are taken in layout order, whereas Android-PickerView looks up its wheels
        // by fixed ids such as year or options1.
        collectWheels(contentView);
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(options.itemVisibleCount);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    public void show() {
        if (rootView.getParent() == null) {
            // A null decorView fails here; Android-PickerView falls back to the activity's decor
            // view when none is set.
            options.decorView.addView(rootView);
        }
    }

    public void dismiss() {
        // The overlay is removed at once; Android-PickerView plays an exit animation before
        // removing its view.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
