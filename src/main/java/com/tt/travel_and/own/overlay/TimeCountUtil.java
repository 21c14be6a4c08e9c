/*
 * Runs a repeating background timer that counts ticks from zero and reports each count to an
 * optional listener before incrementing it; cancel stops it for good.
 */
package com.tt.travel_and.own.overlay;

import java.util.Timer;
import java.util.TimerTask;

public class TimeCountUtil {
    public MyTimeCountListener listener;
    public int tickCount;
    public Timer timer = new Timer();
    public TimerTask timerTask;

    /**
     * Scheduling starts at once with zero delay, so ticks that fire before a listener is set are
     * lost, though the count still advances.
     */
    public TimeCountUtil(long period) {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTick(tickCount);
                }
                tickCount++;
            }
        };
        timer.schedule(timerTask, 0L, period);
    }

    /**
     * The fields are nulled, so a second call does nothing.
     */
    public void cancel() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void setMyTimeCountListener(MyTimeCountListener listener) {
        this.listener = listener;
    }

    public interface MyTimeCountListener {
        void onTick(int count);
    }

}
