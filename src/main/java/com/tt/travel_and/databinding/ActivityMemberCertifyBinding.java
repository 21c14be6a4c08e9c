/*
 * Binds a layout whose root is a LinearLayout and exposes only that root. inflate builds the tree
 * and passes it to bind, which wraps it without any child lookup.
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

public final class ActivityMemberCertifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityMemberCertifyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberCertifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_certify, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced by
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberCertifyBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException naming rootView, even though the
        // parameter is annotated @NonNull. A non-null root that is not a LinearLayout fails at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMemberCertifyBinding((LinearLayout) rootView);
    }
}
