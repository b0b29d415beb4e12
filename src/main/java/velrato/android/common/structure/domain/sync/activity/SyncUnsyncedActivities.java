/*
 * Uploads local activity instances that have not yet received a remote id, are not deleted and
 * have a timestamp. Each entry is sent with insertActivity. ParseActivityIdAndUpdate then reads
 * result.act_inst_id from the response JSON and writes it locally as actinstid with dirty cleared,
 * or deletes the local row if the body cannot be parsed. UpdateIfSuccessful handles any error from
 * those steps. A not-found ApiException deletes the row, and every other error becomes 0, so a
 * single failing entry does not fail the batch. ListSizeSubscribe combines the per-entry Singles,
 * the result goes to TimedSyncAction, and other errors go to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.data.ListSizeSubscribe;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

final class SyncUnsyncedActivities implements rx.Single.OnSubscribe {
    /**
     * Set by SyncUnsyncedActivitiesMembersInjector; it is null until injection, so call must not
     * run before injection.
     */
    ActivityInstanceReader database;
    ActivityService activityApi;
    ActivityInstanceRepository activityStore;

    @Override
    public final void call(Object o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        // The action and the error handler share one subscriber, so that subscriber sees exactly
        // one of a result or an error.
        final TimedSyncAction syncAction = new TimedSyncAction(subscriber, "unsynced activities synced");
        final SyncErrorHandler onFailure = new SyncErrorHandler(subscriber);

        // actinstid is null only until ParseActivityIdAndUpdate stores a remote id, after which
        // the row no longer matches this query on later runs.
        QueryBuilder query = new QueryBuilder().selectAll()
            .appendAll("FROM", new String[]{"actinst"})
            .append("WHERE", "actinstid")
            .isNull()
            .append("AND", "deleted")
            .equalTo(Integer.valueOf(0))
            .append("AND", "timestamp")
            .isNotNull();

        // The query emits one list, and flatMap replaces it with the combined Single of all
        // per-entry inserts.
        database.getList(query.build())
            .flatMap(new UnsyncedActivitiesMapper())
            .subscribe(syncAction, onFailure);
    }

    public SyncUnsyncedActivities() {}

    private final class UnsyncedActivitiesMapper implements rx.functions.Func1<List<ExerciseEntry>, rx.Single<Integer>> {
        @Override
        public final rx.Single<Integer> call(List<ExerciseEntry> unsyncedActivities) {
            List<rx.Single<Integer>> updatedActivitiesResults = new ArrayList<>();
            for (int i = 0; i < unsyncedActivities.size(); i++) {
                ExerciseEntry activity = unsyncedActivities.get(i);
                // onErrorResumeNext sits after flatMap, so it also catches failures from the id
                // check and from the local update, not only failures from insertActivity.
                rx.Single<Integer> sync = activityApi
                        .insertActivity(activity)
                        .flatMap(new ParseActivityIdAndUpdate(activity))
                        .onErrorResumeNext(new UpdateIfSuccessful(activity));
                updatedActivitiesResults.add(sync);
            }
            // An empty list of unsynced rows gives ListSizeSubscribe an empty list of Singles.
            return rx.Single.create(new ListSizeSubscribe(updatedActivitiesResults));
        }
    }

    /**
     * Parse the activity id from the server response string and update the local reference.
     */
    private final class ParseActivityIdAndUpdate implements rx.functions.Func1<ApiResponse, rx.Single<Integer>> {
        private ExerciseEntry activity;

        public ParseActivityIdAndUpdate(ExerciseEntry activity) {
            this.activity = activity;
        }

        @Override
        public final rx.Single<Integer> call(ApiResponse response) {
            // A null id means the body could not be parsed. In that case the local row is deleted
            // even though insertActivity returned a response.
            Long id = parseActivityId(response);
            if (id == null) {
                return ActivityInstanceRepository.deleteActivityInstanceById(activity);
            } else {
                long remoteId = id;
                // Example: an act_inst_id of 0 or -5 produces an error Single. UpdateIfSuccessful
                // turns it into 0, actinstid stays null, and the row is selected again on the next
                // run.
                if (remoteId <= 0L) {
                    return rx.Single.error(new Throwable("Invalid activity remote id : " + remoteId));
                }
                // Clearing dirty along with setting actinstid keeps the row out of the
                // updated-activities query, which requires dirty = 1.
                ContentValues values = new ContentValues();
                values.put("actinstid", Long.valueOf(remoteId));
                values.put("dirty", Integer.valueOf(0));
                return ActivityInstanceRepository.updateActivityInstanceValues(activity, values);
            }
        }

        /**
         * Parse the response and return the activity instance remote id.
         * @return the parsed activity instance remote id, or null if the response could not be parsed
         */
        private Long parseActivityId(ApiResponse response) {
            Long id = null;
            try {
                // A missing "result" object or a missing "act_inst_id" key throws JSONException
                // just as malformed JSON does, and each of these ends in a null id.
                String responseBody = response.body;

                Logger.logSanitized(response.apiVersion);
                Logger.logSanitized(responseBody);

                JSONObject result = new JSONObject(responseBody);
                JSONObject resultInfo = result.getJSONObject("result");
                id = resultInfo.getLong("act_inst_id");
            } catch (JSONException exception) {
                // Only JSONException is caught here: the raw body goes to the Crashlytics log, the
                // exception is logged, and id stays null.
                com.crashlytics.android.Crashlytics.log("Parse error : " + response.body);
                Logger.logException(exception);
            }
            return id;
        }
    }

    /**
     * Error fallback for one entry; it decides whether the error removes the local row or is
     * absorbed.
     */
    private final class UpdateIfSuccessful implements rx.functions.Func1<Throwable, rx.Single<Integer>> {
        private ExerciseEntry activity;

        public UpdateIfSuccessful(ExerciseEntry activity) {
            this.activity = activity;
        }

        @Override
        public final rx.Single<Integer> call(Throwable throwable) {
            // A not-found ApiException deletes the local row.
            if (throwable instanceof ApiException && ((ApiException)throwable).isNotFound()) {
                return ActivityInstanceRepository.deleteActivityInstanceById(activity);
            } else {
                // Any other error, including the invalid remote id Throwable, resolves to 0, so
                // the combined Single still completes and the unchanged row is retried on the next
                // run.
                return rx.internal.util.ScalarSynchronousSingle.create(Integer.valueOf(0));
            }
        }
    }
}
