/*
 * Deletes coach client records, plan instances and body metrics as one cleanup step that reports
 * to a SingleSubscriber of Long. call() builds a single FilthySpaghetti bound to the subscriber
 * and a label, then subscribes it as the success action of three deletion streams, each with an
 * ErrorAction for failures. The helper's complete() override resets the stored last sync time for
 * activity, body metric and plan instance data before handing over to TimedSyncAction's own
 * completion.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

import rx.SingleSubscriber;

public final class WipeCoachClients extends CleanupCountOnSubscribe {

    /**
     * Set by WipeCoachClientsMembersInjector from its provider, as are the two fields below.
     */
    CoachClientManager coachClientRepository;
    PlanInstanceStore planInstanceStore;
    BodyMetricsDatabase bodyMetricRepository;

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {
        // One instance is shared as the success action of all three deletions below.
        FilthySpaghetti filthySpaghetti = new FilthySpaghetti(subscriber, "clean all coach clients");
        CoachClientManager.clearCoachClients().subscribe(filthySpaghetti, new ErrorAction());
        PlanInstanceStore.deleteAll().subscribe(filthySpaghetti, new ErrorAction());
        BodyMetricsDatabase.deleteAll().subscribe(filthySpaghetti, new ErrorAction());
    }

    /**
     * TimedSyncAction subclass whose only addition is resetting three member sync timestamps on
     * completion.
     */
    private class FilthySpaghetti extends TimedSyncAction {
        public FilthySpaghetti(SingleSubscriber sub, String syncName) {
            super(sub, syncName);
        }

        @Override
        public void complete() {
            MemberSyncPrefs.clearLastSync(MemberSyncPrefs.SyncDataType.ACTIVITY);
            MemberSyncPrefs.clearLastSync(MemberSyncPrefs.SyncDataType.BODY_METRIC);
            MemberSyncPrefs.clearLastSync(MemberSyncPrefs.SyncDataType.PLAN_INSTANCE);

            // Runs after the timestamps are cleared, so the base completion logic sees them
            // already reset.
            super.complete();
        }
    }
}
