/*
 * Fills in the coach-client parts of the shared activity download action: the success message, the
 * request that loads the exercise entries, and the subscriber that records the sync for the
 * member. ActivitySyncTask sets the activity field and the API's client before subscribing.
 * getSuccessMessage and createSubscriber read activity, so it must be set before they run.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApi;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs.SyncDataType;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class ActivityDownloadTask extends ActivityDownloadAction {
    @Inject
    CoachClientListApi coachClientApi;
    /**
     * Coach client whose activities are downloaded, assigned by ActivitySyncTask on each run; it
     * stays null until then.
     */
    CoachClient activity;

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction
    @NonNull
    protected final String getSuccessMessage() {
        // Throws NullPointerException if activity has not been assigned yet.
        return "Activities downloaded for user " + this.activity.userId;
    }

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction
    protected final Single<List<ExerciseEntry>> loadActivities() {
        // The injected API returns the activities for the client that ActivitySyncTask stored on
        // it, which is the same client as activity.
        return this.coachClientApi.getActivities();
    }

    @Override // velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction
    @NonNull
    protected final Action1<Void> createSubscriber(SingleSubscriber<? super Long> subscriber) {
        // The member id and the ACTIVITY type key the recorded sync, so the next run goes down the
        // download path.
        return new MemberSyncTask(subscriber, getSuccessMessage(), this.activity.memberId, SyncDataType.ACTIVITY);
    }
}
