package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricResult;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloadSync;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientBodyMetricsApi;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import rx.Single;
import rx.functions.Func2;

/**
 * Downloads body metrics for one coach client; the caller must set coachClient and clientApi.client
 * before subscribing.
 */
public final class BodyMetricDownloader extends BodymetricDownloadSync {
    @Inject CoachClientBodyMetricsApi clientApi;

    /**
     * Its memberId and userId go into the finalizer.
     */
    CoachClient coachClient;

    @Override
    public final Single<BodyMetricResult> fetchBodymetrics() {
        return clientApi.getBodyMetrics();
    }

    @Override
    @NonNull
    public final Func2 createFinalizer(DateTime startTime) {
        // Reads coachClient, so this throws a NullPointerException if the field was never set.
        return new MemberSyncTask(null, "Bodymetrics downloaded for user " + coachClient.userId, coachClient.memberId,  MemberSyncPrefs.SyncDataType.BODY_METRIC);
    }
}
