/*
 * Relays sync events through static RxJava PublishSubjects. The SyncRepository overrides push
 * values in, and the subscribe methods pass them to subscribers through the inherited
 * subscribeOnIo. Because the subjects are static, every instance shares them, so an event emitted
 * through any instance reaches all current subscribers. A PublishSubject does not replay, so
 * nothing emitted before a subscriber registers reaches it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class NeoHealthOneCallbacks extends SyncRepository {
    /**
     * Each subject carries one kind of event; the Void subjects only signal that something
     * happened and emit null.
     */
    private static final rx.subjects.PublishSubject<Void> clearSyncSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> startSyncSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> progressSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<DailyStats> activitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<SleepRecord> detailedActivitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> statusSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> finishSubject = rx.subjects.PublishSubject.create();

    @Override
    public final void clearSyncState() {
        clearSyncSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeToClearSyncState(rx.functions.Action1 next) {
        return subscribeOnIo(clearSyncSubject, next);
    }

    @Override
    public final void startSyncing() {
        startSyncSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeToStartSyncing(rx.functions.Action1 next) {
        return subscribeOnIo(startSyncSubject, next);
    }

    @Override
    public final void updateProgress(Integer progress) {
        progressSubject.onNext(progress);
    }

    public static rx.Subscription subscribeToProgress(rx.functions.Action1<Integer> next) {
        return subscribeOnIo(progressSubject, next);
    }

    @Override
    public final void saveActivityForDay(DailyStats dailyStats) {
        activitySubject.onNext(dailyStats);
    }

    @Override
    public final rx.Subscription subscribeToActivities(rx.functions.Action1<DailyStats> next) {
        return subscribeOnIo(activitySubject, next);
    }

    @Override
    public final void saveDetailedActivityForDay(SleepRecord sleepRecord) {
        detailedActivitySubject.onNext(sleepRecord);
    }

    @Override
    public final rx.Subscription subscribeToDetailedActivities(rx.functions.Action1<SleepRecord> next) {
        return subscribeOnIo(detailedActivitySubject, next);
    }

    /**
     * stopSyncing and finishSync emit on the same statusSubject, so a subscriber registered
     * through subscribeToStatus or subscribeToFinish receives both events and cannot tell them
     * apart.
     */
    @Override
    public final void stopSyncing() {
        statusSubject.onNext((Void) null);
    }

    @Override
    public final rx.Subscription subscribeToStatus(rx.functions.Action1 next) {
        return subscribeOnIo(statusSubject, next);
    }

    @Override
    public final void finishSync() {
        statusSubject.onNext((Void) null);
    }

    /**
     * Subscribes to statusSubject, the same stream as subscribeToStatus, so it also fires on
     * stopSyncing.
     */
    public static rx.Subscription subscribeToFinish(rx.functions.Action1 next) {
        return subscribeOnIo(statusSubject, next);
    }
}
