// Stand-in for SuperTextView: a TextView whose solid (fill) colour can be set.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML corner, stroke and solid attributes are ignored here, unlike SuperTextView.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background with the colour, keeping the shape of a shape-drawable background. */
    public SuperTextView setSolid(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            setBackgroundColor(color);
        }
        return this;
    }
}
