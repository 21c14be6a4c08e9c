/*
 * Provides an edit text whose right (or end) compound drawable acts as a clear button. The button
 * is shown only while the field has focus and contains text. The view registers itself as its own
 * text watcher and focus listener. External watchers and focus listeners passed to the same
 * setters are stored and called from inside its callbacks, so both behaviours run together. A tap
 * released over the icon area empties the text and notifies ClearListener.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Kept so onTextChanged can hide the icon when text is set in code while the field is
     * unfocused.
     */
    public boolean focused;//控件当前是否获得焦点
    public ClearListener clearListener;
    public Drawable clearDrawable;
    public View.OnFocusChangeListener focusListener;
    public TextWatcher textWatcher;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearDrawable();
    }

    // 初始化配置
    public final void initClearDrawable() {

        focused = hasFocus();
        // Index 2 is the right drawable; if none is set, the relative end drawable is used
        // instead.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null)
            clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable != null) {
            // Bounds are required because setClearIconVisible uses setCompoundDrawables, which
            // does not apply intrinsic bounds itself.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);//默认隐藏
        setOnFocusChangeListener(this);//自动设置
        addTextChangedListener(this);
    }

    // 监听文字改变
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Only a ClearEditText is registered with the framework. Any other watcher replaces the
        // single stored one, so a second external watcher overwrites the first.
        if (watcher instanceof ClearEditText) { //ClearEditText虽然是TextWatcher,但他不是外部传的TextWatcher
            super.addTextChangedListener(watcher);
        } else {
            textWatcher = watcher;//自己实现的回调，外部传递的TextWatcher
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is shown only when the field is focused and s is not empty.
        setClearIconVisible(focused && s.length() > 0);
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    // 改变清除图标的显示
    public void setClearIconVisible(boolean visible) {
        if (clearDrawable == null) return;
        Drawable right = visible ? clearDrawable : null;
        // The other three drawables are reread each time so that only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    // TouchEvent事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (clearDrawable != null) {
                    // The hit area runs from the start of the right padding and drawable region to
                    // the right edge. For example, width 300, total right padding 60 and drawable
                    // padding 10 give x between 230 and 300.
                    int startX = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                    int endX = getWidth();
                    boolean b = event.getX() > startX && event.getX() < endX;
                    if (b) {
                        setText("");
                        if(clearListener != null){
                            clearListener.onClear();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // This works like addTextChangedListener: the view itself goes to the framework, and any
        // other listener is kept in focusListener and called from onFocusChange.
        if (listener instanceof ClearEditText) {
            super.setOnFocusChangeListener(listener);
        } else {
            focusListener = listener;
        }
    }

    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface ClearListener {
        void onClear();
    }
}
