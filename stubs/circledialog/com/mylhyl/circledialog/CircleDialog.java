// Stand-in for circleDialog's CircleDialog: its Builder collects what BaseCircleDialog shows.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnBindBodyViewCallback;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        /**
         * Left at 0, so corners stay square unless setRadius is called; circleDialog draws rounded
         * corners by default.
         */
        int radius;
        float width = 0.9f;
        boolean canceledOnTouchOutside = true;
        boolean bottomFull;
        String title;
        String text;
        final TitleParams titleParams = new TitleParams();
        final TextParams textParams = new TextParams();
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        String positiveText;
        OnButtonClickListener positiveListener;
        OnBindBodyViewCallback positiveBodyCallback;
        String negativeText;
        OnButtonClickListener negativeListener;
        View bodyView;
        int bodyLayoutRes;
        OnCreateBodyViewListener createBodyViewListener;
        private BaseCircleDialog dialog;

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** Full screen width, at the bottom of the screen. */
        public Builder bottomFull() {
            this.bottomFull = true;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveBody(String text, OnBindBodyViewCallback callback) {
            positiveText = text;
            positiveBodyCallback = callback;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setBodyView(View bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        public Builder setBodyView(View bodyView, OnCreateBodyViewListener listener) {
            this.bodyView = bodyView;
            this.createBodyViewListener = listener;
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            this.bodyLayoutRes = layoutRes;
            this.createBodyViewListener = listener;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
                dialog = null;
            }
        }
    }
}
