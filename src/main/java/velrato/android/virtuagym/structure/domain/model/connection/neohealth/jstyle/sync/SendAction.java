/*
 * One tick of PacketSender's send loop: while no send is pending it offers the head packet to the
 * listener, and otherwise it counts the tick as a wait. It stops the sender when the queue is
 * empty and gives up after more than 60 failed or waiting ticks, telling the listener. retryCount
 * lives in the instance, which PacketSender.reset replaces to start counting again.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import velrato.android.common.structure.data.BaseQueue;

/**
 * Private sendAction which maintains the retry count state.
 */
final class SendAction implements rx.functions.Action1 {

    final PacketSender sender;

    public int retryCount;

    SendAction(PacketSender sender) {
        this.sender = sender;
        this.retryCount = 0;
    }

    @Override
    public void call(Object dummy) {

        if (!sender.queue.sending) {
            BaseQueue queue = sender.queue;
            SyncPacket snapshot =
                    (SyncPacket) (!queue.items.isEmpty() ? queue.items.get(0) : null);

            if (snapshot != null) {
                if (sender.listener.trySend(snapshot)) {
                    sender.queue.sending = true; // guard flag
                    com.crashlytics.android.Crashlytics.log("Next packet in line send");
                    retryCount = 0;
                } else {
                    com.crashlytics.android.Crashlytics.log("Package unsuccessfully send");
                    retryCount++;
                    com.crashlytics.android.Crashlytics.log("------------------------------------------------");
                }
            }
        } else {
            com.crashlytics.android.Crashlytics.log("Queue closed");
            retryCount++;
        }

        if (sender.queue.isEmpty()) {
            com.crashlytics.android.Crashlytics.log("Nothing in queue");
            sender.stop();
        } else if (retryCount > 60) {
            com.crashlytics.android.Crashlytics.log("Retry count reached");
            retryCount = 0;
            sender.stop();
            sender.listener.onRetriesExhausted();
        }
    }
}
