package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.f_2;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

/**
 * Runs the user's plan definition steps: deleted, unsynced, updated, then the own and used
 * downloads.
 */
final class MinePlanDefinitionsSubscriber implements j.a_2 {

    DeletedPlanDefinitionSync deletedPlanDefinitionSync;
    UnsyncedPlanDefinitionSync unsyncedPlanDefinitionSync;
    UpdatedPlanDefinitionSync updatedPlanDefinitionSync;
    DownloadUserPlanDefinitions downloadUserPlanDefinitions;
    DownloadUsedPlanDefinitions downloadUsedPlanDefinitions;

    public MinePlanDefinitionsSubscriber() {}

    @Override public void call(Object subscriber) {
        final k subscriber_p = (k) subscriber;
        // All five fields must be injected before call runs, and the array keeps this order.
        j deleteSync = j.a(deletedPlanDefinitionSync);
        j unsyncedSync = j.a(unsyncedPlanDefinitionSync);
        j updateSync = j.a(updatedPlanDefinitionSync);
        j downloadUserSync = j.a(downloadUserPlanDefinitions);
        j downloadUsedSync = j.a(downloadUsedPlanDefinitions);

        // Errors from all five steps share one SyncErrorHandler. The PLAN_DEFINITION_MINE key goes
        // to SyncTimestampAction.
        f_2
            .a(f_2.a(new Object[]{j.a(deleteSync), j.a(unsyncedSync), j.a(updateSync), j.a(downloadUserSync),
                j.a(downloadUsedSync)}))
            .b(Schedulers.io())
            .a(Schedulers.io())
            .a(rx.b.d.a(), new SyncErrorHandler(subscriber_p),
                new SyncTimestampAction(subscriber_p, "user plan definitions synced",
                    SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE));
    }
}
