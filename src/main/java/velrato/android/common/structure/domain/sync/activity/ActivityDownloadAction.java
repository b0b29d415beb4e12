package velrato.android.common.structure.domain.sync.activity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesById;
import velrato.android.common.structure.domain.db.activityinstance.operation.UpdateActivityInstanceByActivityInstanceId;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Downloads activities and reconciles them with the local database, then records success under
 * ACTIVITY. The class is not final. call() uses loadActivities() and createSubscriber(), so
 * overriding either one changes the source or the completion handling.
 */
public class ActivityDownloadAction implements Single.OnSubscribe {

    @Inject
    ActivityService activityApi;

    @Inject
    ActivityInstanceRepository activityDatabase;

    @Inject
    ActivityInstanceReader activityLoader;

    @Override
    public void call(Object o) {
        // This unchecked cast assumes the action only ever backs an Single<Long>.
        SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;
        Action1<Void> onActivityDownloaded = createSubscriber(subscriber);

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        loadActivities()
                .flatMap(new ActivityDownloadMapper())
                .subscribe(onActivityDownloaded, errorHandler);
    }

    @NonNull
    protected String getSuccessMessage() {
        return "activities downloaded";
    }

    /**
     * The default calls activityApi.getActivities() again on every call() run.
     */
    protected Single<List<ExerciseEntry>> loadActivities() {
        return activityApi.getActivities();
    }

    /**
     * Creates the action that is run once the downloaded activities have been stored.
     *
     * @param subscriber the subscriber of the sync
     * @return an action for {@link SyncKey#ACTIVITY}
     */
    @NonNull
    protected Action1<Void> createSubscriber(final SingleSubscriber<? super Long> subscriber) {
        return new SyncTimestampAction(subscriber, getSuccessMessage(), SyncKey.ACTIVITY);
    }

    private final class ActivityDownloadMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            Single filter;

            // Check whether there actually is something to save or if there are no activities downloaded.
            List<ExerciseEntry> activities = (List<ExerciseEntry>) o;

            // An empty download skips all database work. A null list throws NullPointerException
            // here.
            if (activities.isEmpty()) {
                filter = rx.internal.util.ScalarSynchronousSingle.create((Object) null);
            } else {
                // Split into exercises deleted on the server and the others
                List<ExerciseEntry> syncedActivities = new ArrayList<>();
                List<ExerciseEntry> unsyncedActivities = new ArrayList<>();

                // Each entry goes into exactly one list, chosen by its deleted flag, and download
                // order is kept within each list. For example, flags true, false, true give two
                // deleted entries and one to store.
                for (int i = 0; i < activities.size(); i++) {
                    ExerciseEntry activity = activities.get(i);
                    if (activity.deleted) {
                        syncedActivities.add(activity);
                    } else {
                        unsyncedActivities.add(activity);
                    }
                }

                // The deleted entries come first as one Single, followed by one Single per
                // activity to store. The size is 1 plus that count, so 3 to store give 4.
                // The first entry is added even when there are no deleted entries.
                List<Single<Integer>> dbEvents = new ArrayList<>();
                dbEvents.add(new DeleteActivityInstancesById(syncedActivities).execute());
                dbEvents.addAll(upsertActivities(unsyncedActivities));

                filter = Single.create(new ListSizeSubscribe(dbEvents));
            }

            return filter;
        }

        /**
         * One lookup is made per unsynced activity, keyed by its serverId. Each lookup is paired
         * with an ActivityUpsertMapper for that same activity.
         */
        private List<Single<Integer>> upsertActivities(final List<ExerciseEntry> unsyncedActivities) {
            List<Single<Integer>> upsertOperations = new ArrayList<>();

            for (int i = 0; i < unsyncedActivities.size(); i++) {
                ExerciseEntry activity = unsyncedActivities.get(i);
                upsertOperations.add(activityLoader.getByActivityInstanceId(activity.serverId).flatMap(new ActivityUpsertMapper(activity)));
            }

            return upsertOperations;
        }

        /**
         * Decides the write for a single downloaded activity against the entry stored under the
         * same server id.
         */
        private final class ActivityUpsertMapper implements Func1 {

            private ExerciseEntry activity;

            public ActivityUpsertMapper(ExerciseEntry activity) {
                this.activity = activity;
            }

            @Override
            public final Object call(Object o) {
                boolean doWrite;

                // Input must be an ExerciseEntry or null. Null counts as no stored entry.
                ExerciseEntry existingEntry = (ExerciseEntry) o;

                boolean hasNoExistingEntry = existingEntry == null;

                // Write to the DB if:
                // - No entry with the server ID is stored yet
                // - The stored entry's edit time is lower than the one of the entry we're checking
                doWrite = hasNoExistingEntry || (!hasNoExistingEntry && (existingEntry.time.getMillis() < activity.time.getMillis()));

                Single observer;

                // The comparison is strict, so equal edit times are not written. For example,
                // stored 1000 against downloaded 2000 writes, while 2000 against 2000 does not.
                if (doWrite) {
                    if (hasNoExistingEntry) {
                        observer = ActivityInstanceRepository.deleteActivityInstance(activity);
                    } else {
                        // Every column from ActivityMapper.toContentValues is written, matched on
                        // the activity instance id.
                        ContentValues cv = ActivityMapper.toContentValues(activity);
                        observer = new UpdateActivityInstanceByActivityInstanceId(activity, cv).execute();
                    }
                } else {
                    // Skipped entries still return an Single, so the list keeps one element
                    // per unsynced activity.
                    observer = rx.internal.util.ScalarSynchronousSingle.create(Integer.valueOf(0));
                }

                return observer;
            }
        }
    }
}
