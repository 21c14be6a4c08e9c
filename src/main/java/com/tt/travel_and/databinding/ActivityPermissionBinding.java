/*
 * Binds a layout with a LinearLayout root to one RelativeLayout and six text views. inflate builds
 * the tree and hands it to bind, which searches for the seven ids in declaration order and throws
 * on the first one it cannot find, so a returned binding has every field set. The root is cast
 * only after all lookups succeed. No other state is kept, and the fields never change after
 * construction.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with id rl_acount_phone must be a RelativeLayout or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlAcountPhone;

    @NonNull
    public final TextView tvPermissionCamera;

    @NonNull
    public final TextView tvPermissionConnect;

    @NonNull
    public final TextView tvPermissionDescription;

    @NonNull
    public final TextView tvPermissionLocal;

    @NonNull
    public final TextView tvPermissionPhoto;

    @NonNull
    public final TextView tvPermissionRecord;

    /**
     * Assigns the references as given without checks; bind, the only caller here, passes only
     * views its lookups found.
     */
    public ActivityPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlAcountPhone, @NonNull TextView tvPermissionCamera,
            @NonNull TextView tvPermissionConnect, @NonNull TextView tvPermissionDescription,
            @NonNull TextView tvPermissionLocal, @NonNull TextView tvPermissionPhoto,
            @NonNull TextView tvPermissionRecord) {
        this.rootView = rootView;
        this.rlAcountPhone = rlAcountPhone;
        this.tvPermissionCamera = tvPermissionCamera;
        this.tvPermissionConnect = tvPermissionConnect;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionLocal = tvPermissionLocal;
        this.tvPermissionPhoto = tvPermissionPhoto;
        this.tvPermissionRecord = tvPermissionRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root narrowed to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards with addView, so bind receives the layout's
        // own root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each null lookup breaks here with id still set. For example, if tv_permission_camera and
        // tv_permission_photo are both absent, the break after the camera lookup leaves id equal
        // to R.id.tv_permission_camera, and the photo id is never checked.
        missingId: {
            id = R.id.rl_acount_phone;
            RelativeLayout rlAcountPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlAcountPhone == null) {
                break missingId;
            }

            id = R.id.tv_permission_camera;
            TextView tvPermissionCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionCamera == null) {
                break missingId;
            }

            id = R.id.tv_permission_connect;
            TextView tvPermissionConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionConnect == null) {
                break missingId;
            }

            id = R.id.tv_permission_description;
            TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDescription == null) {
                break missingId;
            }

            id = R.id.tv_permission_local;
            TextView tvPermissionLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLocal == null) {
                break missingId;
            }

            id = R.id.tv_permission_photo;
            TextView tvPermissionPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionPhoto == null) {
                break missingId;
            }

            id = R.id.tv_permission_record;
            TextView tvPermissionRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionRecord == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; a root that is not a LinearLayout
            // fails at this cast.
            return new ActivityPermissionBinding((LinearLayout) rootView, rlAcountPhone,
                    tvPermissionCamera, tvPermissionConnect, tvPermissionDescription,
                    tvPermissionLocal, tvPermissionPhoto, tvPermissionRecord);
        }
        // The exception names only the first missing id in search order, not every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
