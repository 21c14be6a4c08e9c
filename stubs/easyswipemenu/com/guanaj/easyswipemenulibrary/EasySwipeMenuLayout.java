// Stand-in for EasySwipeMenuLayout (guanaj/EasySwipeMenuLayout): a horizontal row holding the
// content view and its menu; resetStatus() returns the row to its closed (unscrolled) state.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library, this stub handles no swipe gestures, so its menu never opens.
 */
public class EasySwipeMenuLayout extends LinearLayout {

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void resetStatus() {
        scrollTo(0, 0);
    }
}
