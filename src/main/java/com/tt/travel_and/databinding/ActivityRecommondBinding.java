/*
 * Binds a layout whose root is a LinearLayout and exposes only that root. inflate builds the tree
 * and passes it to bind, which wraps the root without looking up any children.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.R;

public final class ActivityRecommondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityRecommondBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. addView below attaches the
        // root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recommond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommondBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException naming rootView, despite the
        // @NonNull annotation. A root of another type fails at the LinearLayout cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityRecommondBinding((LinearLayout) rootView);
    }
}
