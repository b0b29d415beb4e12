package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

/**
 * All subjects are static, so every instance shares the same streams. A listener subscribed
 * through any instance or static method receives events raised by any other instance.
 */
public final class NeoHealthGoCallbacks extends SyncRepository {

    private static final rx.f.a_2<Void> disconnectSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> connectSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> rssiSubject = rx.f.a_2.c();
    private static final rx.f.a_2<DailyStats> packetSubject = rx.f.a_2.c();
    private static final rx.f.a_2<SleepRecord> statusSubject = rx.f.a_2.c();

    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> finishSubject = rx.f.a_2.c();

    @Override
    public void clearSyncState() {
        // Emits null because the stream carries Void; listeners learn only that the event
        // happened. clearSyncState reaches subscribeDisconnect listeners.
        disconnectSubject.a((Void) null);
    }

    public static rx.m subscribeDisconnect(rx.b.b_2<Void> listener) {
        return subscribe(disconnectSubject, listener);
    }

    @Override
    public void startSyncing() {
        connectSubject.a((Void) null);
    }

    @Override
    public void updateProgress(Integer progress) {
        // The progress value is passed unchanged to subscribeRssi listeners.
        rssiSubject.a(progress);
    }

    public static rx.m subscribeRssi(rx.b.b_2<Integer> listener) {
        return subscribe(rssiSubject, listener);
    }

    @Override
    public void saveActivityForDay(DailyStats dailyStats) {
        packetSubject.a(dailyStats);
    }

    @Override
    public rx.m subscribeToActivities(rx.b.b_2<DailyStats> listener) {
        return subscribe(packetSubject, listener);
    }

    @Override
    public void saveDetailedActivityForDay(SleepRecord dailyStats) {
        statusSubject.a(dailyStats);
    }

    @Override
    public rx.m subscribeToDetailedActivities(rx.b.b_2<SleepRecord> listener) {
        return subscribe(statusSubject, listener);
    }

    @Override
    public void stopSyncing() {
        // stopSyncing and finishSync emit on the same stream, so subscribeToStatus and
        // subscribeReset listeners get both with no way to tell them apart.
        resetSubject.a((Void) null);
    }

    @Override
    public rx.m subscribeToStatus(rx.b.b_2<Void> listener) {
        return subscribe(resetSubject, listener);
    }

    @Override
    public void finishSync() {
        resetSubject.a((Void) null);
    }

    public static rx.m subscribeReset(rx.b.b_2<Void> listener) {
        return subscribe(resetSubject, listener);
    }
}
