/*
 * Shows the weekday, date and time and refreshes the text once per second while attached to a
 * window. The constructors set the text at once, so the view shows the time before attach.
 * onAttachedToWindow registers a settings observer and starts a ticker Runnable that rewrites the
 * text and reposts itself on the next whole second of uptime. onDetachedFromWindow raises the stop
 * flag, cancels the pending tick and unregisters the observer. Attach and detach must pair up, or
 * the ticker and observer keep running.
 */
package net.jaltemex.xcg.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;
import java.util.Locale;

/**
 * Widget that shows the weekday, date and time, refreshed every second.
 */
public class DateDigitalClock extends DigitalClock {

    /**
     * Shows minutes but no seconds, so the per-second refresh changes the visible text only once a
     * minute.
     */
    private static final String mFormat = "EEEE yyyy-MM-dd   kk:mm";
    Calendar mCalendar;
    private boolean mTickerStopped = false;
    private Handler mHandler;
    private Runnable mTicker;
    private DateDigitalClock.FormatChangeObserver mFormatChangeObserver;

    public DateDigitalClock(Context context) {
        super(context);
        initClock(context);
    }

    public DateDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    private void initClock(Context context) {
        context.getResources();
        // Kept across calls, so a later call reuses the calendar and only resets its time.
        if (mCalendar == null)
            mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        setText(DateFormat.format(mFormat, mCalendar));
    }

    @Override
    protected void onAttachedToWindow() {
        // Cleared so that attaching again after a detach restarts the ticking.
        mTickerStopped = false;
        super.onAttachedToWindow();
        // Registered once per attach; its onChange does nothing, so settings changes do not alter
        // the display.
        if (mFormatChangeObserver == null) {
            mFormatChangeObserver = new DateDigitalClock.FormatChangeObserver();
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        }
        mHandler = new Handler();

        mTicker = new Runnable() {
            @Override
            public void run() {
                if (mTickerStopped) return;
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                setText(DateFormat.format(mFormat, mCalendar));
                invalidate();
                // schedule the next tick on the next full second
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second: now = 12345 gives 12345 % 1000 = 345 and
                // next = 12345 + 655 = 13000; now = 13000 gives 14000, so the time is always in
                // the future.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        // The first run sets the text at once and starts the self-posting chain.
        mTicker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag makes any tick that still runs return before reposting; removeCallbacks drops
        // the tick already queued.
        mTickerStopped = true;
        if (mHandler != null) mHandler.removeCallbacks(mTicker);
        if (mFormatChangeObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
            // Cleared so the next attach registers a fresh observer.
            mFormatChangeObserver = null;
        }
    }

    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            // The Handler ties change callbacks to the looper of the thread that builds the
            // observer.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
        }
    }

}
