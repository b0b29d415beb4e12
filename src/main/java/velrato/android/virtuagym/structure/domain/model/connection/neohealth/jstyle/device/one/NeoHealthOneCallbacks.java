package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class NeoHealthOneCallbacks extends SyncRepository {
    /**
     * All these fields are static, so every instance and every subscriber share the same streams.
     */
    private static final rx.f.a_2<Void> clearSyncSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> startSyncSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> progressSubject = rx.f.a_2.c();
    private static final rx.f.a_2<DailyStats> activitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<SleepRecord> detailedActivitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> statusSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> finishSubject = rx.f.a_2.c();

    @Override
    public final void clearSyncState() {
        // Void streams carry only null, which serves purely as a signal.
        clearSyncSubject.a((Void) null);
    }

    public static rx.m subscribeToClearSyncState(rx.b.b_2 next) {
        return subscribe(clearSyncSubject, next);
    }

    @Override
    public final void startSyncing() {
        startSyncSubject.a((Void) null);
    }

    public static rx.m subscribeToStartSyncing(rx.b.b_2 next) {
        return subscribe(startSyncSubject, next);
    }

    @Override
    public final void updateProgress(Integer progress) {
        progressSubject.a(progress);
    }

    public static rx.m subscribeToProgress(rx.b.b_2<Integer> next) {
        return subscribe(progressSubject, next);
    }

    @Override
    public final void saveActivityForDay(DailyStats dailyStats) {
        activitySubject.a(dailyStats);
    }

    @Override
    public final rx.m subscribeToActivities(rx.b.b_2<DailyStats> next) {
        return subscribe(activitySubject, next);
    }

    @Override
    public final void saveDetailedActivityForDay(SleepRecord sleepRecord) {
        detailedActivitySubject.a(sleepRecord);
    }

    @Override
    public final rx.m subscribeToDetailedActivities(rx.b.b_2<SleepRecord> next) {
        return subscribe(detailedActivitySubject, next);
    }

    /**
     * Emits on the same stream as finishSync, so status subscribers receive both.
     */
    @Override
    public final void stopSyncing() {
        statusSubject.a((Void) null);
    }

    @Override
    public final rx.m subscribeToStatus(rx.b.b_2 next) {
        return subscribe(statusSubject, next);
    }

    /**
     * Uses the same stream as stopSyncing; subscribers cannot tell the two events apart.
     */
    @Override
    public final void finishSync() {
        statusSubject.a((Void) null);
    }

    /**
     * Listens on the same stream as subscribeToStatus, so it also fires on stopSyncing.
     */
    public static rx.m subscribeToFinish(rx.b.b_2 next) {
        return subscribe(statusSubject, next);
    }
}
