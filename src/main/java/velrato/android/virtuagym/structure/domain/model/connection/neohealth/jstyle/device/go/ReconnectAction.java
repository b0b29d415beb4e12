/*
 * One tick of the reconnect timer: it keeps waiting on a connect or activation already in
 * progress, stops the timer once measuring is on, or starts a fresh connect(). The retry counters
 * live in the instance, so each startReconnecting call restarts them by creating a new action.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

/**
 * (Re)connection logic for heart-rate support.
 */
final class ReconnectAction implements rx.functions.Action1 {

    final HeartRateController controller;

    private final int maxConnectingRetries;

    private final int maxActivatingRetries;

    private int connectingRetries;

    private int activatingRetries;

    ReconnectAction(HeartRateController controller) {
        this.controller = controller;
        // The limits are 6 and 9 ticks; at the 5-second period that is about 30 and 45 seconds of
        // waiting.
        this.maxConnectingRetries = (int) Math.ceil(6.0);
        this.maxActivatingRetries = (int) Math.ceil(9.0);
        this.connectingRetries = 0;
        this.activatingRetries = 0;
    }

    @Override
    public void call(Object dummy) {
        // When a counter reaches its limit the tick falls through to the next branch; for example,
        // the seventh tick while still connecting reaches connect() if neither activating nor
        // measuring holds.
        if (controller.connecting && connectingRetries < maxConnectingRetries) {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : already connecting : " + connectingRetries);
            // Already connecting, wait until the retries reach the limit.
            connectingRetries++;
        } else if (controller.activating && activatingRetries < maxActivatingRetries) {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : already activating measuring : " + activatingRetries);
            // Already activating, wait until the retries reach the limit.
            activatingRetries++;
        } else if (controller.measuring) {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : connection ready");
            controller.stopReconnecting();
        } else {
            com.crashlytics.android.Crashlytics.log("HeartRateController : reconnect : start");
            connectingRetries = 0;
            activatingRetries = 0;
            controller.connect();
        }
    }
}
