package velrato.android.common.structure.domain.sync;

import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * Stopwatch started at construction. call() reports the elapsed milliseconds and hands them to the
 * delegate when there is one.
 */
public class TimedSyncAction<ActionType> implements rx.functions.Action0, rx.functions.Action1<ActionType> {

    private rx.SingleSubscriber<? super Long> delegate;
    private String label;
    private long startTime;

    /**
     * Create a stopwatch for sync action.
     *
     * @param delegate Delegate to continue the flow if exists.
     * @param label    Label for debug/stopwatch purposes.
     */
    public TimedSyncAction(@Nullable rx.SingleSubscriber<? super Long> delegate, String label) {
        this.delegate = delegate;
        this.label = label;
        startTime = System.currentTimeMillis();
    }

    /**
     * The delegate stays null, so call() only reports.
     */
    public TimedSyncAction(String label) {
        this.label = label;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void call() {
        complete();
    }

    /**
     * Ends the timing; subclasses add their finishing step (timestamps, events) before super.complete().
     */
    public void complete() {
        long elapsed = System.currentTimeMillis() - startTime;
        // Locale.ENGLISH keeps the digits ASCII on every device locale.
        com.crashlytics.android.Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", label, elapsed));

        if (delegate != null) {
            delegate.onSuccess(elapsed);
        }
    }

    @Override
    public void call(ActionType o) {
        // The item is ignored; any item ends the timing.
        call();
    }
}
