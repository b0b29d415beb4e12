/*
 * Deletes from the server the activity instances that the local store marks as deleted, then
 * removes each matching local row. call builds a query for rows with a remote id (actinstid not
 * null), deleted = 1 and a timestamp, and reads them as a list of ExerciseEntry through the
 * reader. DeletedActivitiesMapper turns that list into one Single per entry. Each Single calls the
 * activity service and then, through DeleteActivityMapper, deletes the local row. All of these
 * Singles go to ListSizeSubscribe, whose Single is delivered to TimedSyncAction, with errors going
 * to SyncErrorHandler. The three fields must be set by the members injector before call runs.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.data.ListSizeSubscribe;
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

/**
 * Delete any activities from the API that form part of deleted activity instances.
 */
final class SyncDeletedActivities implements rx.Single.OnSubscribe {
    /**
     * Reader for local activity instance rows; it stays null until
     * SyncDeletedActivitiesMembersInjector sets it, so calling call on an uninjected instance
     * throws NullPointerException here.
     */
    ActivityInstanceReader database;
    /**
     * Service that performs the remote delete for each selected entry.
     */
    ActivityService activityApi;
    ActivityInstanceRepository activityStore;

    @Override
    public final void call(Object o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        // The action and the error handler wrap the same subscriber, so that subscriber sees
        // exactly one of a result or an error.
        final TimedSyncAction syncAction = new TimedSyncAction(subscriber, "deleted activities deleted");
        final SyncErrorHandler onFailure = new SyncErrorHandler(subscriber);

        // Rows with a null actinstid are excluded, so only entries that have a remote id get a
        // remote delete call.
        QueryBuilder query = new QueryBuilder().selectAll()
            .appendAll("FROM", new String[]{"actinst"})
            .append("WHERE", "actinstid")
            .isNotNull()
            .append("AND", "deleted")
            .equalTo(Integer.valueOf(1))
            .append("AND", "timestamp")
            .isNotNull();

        // The query emits one list, and flatMap replaces it with the combined Single of all
        // per-entry deletes.
        database.getList(query.build())
            .flatMap(new DeletedActivitiesMapper())
            .subscribe(syncAction, onFailure);
    }

    public SyncDeletedActivities() {}

    /**
     * An empty query result gives ListSizeSubscribe an empty list of Singles.
     */
    final class DeletedActivitiesMapper implements rx.functions.Func1<List<ExerciseEntry>,rx.Single<Integer>> {
        @Override
        public final rx.Single<Integer> call(List<ExerciseEntry> deletedActivities) {
            List<rx.Single<Integer>> deletedActivitiesResults = new ArrayList<>();
            for (int i = 0; i < deletedActivities.size(); i++) {
                ExerciseEntry activity = deletedActivities.get(i);
                // The local delete is chained after the API call, so if the remote delete fails
                // the local row is kept and the same query selects it again on the next run.
                rx.Single<Integer> deleted = activityApi.deleteActivity(activity).flatMap(new DeleteActivityMapper(activity));
                deletedActivitiesResults.add(deleted);
            }
            return rx.Single.create(new ListSizeSubscribe(deletedActivitiesResults));
        }
    }

    /**
     * The response content is ignored: any response emitted by deleteActivity triggers the local
     * delete of the captured entry.
     */
    final class DeleteActivityMapper implements rx.functions.Func1<ApiResponse, rx.Single<Integer>> {
        private ExerciseEntry activity;

        public DeleteActivityMapper(ExerciseEntry activity) {
            this.activity = activity;
        }

        @Override
        public final rx.Single<Integer> call(ApiResponse response) {
            return ActivityInstanceRepository.deleteActivityInstanceById(activity);
        }
    }
}
