/*
 * Counts a millisecond budget down in fixed steps and reports each step, and the end, to a
 * listener. start turns remainingMillis into a tick count and runs an Rx interval on the io
 * scheduler, delivering ticks and completion on the Android main thread. pause and cancel only
 * unsubscribe and leave remainingMillis at its last value, so a later start continues from there.
 * reset also sets it to zero.
 */
package velrato.android.virtuagym.structure.domain.timer;

import velrato.android.common.structure.domain.conversion.TimeSpan;

import java.util.concurrent.TimeUnit;

import rx.functions.Actions;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Use this class if you want a timer that can be paused and resumed at will.
 */

public final class CountdownTimer
{
    /**
     * Lowered by one interval on each tick and kept across pause, so it is the starting point of
     * the next start.
     */
    public int remainingMillis = 0;
    TickInterval tickInterval = TickInterval.SECONDS;
    private Subscription subscription;

    /**
     * Receives onTick() and onFinished().
     */
    CountdownListener listener;

    public CountdownTimer(TickInterval updateInterval, CountdownListener listener)
    {
        tickInterval = updateInterval;
        this.listener = listener;
    }

    public void setRemainingMillis(int remainingMillis)
    {
        this.remainingMillis = remainingMillis;
    }

    public void setRemainingMillis(TimeSpan remainingTimeSpan)
    {
        // Only whole seconds from the TimeSpan are used, multiplied into milliseconds.
        this.remainingMillis = remainingTimeSpan.getTotalSeconds() * 1000;
    }

    public void start()
    {
        // Drops any earlier subscription so that two intervals never lower remainingMillis at the
        // same time.
        cancel();

        rx.functions.Action1 tickAction = new rx.functions.Action1()
        {
            @Override
            public void call(Object number)
            {
                // With 2500 ms and SECONDS there are ceil(2.5) = 3 ticks, reporting 1500, 500 and
                // then -500, so the last value can fall below zero.
                remainingMillis -= tickInterval.getValue();

                if (listener != null) {
                    listener.onTick(remainingMillis);
                }
            }
        };

        // Errors from the stream are ignored.
        rx.functions.Action1<Throwable> onGotException = Actions.empty();

        // Runs only after the last of numberOfTicks ticks; unsubscribing through pause, reset or
        // cancel stops the stream before it completes, so onFinished is not called.
        rx.functions.Action0 onComplete = new rx.functions.Action0()
        {
            @Override
            public void call()
            {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        };

        // Round up so that a partial interval still gets its own tick
        int numberOfTicks = (int)Math.ceil(remainingMillis / (double)tickInterval.getValue());
        long intervalInMillis = tickInterval.getValue();

        // The first tick comes one interval after start. With 0 remaining, take(0) completes at
        // once, and onFinished is called with no tick.
        subscription = Observable.interval(intervalInMillis, intervalInMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .take(numberOfTicks)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tickAction, onGotException, onComplete);
    }

    public void pause()
    {
        cancel();
    }

    public void reset()
    {
        remainingMillis = 0;
        cancel();
    }

    public void cancel()
    {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public interface CountdownListener
    {
        void onTick(int milliSecondsRemaining);
        void onFinished();
    }
}
