/*
 * Moves stored workout entries to a target day instead of copying them. updateInstances reads the
 * day's next free ordinal once, then loads each id through WorkoutLoader and flatMaps it through
 * ActivityInstanceUpdateFunc. That step either emits 0 or rewrites the entry and returns the
 * repository's update Single. The per-id Singles are combined by ListSizeSubscribe, and the result
 * is delivered on the main thread. The @Inject fields are filled in the constructor.
 */
package velrato.android.virtuagym.structure.domain.model.activityinstance;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.schedulers.Schedulers;

public final class ActivityInstanceUpdater {

    @Inject
    SQLiteDatabase database;

    @Inject
    WorkoutLoader workoutLoader;

    @Inject
    WorkoutCalorieCalculator ordinalCalculator;

    @Inject
    ActivityInstanceRepository activityInstanceDao;

    /**
     * Ids of the entries to move; list order sets each one's new ordinal.
     */
    private final List<Long> instanceIds;
    private final DateTime dateRange;

    public ActivityInstanceUpdater(List<Long> instanceIds, DateTime dateRange) {
        this.instanceIds = instanceIds;
        this.dateRange = dateRange;
        // nextOrdinal and the update step depend on the fields set by this injection.
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    /**
     * Rewrites one loaded entry for the target day and returns the repository's update result.
     */
    private final class ActivityInstanceUpdateFunc implements Func1<WorkoutSession, Single<Integer>> {

        private final DateTime dateRange;
        private final int offset;

        public ActivityInstanceUpdateFunc(DateTime dateRange, int offset) {
            this.dateRange = dateRange;
            this.offset = offset;
        }

        @Override
        public Single<Integer> call(WorkoutSession session) {
            // Nothing to update when missing or already on the target day
            if (session == null || dateRange.isSameDay(session.session.date)) {
                return ScalarSynchronousSingle.create(0);
            } else {
                ExerciseEntry si = session.session;
                // The threshold is the current moment. For example, a target later today but after
                // now leaves the entry unfinished, while a target earlier today marks it finished
                // and recomputes its calories.
                if (dateRange.isAfter(DateTime.now())) {
                    si.markUnfinished();

                } else {
                    si.markFinished();
                    int ordinalSensor = ordinalCalculator.calculateCalories(session);
                    si.setCalories(ordinalSensor);
                }
                // The ordinal slot is set even when other ids are skipped. For example, if the
                // second of three ids is already on the target day, the others get offset and
                // offset+2.
                si.setOrder(offset);
                // The stored date is normalised to noon of the target day instead of keeping the
                // exact target time.
                si.date = dateRange.atNoon();
                // markDirty is called after every change so the entry carries all of the new
                // values when it is handed to updateActivityInstance.
                si.markDirty();
                return ActivityInstanceRepository.updateActivityInstance(session.session);
            }
        }
    }

    /**
     * Moves the activity instances that were registered in the constructor to the given DateTime.
     * @return An rx source that updates the activity entries.
     */
    public final Single<Integer> updateInstances() {
        // This read happens synchronously when updateInstances is called, before the io scheduler
        // is involved.
        int offset = (int) nextOrdinal(dateRange);
        List<Single<Integer>> list = new ArrayList<>();

        ActivityInstanceUpdateFunc loader;
        for (int i = 0; i < instanceIds.size(); i++) {
            long key = instanceIds.get(i);

            Single<WorkoutSession> session = workoutLoader.loadWorkoutById(key);

            loader = new ActivityInstanceUpdateFunc(dateRange, offset + i);
            list.add(session.flatMap(loader));
        }

        ListSizeSubscribe listSizeSubscribe = new ListSizeSubscribe(list);

        // Only the combined Single is scheduled: work is subscribed on io and results are observed
        // on the Android main thread.
        return Single.create(listSizeSubscribe).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    }

    // Next free ordinal on the day of the given time
    private synchronized long nextOrdinal(DateTime startTime) {
        // Returns the highest ord stored between midnight and the end of the target day, plus one.
        // For example, 7 becomes 8.
        String query = "select max(ord) from actinst where timestamp>=? and timestamp<=?";

        SQLiteStatement statement = database.compileStatement(query);
        // Because the binding is done inside the try, the compiled statement is closed even if a
        // bind throws.
        try {
            statement.bindLong(1, startTime.atTime(0, 0, 0).getMillis());
            statement.bindLong(2, startTime.atEndOfDay().getMillis());

            return statement.simpleQueryForLong() + 1;
        } finally {
            statement.close();
        }
    }

}
