/*
 * Loads an image URL into an ImageView through Glide, showing def_profile while loading and when
 * loading fails. The image is either cropped to a circle or given chosen rounded corners.
 */
package com.tt.travel_and.own.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.tt.travel_and.R;

/**
 * Loads profile pictures through Glide, with the default profile picture until (or unless) the
 * image arrives.
 */
public class GlideUtils {

    /**
     * 圆形头像
     */
    public static void loadProfile(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(R.mipmap.def_profile).error(R.mipmap.def_profile)
                .circleCrop().into(view);
    }

    /**
     * 头像，选定的角为圆角
     *
     * @param radiusDp 圆角半径(dp)
     */
    public static void loadRectImageCustomProfile(Context context, String url, ImageView view, boolean topLeft,
                                                  boolean topRight, boolean bottomLeft, boolean bottomRight, int radiusDp) {
        // The radius is converted from dp to px, e.g. 8 dp at density 3 gives 24 px, and an
        // unchosen corner gets 0. GranularRoundedCorners takes its corners clockwise, so
        // bottomRight comes before bottomLeft here, unlike the parameter list.
        float r = SizeUtils.dp2px(radiusDp);
        Glide.with(context).load(url).placeholder(R.mipmap.def_profile).error(R.mipmap.def_profile)
                .transform(new GranularRoundedCorners(topLeft ? r : 0, topRight ? r : 0, bottomRight ? r : 0, bottomLeft ? r : 0))
                .into(view);
    }
}
