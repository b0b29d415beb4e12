package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

/**
 * Sends the packets of a queue through a listener.
 */
public final class PacketSender {

    /**
     * Tries to send a packet and is told when the retries are exhausted.
     */
    public interface SendListener {
        boolean trySend(SyncPacket packet);

        void onRetriesExhausted();
    }

    SendListener listener;

    rx.Subscription subscription;

    PacketQueue queue;

    /**
     * Holds the retry count of the packet at the head of the queue.
     */
    private SendAction sendAction = new SendAction(this);

    /**
     * Stops the timer and starts over from the head of the queue with a fresh retry count.
     */
    final void reset() {
        cancelSubscription();
        sendAction = new SendAction(this);
        queue.sending = false;
    }

    /**
     * Offers the head packet of the queue to the listener (one tick of the send timer).
     */
    final void sendNextPacket() {
        sendAction.call(null);
    }

    /**
     * Does nothing when no subscription was set or it is already unsubscribed, so stop() can be
     * called more than once.
     */
    final void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Stop sending packages.
     */
    final void stop() {
        cancelSubscription();
        // queue must be set before stop() is called. Clearing the flag lets a later SendAction
        // tick offer the head packet again.
        queue.sending = false;
        com.crashlytics.android.Crashlytics.log("Stopped");
    }
}
