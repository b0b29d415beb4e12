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
 * Downloads body metrics for one coach client; the caller must set bodyMetric and api2.client
 * before subscribing.
 */
public final class BodyMetricDownloader extends BodymetricDownloadSync {
    @Inject CoachClientBodyMetricsApi api2;

    /**
     * Holds a CoachClient, not a body metric; its memberId and userId go into the finalizer.
     */
    CoachClient bodyMetric;

    @Override
    public final Single<BodyMetricResult> fetchBodymetrics() {
        return api2.getBodyMetrics();
    }

    @Override
    @NonNull
    public final Func2 createFinalizer(DateTime startTime) {
        // Reads bodyMetric, so this throws a NullPointerException if the field was never set.
        return new MemberSyncTask(null, "Bodymetrics downloaded for user " + bodyMetric.userId, bodyMetric.memberId,  MemberSyncPrefs.SyncDataType.BODY_METRIC);
    }
}
