// Stand-in for gjylibrary's MyEditText: one digit box of a GjySerialnumberLayout.
package com.example.gjylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class MyEditText extends EditText {

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() > 0 && getParent() instanceof GjySerialnumberLayout) {
            ((GjySerialnumberLayout) getParent()).onDigit(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete in an empty box clears the box before it and moves there.
        if (keyCode == KeyEvent.KEYCODE_DEL && length() == 0 && getParent() instanceof GjySerialnumberLayout
                && ((GjySerialnumberLayout) getParent()).onDeleteEmpty(this)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
