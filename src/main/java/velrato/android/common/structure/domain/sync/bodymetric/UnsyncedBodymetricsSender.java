/*
 * Uploads body metrics that have no server id yet: call selects every bodymetrics row whose
 * metricid is null, UnsyncedBodymetricsMapper builds one api.execute upload per row, and
 * ListSizeSubscribe merges them into one Integer. A successful upload either stores the id parsed
 * from the response or, if none is found, removes the local row; a not-found ApiException also
 * removes it, and other errors become 0. The outcome goes to a TimedSyncAction or SyncErrorHandler
 * wrapping the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricsMetricIdUpdate;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

final class UnsyncedBodymetricsSender implements Single.OnSubscribe {
    BodyMetricsQuery database;
    BodyMetricInteractor api;
    BodyMetricsDatabase localStore;

    @Override
    public final void call(Object rawSubscriber) {
        SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
        TimedSyncAction<Object> syncTimedAction = new TimedSyncAction<>(subscriber, "unsynced bodymetrics synced");
        SyncErrorHandler syncError = new SyncErrorHandler(subscriber);
        // The filter looks only at metricid, so rows of any deleted value that lack an id are
        // uploaded here.
        Single<Integer> uploadTask = database.query(
                new QueryBuilder()
                        .selectAll()
                        .append("FROM", new String[]{"bodymetrics"})
                        .append("WHERE", "metricid")
                        .isNull()
                        .build()
        ).flatMap(new UnsyncedBodymetricsMapper());
        uploadTask.subscribe(syncTimedAction, syncError);
    }

    /**
     * Public no-argument constructor used by UnsyncedBodymetricsSenderFactory.get before
     * injection.
     */
    public UnsyncedBodymetricsSender() {
    }

    private final class UnsyncedBodymetricsMapper implements Func1<List<BodyMetric>, Single<Integer>> {
        @Override
        public final Single<Integer> call(List<BodyMetric> bodyMetrics) {
            List newBodyMetricUploadTasks = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                final BodyMetric bodyMetric = bodyMetrics.get(i);
                // onErrorResumeNext sits after the UploadIdSaver step, so failures while saving
                // the id or deleting the row reach DeleteIfUploadedFunc as well as upload
                // failures.
                Single upload = api.execute(bodyMetric)
                        .flatMap(new UploadIdSaver(bodyMetric))
                        .onErrorResumeNext(new DeleteIfUploadedFunc(bodyMetric));
                newBodyMetricUploadTasks.add(upload);
            }
            return rx.Single.create(new ListSizeSubscribe(newBodyMetricUploadTasks));
        }

        private final class DeleteIfUploadedFunc implements Func1<Throwable, Single<?>> {
            private BodyMetric bodyMetric;

            public DeleteIfUploadedFunc(BodyMetric bodyMetric) {
                this.bodyMetric = bodyMetric;
            }

            @Override
            public final Single<?> call(Throwable throwable) {
                // The metric does not exist on the server, so delete it locally
                if (((ApiException) throwable).isNotFound()) {
                    return BodyMetricsDatabase.delete(bodyMetric);
                } else {
                    // Any other error becomes 0; the row keeps its null metricid and matches the
                    // query again on the next run.
                    return ScalarSynchronousSingle.create(0);
                }
            }
        }

        /**
         * Success handler: its Single, whether an id update or a delete, becomes this metric's
         * result in the merged list.
         */
        private final class UploadIdSaver implements Func1<ApiResponse, Single<?>> {
            private BodyMetric bodyMetric;

            public UploadIdSaver(BodyMetric bodyMetric) {
                this.bodyMetric = bodyMetric;
            }

            @Override
            public final Single<?> call(ApiResponse apiResponse) {
                // Example: a body of {"result":{"id":42}} yields 42 and BodyMetricsMetricIdUpdate
                // writes it, after which the row no longer matches the metricid IS NULL query.
                Long id = parseResultId(apiResponse);
                if (id == null) {
                    // no metric id in the response, so delete the local metric
                    return BodyMetricsDatabase.delete(bodyMetric);
                } else {
                    // store the metric id from the response
                    return new BodyMetricsMetricIdUpdate(bodyMetric, id).execute();
                }
            }

            /**
             * Extracts the new metric id from the json response body.
             *
             * @param apiResponse A successful {@link ApiResponse}
             * @return Metric id or null
             */
            private Long parseResultId(ApiResponse apiResponse) {
                Long id = null;
                try {
                    // Both the API version and the raw body are logged through logSanitized before
                    // parsing.
                    Logger.logSanitized(apiResponse.apiVersion);
                    Logger.logSanitized(apiResponse.body);
                    JSONObject json = new JSONObject(apiResponse.body);
                    // A body without a result object, or without an id inside it, throws
                    // JSONException, so id stays null and the caller deletes the row.
                    id = json.getJSONObject("result").getLong("id");
                } catch (JSONException e) {
                    // json response does not contain a new metric id
                    Logger.logException(e);
                }
                // Non-null only when parsing reached the end of the try block.
                return id;
            }
        }
    }
}
