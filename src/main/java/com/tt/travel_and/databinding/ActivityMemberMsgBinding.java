/*
 * Binds a layout with a LinearLayout root to three children: a circular profile image and two text
 * views. inflate creates the tree and delegates to bind, which resolves the three ids in order and
 * either returns a complete binding or throws, naming the first id it did not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberMsgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView civMemberProfile;

    @NonNull
    public final TextView tvMemberMsgPhone;

    @NonNull
    public final TextView tvMemeberMsgVertify;

    public ActivityMemberMsgBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civMemberProfile, @NonNull TextView tvMemberMsgPhone,
            @NonNull TextView tvMemeberMsgVertify) {
        this.rootView = rootView;
        this.civMemberProfile = civMemberProfile;
        this.tvMemberMsgPhone = tvMemberMsgPhone;
        this.tvMemeberMsgVertify = tvMemeberMsgVertify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only contributes layout params. Attaching is done by
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_member_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberMsgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookup order is the profile image, the phone text, then the third text view. If several
        // are missing, only the first in this order is named.
        missingId: {
            id = R.id.civ_member_profile;
            CircleImageView civMemberProfile = ViewBindings.findChildViewById(rootView, id);
            if (civMemberProfile == null) {
                break missingId;
            }

            id = R.id.tv_member_msg_phone;
            TextView tvMemberMsgPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberMsgPhone == null) {
                break missingId;
            }

            id = R.id.tv_memeber_msg_vertify;
            TextView tvMemeberMsgVertify = ViewBindings.findChildViewById(rootView, id);
            if (tvMemeberMsgVertify == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing child is
            // reported before a wrong root type would be.
            return new ActivityMemberMsgBinding((LinearLayout) rootView, civMemberProfile,
                    tvMemberMsgPhone, tvMemeberMsgVertify);
        }
        // The id left by the failed break is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
