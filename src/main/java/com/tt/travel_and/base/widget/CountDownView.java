/*
 * Provides a text view that counts down, typically for a verification-code resend button.
 * startCountDown disables the view and runs a CountDownTimer that shows the remaining whole
 * seconds followed by a suffix. On finish it shows resend text, re-enables the view and notifies
 * the listener. countDownStop cancels the timer; it runs on finish and when the view leaves the
 * window, so no ticks update a detached view.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.coorchice.library.SuperTextView;

public class CountDownView extends com.coorchice.library.SuperTextView {

    public static final int DEFAULT_DURATION = 60000;
    public static final int TICK_INTERVAL = 1000;

    public CountDownListener countDownListener;
    public CountDownTimer timer;
    public int duration;
    public String initialText;
    public String countDownSuffix;
    public String resendText;
    public Drawable originalBackground;
    public Context context;

    public interface CountDownListener {
        /**
         * 开始倒计时的回调
         */
        void onCountDownStart();

        /**
         * 结束倒计时的回调
         */
        void onCountDownFinish();
    }

    /**
     * 停止倒计时
     */
    public void countDownStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Disabling during the countdown keeps the view from receiving clicks; this restores it
        // even when the countdown is stopped early.
        setEnabled(true);
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDefaults();
    }

    public final void initDefaults() {
        duration = DEFAULT_DURATION;
        // initialText is captured from the text set at inflation; countDownSuffix starts with the
        // same value until startCountDown replaces it.
        initialText = getText().toString();
        countDownSuffix = initialText;
        resendText = "重新发送验证码";
        originalBackground = getBackground();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        countDownStop();
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * 开始倒计时
     *
     * @param duration 倒计时时长,传入不大于0的值则沿用当前时长
     * @param suffix   倒计时秒数后显示的文字
     */
    public void startCountDown(int duration, String suffix) {
        if (duration > 0) {
            this.duration = duration;
        }
        setEnabled(false);
        if (countDownListener != null) {
            countDownListener.onCountDownStart();
        }
        try {
            countDownSuffix = suffix;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The extra 100 ms makes the first tick show the full count: 60100 ms ticks as "60",
        // whereas 60000 would floor to 59. The increase is applied to the stored duration, so
        // repeated calls with a non-positive duration grow it by 100 each time.
        this.duration += 100;
        timer = new CountDownTimer(this.duration, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, for example 4999 ms displays as "4"
                // plus the suffix.
                setText((millisUntilFinished / TICK_INTERVAL) + countDownSuffix);
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(resendText);
                countDownStop();
                if (countDownListener != null) {
                    countDownListener.onCountDownFinish();
                }
            }
        };
        timer.start();
    }

}
