/*
 * Pushes local edits of activity instances the server already knows: rows with a remote id, dirty
 * = 1, deleted = 0 and a timestamp. Each entry is sent with updateActivity, and on any response
 * MarkActivityClean writes dirty = 0 to the local row, whatever the response contains. Unlike the
 * unsynced path, no per-entry error fallback is attached here, so a failed update's error is
 * passed into ListSizeSubscribe rather than being absorbed. The combined result goes to
 * TimedSyncAction and errors go to SyncErrorHandler, both wrapping the same subscriber.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.data.ListSizeSubscribe;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

final class SyncUpdatedActivities implements rx.Single.OnSubscribe {
    /**
     * Set by SyncUpdatedActivitiesMembersInjector; it is null until injection.
     */
    ActivityInstanceReader database;
    ActivityService activityApi;
    ActivityInstanceRepository activityStore;

    @Override
    public final void call(Object o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        final TimedSyncAction syncAction = new TimedSyncAction(subscriber, "updated activities updated");
        final SyncErrorHandler onFailure = new SyncErrorHandler(subscriber);

        // deleted = 0 leaves rows awaiting removal to SyncDeletedActivities, and actinstid not
        // null leaves rows without a remote id to SyncUnsyncedActivities, so each row is sent to
        // only one of these paths per run.
        QueryBuilder query = new QueryBuilder().selectAll()
            .appendAll("FROM", new String[]{"actinst"})
            .append("WHERE", "actinstid")
            .isNotNull()
            .append("AND", "dirty")
            .equalTo(Integer.valueOf(1))
            .append("AND", "deleted")
            .equalTo(Integer.valueOf(0))
            .append("AND", "timestamp")
            .isNotNull();

        // The query emits one list, and flatMap replaces it with the combined Single of all
        // per-entry updates.
        database.getList(query.build())
            .flatMap(new UpdatedActivitiesMapper())
            .subscribe(syncAction, onFailure);
    }

    public SyncUpdatedActivities() {}

    private final class UpdatedActivitiesMapper implements rx.functions.Func1<List<ExerciseEntry>, rx.Single<Integer>> {
        @Override
        public final rx.Single<Integer> call(List<ExerciseEntry> updatedActivities) {
            List<rx.Single<Integer>> updatedActivitiesResults = new ArrayList<>();
            for (int i = 0; i < updatedActivities.size(); i++) {
                ExerciseEntry activity = updatedActivities.get(i);
                // The row is marked clean only after a response; if updateActivity fails, dirty
                // stays 1 and the row is selected again next run.
                rx.Single<Integer> update = activityApi.updateActivity(activity).flatMap(new MarkActivityClean(activity));
                updatedActivitiesResults.add(update);
            }
            // An empty list of dirty rows gives ListSizeSubscribe an empty list of Singles.
            return rx.Single.create(new ListSizeSubscribe(updatedActivitiesResults));
        }

        /**
         * Only dirty is written; actinstid and the other columns keep their local values.
         */
        private final class MarkActivityClean implements rx.functions.Func1<ApiResponse, rx.Single<Integer>> {
            private ExerciseEntry activity;

            public MarkActivityClean(ExerciseEntry activity) {
                this.activity = activity;
            }

            @Override
            public final rx.Single<Integer> call(ApiResponse t) {
                ContentValues values = new ContentValues();
                values.put("dirty", Integer.valueOf(0));
                return ActivityInstanceRepository.updateActivityInstanceValues(activity, values);
            }
        }
    }
}
