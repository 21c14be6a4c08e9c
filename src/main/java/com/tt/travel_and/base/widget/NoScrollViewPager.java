/*
 * Provides a ViewPager whose swiping is off by default. While scrollEnabled is false, it neither
 * intercepts nor consumes touch events. Page changes made in code still work.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

//vp实现的不可滑动
public class NoScrollViewPager extends ViewPager {
    public boolean scrollEnabled = false;
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }
    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
//禁止滑动时返回false，不处理事件
//正常模式，交给父类处理
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
//禁止滑动时返回false，不处理事件
//正常模式，交给父类处理
        return scrollEnabled && super.onTouchEvent(ev);
    }

    /*
    设置是否可以滑动    true:可以   false:不可以
    默认 false 不可以滑动
     */
    public void setScanScroll(boolean isScroll) {
        scrollEnabled = isScroll;
    }
}
