/*
 * Fills in the two hooks of PlanInstanceDownloadAction for one coach client. Plan instances come
 * from CoachClientPlanInstanceApi, and the result is reported through a MemberSyncTask keyed to
 * that client's member id. CoachClientPlanSyncTask sets planInstance and the API's client field
 * before it runs this task as a Single.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceDownloadAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPlanInstanceApi;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class PlanInstanceDownloadTask extends PlanInstanceDownloadAction {
    CoachClientPlanInstanceApi coachClientApi;

    CoachClient planInstance;

    @Override
    protected Single<List<PlanInstance>> getPlanInstances() {
        return coachClientApi.loadPlanInstances();
    }

    @NonNull
    @Override
    protected Action1<Long> createDownloadSubscriber(SingleSubscriber<? super Long> subscriber) {
        // planInstance must be set before this runs; a null value throws a NullPointerException
        // here.
        return new MemberSyncTask(subscriber, "Plan instances downloaded for user " + planInstance.userId, planInstance.memberId, MemberSyncPrefs.SyncDataType.PLAN_INSTANCE);
    }
}
