// Stand-in for WaveSideBar: a vertical A-Z and # index; touching a letter reports it to the listener.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] INDEX_ITEMS = new String[27];

    static {
        for (int i = 0; i < 26; i++) {
            INDEX_ITEMS[i] = String.valueOf((char) ('A' + i));
        }
        INDEX_ITEMS[26] = "#";
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /** The letters stand in a column at the right edge; touches left of it pass to the views below. */
    private float columnWidth() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textOffset = (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == selected ? 0xFF3D7BFB : 0xFF666666);
            // Letters are drawn flat in one column; the library's WaveSideBar bulges the letters
            // near the finger out in a wave and enlarges the touched one.
            canvas.drawText(INDEX_ITEMS[i], getWidth() - columnWidth() / 2, getPaddingTop() + (i + 0.5f) * itemHeight() - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - columnWidth()) {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                int index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, (int) ((event.getY() - getPaddingTop()) / itemHeight())));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
