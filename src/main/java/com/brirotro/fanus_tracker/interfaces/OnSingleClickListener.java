/*
 * Click listener that passes a tap on to onSingleClick only when more than 600 ms of uptime have
 * passed since the previous tap on this instance.
 */
package com.brirotro.fanus_tracker.interfaces;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL = 600;
    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long diff = now - mLastClickTime;
        mLastClickTime = now;

        // Dropped taps still reset the timestamp: taps at 1000, 1400 and 1900 ms pass only the
        // first, since each later diff is 400 or 500.
        if (diff <= CLICK_INTERVAL)
            return;

        onSingleClick(v);
    }

    abstract public void onSingleClick(View v);

}
