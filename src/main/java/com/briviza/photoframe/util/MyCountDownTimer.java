/*
 * Runs a pausable countdown whose callbacks fire on the main thread. start() posts a message to a
 * main-looper Handler, which adds the time since the last timestamp to a running total, then calls
 * onTick with the time left, or onFinish once the total reaches the target. stop() banks the
 * elapsed time and drops the pending message, so a later start() resumes; cancel() and
 * setMillisInFuture() zero the total. The Handler takes the same instance lock as the public
 * methods.
 */
package com.briviza.photoframe.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    private final long mCountdownInterval;
    private long mMillisInFuture;

    /**
     * Time already counted toward the target, summed across start/stop cycles.
     */
    private long mMillisFinished;

    private static final int MSG = 1;
    /**
     * Clock reading at which mMillisFinished was last brought up to date.
     */
    private long mElapsedRealtime;
    private boolean mCancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public void setMillisInFuture(long millisInFuture){
        mElapsedRealtime = 0;
        mMillisFinished = 0;
        mMillisInFuture = millisInFuture;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mElapsedRealtime = 0;
        mMillisFinished = 0;
        mHandler.removeMessages(MSG);
    }

    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish();

    /**
     * If the total already meets the target, onFinish runs at once on the caller's thread;
     * otherwise the first tick is posted with no delay.
     */
    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= mMillisFinished) {
            onFinish();
            return this;
        }
        mElapsedRealtime = SystemClock.elapsedRealtime();
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Returns early when no tick is pending, so a second call does not count the same span again.
     */
    public final synchronized MyCountDownTimer stop() {
        if (!mHandler.hasMessages(MSG)) {
            return this;
        }
        mHandler.removeMessages(MSG);
        long lastTime = mElapsedRealtime;
        mElapsedRealtime = SystemClock.elapsedRealtime();
        mMillisFinished += (mElapsedRealtime - lastTime);
        return this;
    }

    public final synchronized long getNowTime(){
        return mMillisFinished + SystemClock.elapsedRealtime() - mElapsedRealtime;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                long lastTime = mElapsedRealtime;
                mElapsedRealtime = SystemClock.elapsedRealtime();
                mMillisFinished += (mElapsedRealtime - lastTime);
                if (mMillisInFuture <= mMillisFinished) {
                    onFinish();
                } else {
                    onTick(mMillisInFuture - mMillisFinished);


                    long delay = mMillisInFuture - mMillisFinished;



                    if (delay > mCountdownInterval) {
                        // Aligns ticks to whole intervals of counted time: interval 1000, total
                        // 2300 and 20 ms spent in onTick give 1000 - 20 - 300 = 680 ms. A negative
                        // result is raised by whole intervals.
                        delay = mElapsedRealtime + mCountdownInterval
                                - SystemClock.elapsedRealtime()
                                - mMillisFinished % mCountdownInterval;
                    }

                    while (delay < 0) delay += mCountdownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
