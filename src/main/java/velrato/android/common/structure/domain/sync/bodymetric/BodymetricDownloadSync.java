/*
 * Downloads body metrics and mirrors them locally: call fetches a BodyMetricResult,
 * BodymetricResponseHandler splits it into deleted and kept entries, and both database writes run
 * together under Single.zip. The finalizer combines the two write results and carries the response
 * timestamp under SyncKey.BODYMETRIC. The class and its public methods are not final, so a
 * subclass can replace the fetch or the finalizer.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricResult;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricDeleteByMetricId;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class BodymetricDownloadSync implements Single.OnSubscribe {
    BodyMetricInteractor api;
    BodyMetricsDatabase localStore;

    @Override
    public void call(Object rawSubscriber) {
        SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
        // The subscriber is attached directly, so a failed fetch or write reaches its onError
        // without a SyncErrorHandler in between.
        fetchBodymetrics()
                .flatMap(new BodymetricResponseHandler())
                .subscribe(subscriber);
    }

    public Single<BodyMetricResult> fetchBodymetrics() {
        return api.getBodyMetrics();
    }

    @NonNull
    public Func2 createFinalizer(DateTime timestamp) {
        return new SyncTimestampAction(null, "bodymetrics downloaded", SyncKey.BODYMETRIC, timestamp);
    }

    private final class BodymetricResponseHandler implements Func1<BodyMetricResult, Single<Long>> {
        @Override
        public final Single<Long> call(BodyMetricResult bodyMetricResult) {
            // split bodyMetrics in two lists (deleted metrics and normal metrics)
            List<BodyMetric> deleted = new ArrayList<>();
            List<BodyMetric> upserted = new ArrayList<>();
            List<BodyMetric> bodyMetrics = bodyMetricResult.bodyMetrics;
            // Example: three entries flagged deleted, false, false give one id-based delete and a
            // save of two; an empty list sends two empty lists to the writers.
            for (int i = 0; i < bodyMetrics.size(); i++) {
                if (bodyMetrics.get(i).deleted) {
                    deleted.add(bodyMetrics.get(i));
                } else {
                    upserted.add(bodyMetrics.get(i));
                }
            }

            Func2 finalizer = createFinalizer(bodyMetricResult.metaData.getTimestamp());

            // zip emits only after both writes succeed; if either fails the combined Single fails
            // and the finalizer is never called.
            return Single.zip(
                    new BodyMetricDeleteByMetricId(deleted).execute(),
                    BodyMetricsDatabase.save(upserted),
                    finalizer
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }
    }
}
