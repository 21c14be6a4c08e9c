// Stand-in for gjylibrary's GjySerialnumberLayout: a row of one-digit boxes that reports the code once all are filled.
package com.example.gjylibrary;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GjySerialnumberLayout extends LinearLayout {

    public interface OnInputListener {
        void onSucess(String code);
    }

    private OnInputListener listener;

    /** The number of digits is the layout's android:maxLength (4 when absent). */
    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        for (int i = 0; i < count; i++) {
            MyEditText box = new MyEditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            addView(box, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** A box got its digit: focus moves on, and a full code goes to the listener. */
    void onDigit(MyEditText box) {
        int index = indexOfChild(box);
        if (index + 1 < getChildCount()) {
            getChildAt(index + 1).requestFocus();
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            code.append(((MyEditText) getChildAt(i)).getText());
        }
        if (code.length() == getChildCount() && listener != null) {
            listener.onSucess(code.toString());
        }
    }

    boolean onDeleteEmpty(MyEditText box) {
        int index = indexOfChild(box);
        if (index <= 0) {
            return false;
        }
        MyEditText previous = (MyEditText) getChildAt(index - 1);
        previous.setText("");
        previous.requestFocus();
        return true;
    }
}
