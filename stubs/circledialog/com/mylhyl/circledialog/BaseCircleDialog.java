// Stand-in for circleDialog's BaseCircleDialog: a DialogFragment showing a Builder's title, text, body and buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;

public class BaseCircleDialog extends DialogFragment {

    CircleDialog.Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Re-created by the system after the host was destroyed: the builder is gone.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        CircleDialog.Builder b = builder;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(b.radius * density);
        root.setBackground(background);

        if (b.title != null) {
            TextView title = text(context, b.title, b.titleParams.textSize, b.titleParams.textColor);
            title.setPadding(pad, pad, pad, b.text == null ? pad : 0);
            root.addView(title);
        }
        if (b.text != null) {
            TextView text = text(context, b.text, b.textParams.textSize, b.textParams.textColor);
            text.setMinHeight(b.textParams.height);
            text.setPadding(pad, pad, pad, pad);
            root.addView(text);
        }
        View body = b.bodyView;
        if (body == null && b.bodyLayoutRes != 0) {
            body = LayoutInflater.from(context).inflate(b.bodyLayoutRes, root, false);
        }
        CircleViewHolder holder = new CircleViewHolder(body != null ? body : root);
        if (body != null) {
            // A builder shown again reuses its body view, still attached to the previous dialog.
            if (body.getParent() != null) {
                ((ViewGroup) body.getParent()).removeView(body);
            }
            root.addView(body);
            if (b.createBodyViewListener != null) {
                b.createBodyViewListener.onCreateBodyView(holder);
            }
        }
        // Only negative and positive buttons are laid out here; circleDialog also offers a neutral
        // button between them.
        if (b.negativeText != null || b.positiveText != null) {
            LinearLayout buttons = new LinearLayout(context);
            if (b.negativeText != null) {
                button(buttons, b.negativeText, b.negativeParams, v ->
                        close(b.negativeListener == null || b.negativeListener.onClick(v)));
            }
            if (b.positiveText != null) {
                button(buttons, b.positiveText, b.positiveParams, v -> close(b.positiveBodyCallback != null
                        ? b.positiveBodyCallback.onBindBodyView(holder)
                        : b.positiveListener == null || b.positiveListener.onClick(v)));
            }
            root.addView(buttons);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && builder != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            window.setLayout(builder.bottomFull ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (screenWidth * builder.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (builder.bottomFull) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    private void close(boolean close) {
        if (close) {
            dismissAllowingStateLoss();
        }
    }

    private static TextView text(Context context, String value, int size, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static void button(LinearLayout row, String value, ButtonParams params, View.OnClickListener listener) {
        TextView button = text(row.getContext(), value, params.textSize, params.textColor);
        int pad = (int) (12 * row.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
