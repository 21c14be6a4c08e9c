/*
 * Binds a layout with a RelativeLayout root to a back-button image, a linear container and a map
 * view. The root is also exposed as the container field, so in a binding made by bind, rootView
 * and container are the same object. inflate delegates to bind, which checks its three child ids
 * in order and throws on the first one absent, so a returned binding always has every field set.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Not found by id: bind fills it with the root itself.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivCommonBackBar;

    @NonNull
    public final LinearLayout llTripFragmentContainer;

    @NonNull
    public final MapView mvGd;

    public ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull ImageView ivCommonBackBar,
            @NonNull LinearLayout llTripFragmentContainer, @NonNull MapView mvGd) {
        this.rootView = rootView;
        this.container = container;
        this.ivCommonBackBar = ivCommonBackBar;
        this.llTripFragmentContainer = llTripFragmentContainer;
        this.mvGd = mvGd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a wrong root type fails with
            // ClassCastException even when children are also missing.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_common_back_bar;
            ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonBackBar == null) {
                break missingId;
            }

            id = R.id.ll_trip_fragment_container;
            LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTripFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mv_gd;
            MapView mvGd = ViewBindings.findChildViewById(rootView, id);
            if (mvGd == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as container.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, container,
                    ivCommonBackBar, llTripFragmentContainer, mvGd);
        }
        // Reached only through a break, with id holding the first child id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
