/*
 * Runs on each tick of HeartRateController's retry interval and keeps a per-timer count of ticks
 * skipped while an attempt is marked as running.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import rx.functions.Action1;

// Restarts the connection unless an attempt is still running, waiting at most maxAttempts ticks for it.
final class ReconnectAction implements Action1<Object> {
    private final int maxAttempts;
    private int attempts;
    final HeartRateController controller;

    ReconnectAction(HeartRateController controller) {
        this.controller = controller;
        // Evaluates to 6; if connecting stays true, ticks 1 to 6 raise attempts to 6, and the
        // seventh tick calls connect().
        this.maxAttempts = (int) Math.ceil(6.0);
        this.attempts = 0;
    }

    @Override
    public final void call(Object tick) {
        if (controller.connecting && attempts < maxAttempts) {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : already connecting : " + attempts);
            ++attempts;
        } else {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : start");
            // Reset so that a later run of busy ticks again gets the full six before the next
            // forced connect().
            attempts = 0;
            controller.connect();
        }
    }
}
