/*
 * Fills in the coach-client parts of the shared force-insert action, which ActivitySyncTask uses
 * when the member has no recorded activity sync. The parts are the success message, the request
 * that loads all exercise entries, and the subscriber that records the sync. ActivitySyncTask must
 * assign activity and the API's client before subscribing, because getSuccessMessage and
 * createSubscriber read activity.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApi;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs.SyncDataType;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class ActivityForceInsertTask extends ActivityForceInsertAction {
    @Inject
    CoachClientListApi coachClientApi;
    /**
     * Coach client being inserted. ActivitySyncTask replaces it on each run, and it is null until
     * the first run.
     */
    CoachClient activity;

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction
    @NonNull
    protected final String getSuccessMessage() {
        // Throws NullPointerException if activity has not been assigned yet.
        return "Activities force inserted for user " + this.activity.userId;
    }

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction
    protected final Single<List<ExerciseEntry>> loadActivities() {
        // Loads the activities for the client that ActivitySyncTask stored on the shared API
        // instance.
        return this.coachClientApi.getActivities();
    }

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction
    @NonNull
    protected final Action1<Integer> createSubscriber(SingleSubscriber<? super Long> subscriber) {
        // After this sync is recorded, the member no longer has a zero last-sync time, so later
        // runs use the download task instead.
        return new MemberSyncTask(subscriber, getSuccessMessage(), this.activity.memberId, SyncDataType.ACTIVITY);
    }
}
