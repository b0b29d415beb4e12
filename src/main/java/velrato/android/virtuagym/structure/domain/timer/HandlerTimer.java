package velrato.android.virtuagym.structure.domain.timer;

import android.os.Handler;

/**
 * Use this class to replace a timer. Especially useful if you count up the time since a certain
 * point. eg. count up the time since an exercise has been started. To abort / stop the timer
 * use HandlerTimer.stop()
 */

public final class HandlerTimer
{
    public TickInterval interval = TickInterval.SECONDS;

    TickListener listener;
    /**
     * Grows by the interval in milliseconds on each tick, and stop() leaves it unchanged.
     */
    int elapsed = 0;

    /**
     * A Handler created this way uses the looper of the thread that constructs the timer.
     */
    public Handler handler = new Handler();
    public Runnable tickTask;

    public HandlerTimer(TickInterval updateInterval, TickListener listener)
    {
        interval = updateInterval;
        this.listener = listener;
        // The timer starts counting once tickTask is posted to handler.
        tickTask = new Runnable()
        {
            @Override
            public void run()
            {
                elapsed += interval.getValue();

                if (HandlerTimer.this.listener != null) {
                    HandlerTimer.this.listener.onTick(elapsed);
                }

                // Reposts itself after every tick, so ticks go on until stop() removes the pending
                // task.
                handler.postDelayed(tickTask, interval.getValue());
            }
        };
    }

    /**
     * Stops the HandlerTimer, it will no longer call onTick.
     */
    public void stop()
    {
        handler.removeCallbacks(tickTask);
    }

    public interface TickListener
    {
        void onTick(int secondsElapsed);
    }
}
