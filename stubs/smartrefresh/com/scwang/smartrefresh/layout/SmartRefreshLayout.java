// Stand-in for SmartRefreshLayout 1.x: pulling its content down refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ProgressBar indicator;
    private View content;
    private boolean noMoreData;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        indicator = new ProgressBar(getContext());
        indicator.setVisibility(GONE);
        // A plain ProgressBar takes the place of the header and footer; the library lays out
        // header and footer views that show the pull state with text and animation.
        addView(indicator, new LayoutParams((int) threshold, (int) threshold, Gravity.CENTER_HORIZONTAL));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish();
    }

    /** With no more data, pulling up no longer loads more. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private RefreshLayout finish() {
        busy = false;
        indicator.setVisibility(GONE);
        // The content jumps back with no animation; the library animates it back to rest.
        content.setTranslationY(0);
        return this;
    }

    private boolean canRefresh(float dy) {
        return dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canLoadMore(float dy) {
        // Loading more starts only from a pull-up past the threshold; the library by default also
        // starts it by itself when the content is scrolled to its end.
        return dy < -touchSlop && loadMoreListener != null && !noMoreData && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        float dy = event.getY() - downY;
        return !busy && event.getActionMasked() == MotionEvent.ACTION_MOVE && (canRefresh(dy) || canLoadMore(dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!busy && (canRefresh(dy) || canLoadMore(dy))) {
                    content.setTranslationY(Math.max(-threshold, Math.min(threshold, dy / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!busy && dy / 2 >= threshold && canRefresh(dy)) {
                    start(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    refreshListener.onRefresh(this);
                } else if (!busy && -dy / 2 >= threshold && canLoadMore(dy)) {
                    start(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    loadMoreListener.onLoadMore(this);
                } else if (!busy) {
                    content.setTranslationY(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!busy) {
                    content.setTranslationY(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(int gravity) {
        busy = true;
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity;
        indicator.setVisibility(VISIBLE);
        indicator.requestLayout();
    }
}
