/*
 * Base for bottom popups whose content view comes from a binding the subclass inflates; show dims
 * the host activity window to 0.6 alpha and anchors the popup at the bottom centre of the activity
 * content, and dismiss restores full alpha. The context must be an Activity, since both alpha
 * changes cast it.
 */
package com.tt.travel_and.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomAlphaPop<V extends ViewBinding> extends PopupWindow {
    public Context context;
    public V binding;

    public BaseBottomAlphaPop(Context context) {
        super(context);
        this.context = context;
        // Runs inside this constructor, before any subclass field initialisers, so inflateBinding
        // must not depend on subclass fields.
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }

    public abstract V inflateBinding();

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1);
    }

    public void show() {
        backgroundAlpha(0.6f);
        showAtLocation((android.view.View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
