/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed references for its image
 * views, text views, linear and relative layouts, a card and a map view. A caller gets an instance
 * from inflate, which builds the view tree and hands it to bind, or from bind on a tree it already
 * has. bind resolves every child once, so callers read final fields instead of searching the tree
 * again. The root drawer is stored twice, as rootView and mainDrawer, and bind passes the same
 * object for both. Every field is required: if any child id is absent under the root, no binding
 * is produced.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

/**
 * Holds one final reference per bound view, all taken from the single view tree given to bind, and
 * never changes them after construction.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; in an instance made by bind this is the same DrawerLayout object as
     * mainDrawer.
     */
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final ImageView ivLocal;

    @NonNull
    public final ImageView ivMainFace2Face;

    @NonNull
    public final ImageView ivMainSecurityCenter;

    @NonNull
    public final ImageView ivProfileMain;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMainBottom;

    /**
     * Typed as CardView, so the view with id ll_main_end must be a CardView or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final CardView llMainEnd;

    @NonNull
    public final LinearLayout llMainStart;

    /**
     * Typed as TextView, so the view with id ll_tab_enterprise must be a TextView for bind to
     * succeed.
     */
    @NonNull
    public final TextView llTabEnterprise;

    @NonNull
    public final LinearLayout llTripAndLocation;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final DrawerLayout mainDrawer;

    /**
     * bind only stores this reference and calls nothing on the map view.
     */
    @NonNull
    public final MapView mvGd;

    @NonNull
    public final RelativeLayout rlMainOrdering;

    @NonNull
    public final RelativeLayout rlTaip;

    @NonNull
    public final TextView tvHomeIntercity;

    @NonNull
    public final TextView tvMainAppoint;

    @NonNull
    public final TextView tvMainEnd;

    @NonNull
    public final TextView tvMainMap;

    @NonNull
    public final TextView tvMainOrdering;

    @NonNull
    public final TextView tvMainOrderingTag;

    @NonNull
    public final TextView tvMainShuttleExpress;

    @NonNull
    public final TextView tvMainStart;

    @NonNull
    public final TextView tvMainSubCall;

    @NonNull
    public final TextView tvMianCityName;

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout mainDrawer,
            @NonNull ImageView ivLocal,
            @NonNull ImageView ivMainFace2Face, @NonNull ImageView ivMainSecurityCenter,
            @NonNull ImageView ivProfileMain, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llMainBottom, @NonNull CardView llMainEnd,
            @NonNull LinearLayout llMainStart, @NonNull TextView llTabEnterprise,
            @NonNull LinearLayout llTripAndLocation,
            @NonNull MapView mvGd, @NonNull RelativeLayout rlMainOrdering,
            @NonNull RelativeLayout rlTaip, @NonNull TextView tvHomeIntercity,
            @NonNull TextView tvMainAppoint, @NonNull TextView tvMainEnd,
            @NonNull TextView tvMainMap, @NonNull TextView tvMainOrdering,
            @NonNull TextView tvMainOrderingTag, @NonNull TextView tvMainShuttleExpress,
            @NonNull TextView tvMainStart, @NonNull TextView tvMainSubCall,
            @NonNull TextView tvMianCityName) {
        this.rootView = rootView;
        this.ivLocal = ivLocal;
        this.ivMainFace2Face = ivMainFace2Face;
        this.ivMainSecurityCenter = ivMainSecurityCenter;
        this.ivProfileMain = ivProfileMain;
        this.llBottom = llBottom;
        this.llMainBottom = llMainBottom;
        this.llMainEnd = llMainEnd;
        this.llMainStart = llMainStart;
        this.llTabEnterprise = llTabEnterprise;
        this.llTripAndLocation = llTripAndLocation;
        this.mainDrawer = mainDrawer;
        this.mvGd = mvGd;
        this.rlMainOrdering = rlMainOrdering;
        this.rlTaip = rlTaip;
        this.tvHomeIntercity = tvHomeIntercity;
        this.tvMainAppoint = tvMainAppoint;
        this.tvMainEnd = tvMainEnd;
        this.tvMainMap = tvMainMap;
        this.tvMainOrdering = tvMainOrdering;
        this.tvMainOrderingTag = tvMainOrderingTag;
        this.tvMainShuttleExpress = tvMainShuttleExpress;
        this.tvMainStart = tvMainStart;
        this.tvMainSubCall = tvMainSubCall;
        this.tvMianCityName = tvMianCityName;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView below is called on
     * null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params here. Attaching
        // is done by the explicit addView, which means bind always receives the layout's own root
        // and not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, with id
        // still holding the id that failed; the return at the end of the block is the only normal
        // way out.
        missingId: {
            // The drawer is the root itself, so it is cast rather than searched for by id.
            DrawerLayout mainDrawer = (DrawerLayout) rootView;

            // id is assigned before each search so the error path can name it. For example, if
            // iv_local is found but iv_main_face_2_face is not, the break leaves id equal to
            // R.id.iv_main_face_2_face.
            id = R.id.iv_local;
            // findChildViewById searches below rootView, and its result is cast to the declared
            // type, so a view with this id but of another class fails with ClassCastException, not
            // with the missing-view error.
            ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
            if (ivLocal == null) {
                break missingId;
            }

            id = R.id.iv_main_face_2_face;
            ImageView ivMainFace2Face = ViewBindings.findChildViewById(rootView, id);
            if (ivMainFace2Face == null) {
                break missingId;
            }

            id = R.id.iv_main_security_center;
            ImageView ivMainSecurityCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSecurityCenter == null) {
                break missingId;
            }

            id = R.id.iv_profile_main;
            ImageView ivProfileMain = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileMain == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom;
            LinearLayout llMainBottom = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottom == null) {
                break missingId;
            }

            id = R.id.ll_main_end;
            CardView llMainEnd = ViewBindings.findChildViewById(rootView, id);
            if (llMainEnd == null) {
                break missingId;
            }

            id = R.id.ll_main_start;
            LinearLayout llMainStart = ViewBindings.findChildViewById(rootView, id);
            if (llMainStart == null) {
                break missingId;
            }

            id = R.id.ll_tab_enterprise;
            TextView llTabEnterprise = ViewBindings.findChildViewById(rootView, id);
            if (llTabEnterprise == null) {
                break missingId;
            }

            id = R.id.ll_trip_and_location;
            LinearLayout llTripAndLocation = ViewBindings.findChildViewById(rootView, id);
            if (llTripAndLocation == null) {
                break missingId;
            }

            id = R.id.mv_gd;
            MapView mvGd = ViewBindings.findChildViewById(rootView, id);
            if (mvGd == null) {
                break missingId;
            }

            id = R.id.rl_main_ordering;
            RelativeLayout rlMainOrdering = ViewBindings.findChildViewById(rootView, id);
            if (rlMainOrdering == null) {
                break missingId;
            }

            id = R.id.rl_taip;
            RelativeLayout rlTaip = ViewBindings.findChildViewById(rootView, id);
            if (rlTaip == null) {
                break missingId;
            }

            id = R.id.tv_home_intercity;
            TextView tvHomeIntercity = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeIntercity == null) {
                break missingId;
            }

            id = R.id.tv_main_appoint;
            TextView tvMainAppoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMainAppoint == null) {
                break missingId;
            }

            id = R.id.tv_main_end;
            TextView tvMainEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvMainEnd == null) {
                break missingId;
            }

            id = R.id.tv_main_map;
            TextView tvMainMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMainMap == null) {
                break missingId;
            }

            id = R.id.tv_main_ordering;
            TextView tvMainOrdering = ViewBindings.findChildViewById(rootView, id);
            if (tvMainOrdering == null) {
                break missingId;
            }

            id = R.id.tv_main_ordering_tag;
            TextView tvMainOrderingTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMainOrderingTag == null) {
                break missingId;
            }

            id = R.id.tv_main_shuttle_express;
            TextView tvMainShuttleExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvMainShuttleExpress == null) {
                break missingId;
            }

            id = R.id.tv_main_start;
            TextView tvMainStart = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStart == null) {
                break missingId;
            }

            id = R.id.tv_main_sub_call;
            TextView tvMainSubCall = ViewBindings.findChildViewById(rootView, id);
            if (tvMainSubCall == null) {
                break missingId;
            }

            id = R.id.tv_mian_city_name;
            TextView tvMianCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvMianCityName == null) {
                break missingId;
            }

            // Reached only when all 23 lookups found a view; mainDrawer fills both the rootView
            // and the mainDrawer parameters.
            return new ActivityMainBinding(mainDrawer, mainDrawer, ivLocal, ivMainFace2Face,
                    ivMainSecurityCenter, ivProfileMain, llBottom, llMainBottom, llMainEnd,
                    llMainStart, llTabEnterprise, llTripAndLocation, mvGd,
                    rlMainOrdering, rlTaip, tvHomeIntercity, tvMainAppoint, tvMainEnd, tvMainMap,
                    tvMainOrdering, tvMainOrderingTag, tvMainShuttleExpress, tvMainStart,
                    tvMainSubCall, tvMianCityName);
        }
        // getResourceName gives the full package:type/entry form, for example ending in
        // :id/tv_main_map when that lookup failed. The root's own resources are used so the name
        // resolves against the same R ids searched above.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the id, so a layout lacking a required view fails here, at bind time,
        // and not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
