/*
 * Repeats a task on the main thread every period milliseconds, tagging each posted runnable with
 * name so that stopTimer can remove the pending one.
 */
package com.pelterio.ksgj.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 定时器：每隔 period 毫秒在主线程回调一次 OnTaskRun，直到 stopTimer
 */
public class MyTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    //定时任务的标记，stopTimer 按它移除
    private final String name;
    private OnTaskRun onTaskRun;

    public MyTimer(String name) {
        this.name = name;
    }

    public void setOnTaskRun(OnTaskRun onTaskRun) {
        this.onTaskRun = onTaskRun;
    }

    /**
     * Each call starts a separate loop under the same name, and stopTimer removes all of them.
     */
    public void startTimerPeriod(final long period) {
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Rescheduling before running the task lets onTaskRun call stopTimer to end the
                // loop; the first run comes one period after the start.
                handler.postAtTime(this, name, SystemClock.uptimeMillis() + period);
                onTaskRun.onTaskRun();
            }
        }, name, SystemClock.uptimeMillis() + period);
    }

    public void stopTimer() {
        handler.removeCallbacksAndMessages(name);
    }

    public interface OnTaskRun {
        void onTaskRun();
    }
}
