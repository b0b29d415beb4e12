/*
 * Pushes local deletions of body metrics to the server: call queries the bodymetrics rows flagged
 * deleted that carry a metricid, DeletedBodymetricsMapper turns each into an api.getBodyMetric
 * call followed by removal of the local row, and ListSizeSubscribe merges those Singles into one
 * Integer. Success goes to a TimedSyncAction and failure to a SyncErrorHandler, both wrapping the
 * caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

final class DeletedBodymetricsSender implements Single.OnSubscribe {
    BodyMetricsQuery database;
    BodyMetricInteractor api;
    BodyMetricsDatabase localStore;

    @Override
    public final void call(Object rawSubscriber) {
        SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
        TimedSyncAction<Object> syncTimedAction = new TimedSyncAction<>(subscriber, "deleted bodymetrics send");
        SyncErrorHandler syncError = new SyncErrorHandler(subscriber);
        // Only rows with deleted = 1 and a non-null metricid are fetched; a deleted row lacking a
        // metricid is not selected here.
        Single<Integer> uploadTask = database.query(
                new QueryBuilder()
                        .selectAll()
                        .append("FROM", new String[]{"bodymetrics"})
                        .append("WHERE", "deleted")
                        .equalTo(1)
                        .append("AND", "metricid")
                        .isNotNull()
                        .build()
        ).flatMap(new DeletedBodymetricsMapper());
        uploadTask.subscribe(syncTimedAction, syncError);
    }

    public DeletedBodymetricsSender() {
    }

    private final class DeletedBodymetricsMapper implements Func1<List<BodyMetric>, Single<Integer>> {
        @Override
        public final Single<Integer> call(List<BodyMetric> bodyMetrics) {
            // Raw types: the per-metric Singles have a wildcard result type, coming from the
            // Single<?> of DeleteBodymetricFunc.
            List deletions = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                final BodyMetric bodyMetric = bodyMetrics.get(i);
                // The local row is removed only after the server call succeeds; no error recovery
                // is attached, so a failed call leaves the row in place and its error is passed to
                // ListSizeSubscribe.
                Single deleteTask = api.getBodyMetric(bodyMetric)
                        .flatMap(new DeleteBodymetricFunc(bodyMetric));
                deletions.add(deleteTask);
            }
            return rx.Single.create(new ListSizeSubscribe(deletions));
        }

        /**
         * Ignores the response body; success of the server call alone triggers the local delete.
         */
        private final class DeleteBodymetricFunc implements Func1<ApiResponse, Single<?>> {
            private BodyMetric bodyMetric;

            public DeleteBodymetricFunc(BodyMetric bodyMetric) {
                this.bodyMetric = bodyMetric;
            }

            @Override
            public final Single<?> call(ApiResponse apiResponse) {
                return BodyMetricsDatabase.delete(bodyMetric);
            }
        }
    }
}
