/*
 * Supplies the content of the map info window shown while waiting, with a countdown taken from the
 * marker's InfoBean. The status given at construction chooses the mode: status "31" to "34" hide
 * the time views and clear the background, and any other status, null included, starts a
 * one-second countdown. Only one timer is kept, and each new countdown replaces it. The timer's
 * ticks write into the single inflated view that is shared by every call.
 */
package com.tt.travel_and.trip.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.InfoBean;

import java.text.DecimalFormat;

public class InfoWinWaitAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    public boolean loaded;
    public String status;
    /**
     * Kept so that the running countdown can be cancelled before a new one starts or when setup
     * fails.
     */
    public CountDownTimer countDownTimer;

    public InfoWinWaitAdapter() {
    }

    public InfoWinWaitAdapter(String status) {
        this.status = status;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds with two-digit padding. 3,725,000
     * ms gives 1 h 2 min 5 s, shown as "01:02:05", and 65,000 ms has no hours, shown as "01:05".
     * The day count is never printed: 90,000,000 ms is 1 day and 1 hour, shown as "01:00:00".
     */
    public String formatDateTime(long ms) {
        StringBuilder mFormat = new StringBuilder();
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms % dd) / hh;
        long minute = (ms % hh) / mi;
        long second = (ms % mi) / ss;

        DecimalFormat format = new DecimalFormat("00");
        if (day > 0 || hour > 0) {
            mFormat.append(format.format(hour)).append(":").append(format.format(minute)).append(":").append(format.format(second));
        } else {
            mFormat.append(format.format(minute)).append(":").append(format.format(second));
        }
        return mFormat.toString();
    }

    @Override
    public View getInfoContents(Marker marker) {
        Viewholder holder;
        // The view is inflated once and its holder is stored in the tag. Timers created later hold
        // this same holder.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.map_wait_info, null);
            holder = new Viewholder(infoView);
            infoView.setTag(holder);
        } else {
            holder = (Viewholder) infoView.getTag();
        }
        // These four statuses hide the countdown and its label and make the window background
        // transparent. No timer is started for them.
        if ("31".equals(status) | "32".equals(status) | "33".equals(status) | "34".equals(status)) {
            infoView.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.transparent));
            holder.timeView.setVisibility(View.GONE);
            holder.timeTagView.setVisibility(View.GONE);
        } else {
            LogUtils.e("wait收到信息");
            InfoBean infoBean = (InfoBean) marker.getObject();
            if (infoBean != null) {

                try {
                    // getStartTime is taken to be in seconds. Each call builds and starts a new
                    // timer, and the previous one is cancelled first.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // A start time of 90 gives a 90,000 ms countdown, ticking each second from
                    // "01:30" down.
                    countDownTimer = new CountDownTimer(infoBean.getStartTime() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            @SuppressLint("SimpleDateFormat")
                            final String str = formatDateTime(millisUntilFinished);

                            holder.timeView.setText(str);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the label is cleared and the time text is
                            // replaced by "已超时".
                            holder.timeTagView.setText("");
                            holder.timeView.setText("已超时");
                            cancel();
                        }
                    };
                    countDownTimer.start();
                } catch (Exception e) {
                    // If building or starting the timer throws, any timer left in the field is
                    // cancelled, so no countdown keeps running.
                    e.printStackTrace();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        }

        return infoView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null keeps the map's default window frame around the content view.
        return null;
    }

    public class Viewholder {
        public TextView timeView;
        public TextView timeTagView;

        public Viewholder(View view) {
            timeView = view.findViewById(R.id.tv_wait_time);
            timeTagView = view.findViewById(R.id.tv_wait_time_tag);
        }
    }
}
