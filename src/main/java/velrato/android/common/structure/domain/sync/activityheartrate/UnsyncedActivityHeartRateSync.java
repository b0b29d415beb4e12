/*
 * call runs one query through the injected HeartRateSessionProvider, then
 * ActivityHeartRateUploader turns the returned sessions into one upload Single each and merges
 * them through ListSizeSubscribe. Each upload clears the dirty flag, deletes the row on a
 * not-found ApiException, or yields 0 on any other error. The outcome goes to a TimedSyncAction on
 * success or a SyncErrorHandler on failure, both wrapping the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.activityheartrate;

import velrato.android.common.structure.data.ListSizeSubscribe;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionDelete;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionUpdate;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

/**
 * Uploads the dirty activity heart rate sessions of the current user whose activity has a remote id,
 * and marks them as not dirty afterwards.
 */
public final class UnsyncedActivityHeartRateSync implements Single.OnSubscribe {
    HeartRateSessionProvider database;
    ActivityHeartRateRepository api;
    HeartRateSessionCounter localStore;

    @Override
    public final void call(Object rawSubscriber) {
        // Single.create supplies a SingleSubscriber, which is what makes this raw cast hold.
        SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
        final TimedSyncAction<Object> timedAction = new TimedSyncAction<>(subscriber, "unsynced activity heart rate values synced");
        final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The query joins each session to its actinst row and keeps only rows with dirty = 1, a
        // non-null actinst.actinstid and actinst.user_id equal to the current user's id, so
        // sessions whose activity has no remote id are skipped.
        Single<Integer> uploadTask = database.queryHeartRateSessions(
                new QueryBuilder()
                        .select(new String[]{
                                        "activity_heart_rate_session._id",
                                        "actinst._id as activity_local_id",
                                        "actinst.actinstid as activity_remote_id",
                                        "activity_heart_rate_session.heart_rate_values",
                                        "activity_heart_rate_session.dirty"
                                })
                        .append("FROM", new String[]{"activity_heart_rate_session"})
                        .append("LEFT JOIN", "actinst")
                        .append("ON", HeartRateSessionProvider.buildJoinCondition())
                        .append("WHERE", "activity_heart_rate_session.dirty")
                        .equalTo(1)
                        .append("AND", "actinst.actinstid")
                        .isNotNull()
                        .append("AND", "actinst.user_id")
                        .equalTo(database.userProfile.getUserId())
                        .build()
        )
                .flatMap(new ActivityHeartRateUploader());

        // Nothing runs until this subscribe; the first callback takes the merged Integer, the
        // second any error that escapes the per-session recovery.
        uploadTask.subscribe(timedAction, errorHandler);
    }

    /**
     * Builds one upload per session. With no matching sessions, the list passed to ListSizeSubscribe
     * is empty.
     */
    private final class ActivityHeartRateUploader implements Func1<List<HeartRateSession>, Single<Integer>> {
        @Override
        public final Single<Integer> call(List<HeartRateSession> heartRateSessions) {
            // Collects one Single per session, in query order.
            List<Single<Integer>> uploadTasks = new ArrayList<>();
            for (final HeartRateSession heartRateSession : heartRateSessions) {
                // Mark as synced when uploaded.
                // Delete row if it doesn't exist on the server (the error handler comes after the
                // marking, so a deleted row is not marked).
                uploadTasks.add(
                        api.execute(heartRateSession)
                                .flatMap(new MarkAsSyncedFunc(heartRateSession))
                                .onErrorResumeNext(new DeleteIfUploadedFunc(heartRateSession))
                );
            }
            // The merged Single is what flatMap in call returns, so its Integer becomes the value
            // delivered to the timed action.
            return rx.Single.create(new ListSizeSubscribe(uploadTasks));
        }

        /**
         * Success path: the response content is ignored and only the dirty column of this one
         * session is set to 0.
         */
        private final class MarkAsSyncedFunc implements Func1<ApiResponse, Single<Integer>> {
            private HeartRateSession session;

            public MarkAsSyncedFunc(HeartRateSession session) {
                this.session = session;
            }

            @Override
            public final Single<Integer> call(ApiResponse apiResponse) {
                ContentValues values = new ContentValues();
                values.put("dirty", 0);
                // Arrays.asList wraps the single session because the update takes a list; the
                // Single<Integer> from execute becomes this session's result.
                return new HeartRateSessionUpdate(Arrays.asList(session), values).execute();
            }
        }

        /**
         * Recovery step attached after MarkAsSyncedFunc, so a failure of the dirty-flag update
         * also lands here, not only an upload failure.
         */
        private final class DeleteIfUploadedFunc implements Func1<Throwable, Single<? extends Integer>> {
            private HeartRateSession session;

            public DeleteIfUploadedFunc(HeartRateSession session) {
                this.session = session;
            }

            @Override
            public final Single<? extends Integer> call(Throwable throwable) {
                // Only an ApiException can report not-found. Any other throwable yields 0.
                if (throwable instanceof ApiException && ((ApiException) throwable).isNotFound()) {
                    // Not found on the server: the local row is removed, and the delete's Integer
                    // result replaces the error.
                    return new HeartRateSessionDelete(Arrays.asList(session)).execute();
                } else {
                    // Other failures are swallowed as 0, so one failed session does not fail the
                    // others; its dirty flag stays 1 and it matches the query again on the next
                    // run.
                    return ScalarSynchronousSingle.create(0);
                }
            }
        }
    }
}
