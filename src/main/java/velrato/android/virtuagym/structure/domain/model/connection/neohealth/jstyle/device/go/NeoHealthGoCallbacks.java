/*
 * Turns sync callbacks into events on static RxJava PublishSubjects and lets listeners attach to
 * those streams through the inherited subscribeOnIo helper. Each save, update or signal method
 * pushes its argument into one subject, and the matching subscribe method attaches a listener to
 * that same subject. Because the subjects are static, every instance and the static subscribe
 * methods share one stream per subject.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class NeoHealthGoCallbacks extends SyncRepository {

    /**
     * A PublishSubject delivers only items emitted after a listener subscribes. A listener must
     * therefore be attached before the matching callback fires, or it misses that event.
     */
    private static final rx.subjects.PublishSubject<Void> disconnectSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> connectSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> rssiSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<DailyStats> packetSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<SleepRecord> statusSubject = rx.subjects.PublishSubject.create();

    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> finishSubject = rx.subjects.PublishSubject.create();

    @Override
    public void clearSyncState() {
        // The Void streams carry only the signal itself, and null is the sole value a Void can
        // hold.
        disconnectSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeDisconnect(rx.functions.Action1<Void> listener) {
        return subscribeOnIo(disconnectSubject, listener);
    }

    @Override
    public void startSyncing() {
        connectSubject.onNext((Void) null);
    }

    @Override
    public void updateProgress(Integer progress) {
        // The progress value is published on the stream that subscribeRssi reads. An update of 40
        // reaches every subscribeRssi listener as 40.
        rssiSubject.onNext(progress);
    }

    public static rx.Subscription subscribeRssi(rx.functions.Action1<Integer> listener) {
        return subscribeOnIo(rssiSubject, listener);
    }

    @Override
    public void saveActivityForDay(DailyStats dailyStats) {
        packetSubject.onNext(dailyStats);
    }

    @Override
    public rx.Subscription subscribeToActivities(rx.functions.Action1<DailyStats> listener) {
        return subscribeOnIo(packetSubject, listener);
    }

    @Override
    public void saveDetailedActivityForDay(SleepRecord dailyStats) {
        statusSubject.onNext(dailyStats);
    }

    @Override
    public rx.Subscription subscribeToDetailedActivities(rx.functions.Action1<SleepRecord> listener) {
        return subscribeOnIo(statusSubject, listener);
    }

    @Override
    public void stopSyncing() {
        resetSubject.onNext((Void) null);
    }

    @Override
    public rx.Subscription subscribeToStatus(rx.functions.Action1 listener) {
        // The raw Action1 is attached to a Void stream, so the listener receives null on each
        // signal.
        return subscribeOnIo(resetSubject, listener);
    }

    @Override
    public void finishSync() {
        // This emits the same signal as stopSyncing, so a subscribeReset or subscribeToStatus
        // listener cannot tell the two calls apart.
        resetSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeReset(rx.functions.Action1<Void> listener) {
        return subscribeOnIo(resetSubject, listener);
    }
}
