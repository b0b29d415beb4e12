/*
 * Declares the sync-state and record operations the band service depends on. The service hands
 * parsed records to saveActivityForDay and saveDetailedActivityForDay, collects records through
 * the two subscribe methods and starts saving when subscribeToStatus emits. The reply queue drives
 * finishSync, updateProgress and startSyncing, a missing device triggers clearSyncState, and
 * shutdown calls stopSyncing.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;

import rx.functions.Action1;

/**
 * Keeps track of a band sync and publishes the records received from the band.
 */
public abstract class SyncRepository extends AsyncHelper {

    public abstract void startSyncing();

    public abstract void finishSync();

    public abstract void saveActivityForDay(DailyStats activityForDay);

    public abstract void saveDetailedActivityForDay(SleepRecord detailedActivityForDay);

    public abstract void stopSyncing();

    public abstract rx.Subscription subscribeToActivities(Action1<DailyStats> onNext);

    public abstract rx.Subscription subscribeToDetailedActivities(Action1<SleepRecord> onNext);

    public abstract rx.Subscription subscribeToStatus(Action1 onNext);

    public abstract void updateProgress(Integer progress);

    public abstract void clearSyncState();
}
