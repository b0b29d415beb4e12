package velrato.android.common.structure.domain.sync.activity;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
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
 * Downloads activities and passes only the ones not deleted on the server to the repository. Success is recorded
 * under ACTIVITY, the same key ActivityDownloadAction uses. The class is not final, so
 * loadActivities, getSuccessMessage and createSubscriber can be overridden.
 */
public class ActivityForceInsertAction implements Single.OnSubscribe {
    @Inject
    ActivityService activityApi;

    @Inject
    ActivityInstanceRepository activityDatabase;

    @Override
    public void call(Object o) {
        // This unchecked cast assumes the action only ever backs an Single<Long>.
        SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;
        // This action is typed Action1<Integer>, unlike the Action1<Void> in
        // ActivityDownloadAction, though both are SyncTimestampAction.
        Action1<Integer> onActivityForcefullyStored = createSubscriber(subscriber);

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        loadActivities()
                .flatMap(new ActivityForceInsertFilter())
                .subscribe(onActivityForcefullyStored, errorHandler);
    }

    protected Single<List<ExerciseEntry>> loadActivities() {

        return activityApi.getActivities();
    }

    @NonNull
    protected String getSuccessMessage() {
        return "activities force inserted";
    }

    @NonNull
    protected Action1<Integer> createSubscriber(final SingleSubscriber<? super Long> subscriber) {
        return new SyncTimestampAction(subscriber, getSuccessMessage(), SyncKey.ACTIVITY);
    }

    private final class ActivityForceInsertFilter implements Func1 {
        @Override
        public final Object call(Object o) {
            Single action;

            List<ExerciseEntry> activities = (List<ExerciseEntry>) o;
            // A null list throws NullPointerException here.
            if (activities.isEmpty()) {
                // Nothing downloaded, nothing to insert.
                action = rx.internal.util.ScalarSynchronousSingle.create(Integer.valueOf(0));
            } else {
                // Only get activities that are not deleted on the server
                List<ExerciseEntry> unsyncedActivities = new ArrayList<>();
                // Deleted entries are dropped. For example, five downloaded entries with two
                // not deleted leave a list of two. If all are deleted, the repository call gets an
                // empty list.
                for (int i = 0; i < activities.size(); i++) {
                    ExerciseEntry activity = activities.get(i);
                    if (!activity.deleted) {
                        unsyncedActivities.add(activity);
                    }
                }

                action = ActivityInstanceRepository.deleteActivityInstances(unsyncedActivities);
            }

            return action;
        }
    }
}
