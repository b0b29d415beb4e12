/*
 * Lays out a workout plan's days over a date range on chosen weekdays and turns them into activity
 * instances. scheduleWorkout saves its arguments in fields, then runs an Rx chain on the io
 * scheduler: WorkoutModelCreator builds the plan instance, WeekdayCollector orders the weekdays by
 * the locale's week and fetches the plan's day ids, ScheduleDayMapper walks the dates and loads
 * instances for each matched day, and DeleteActivityInstancesFunction receives the merged list.
 * The inner classes read the shared fields when the chain runs, not when it is built, so a second
 * scheduleWorkout call before an earlier Single has run changes what that Single sees. The result
 * is delivered on the Android main thread.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.schedulers.Schedulers;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

public final class WeeklyScheduleLoader {
    /**
     * Set by scheduleWorkout and read by the inner functions when the chain executes.
     */
    DateTime startDate;
    DateTime endDate;
    PlanDefinition workout;
    ActivityInstanceRepository scheduleDao;
    ActivityInstanceFactory workoutFactory;
    PlanInstanceStore workoutRepository;
    PlanQuery workoutDao;
    /**
     * Supplies the user id stored on the new plan instance.
     */
    UserProfile userSettings;

    /**
     * Holds Calendar day values, 1 for Sunday to 7 for Saturday. It is cleared and refilled on
     * each call to scheduleWorkout.
     */
    final Set<Integer> weekdays = new HashSet<>(7);

    final class WorkoutModelCreator implements rx.functions.Func1 {
        @Override public final Object call(Object obj) {
            // Built from the shared fields, so scheduleWorkout must set workout, startDate and
            // endDate first. ScheduleDayMapper later reads this model's localId.
            final PlanInstance workoutModel = new PlanInstance(null, null,
                    workout.id, workout.serverId,
                    startDate, endDate,
                    userSettings.getUserId(),
                    false, true);

            // Re-emits the same model once deleteInstances emits, so the next step receives the
            // PlanInstance rather than deleteInstances' result.
            return PlanInstanceStore.deleteInstances(Arrays.asList(workoutModel))
                    .map(new rx.functions.Func1() {
                        @Override public final Object call(Object obj) {
                            return workoutModel;
                        }
                    });
        }
    }

    final class ScheduleListMerger implements rx.functions.FuncN {

        @Override
        public final Object call(Object[] arrayOfLists) {
            // Flattens the lists from the zipped Singles into one list in zip's source order,
            // which is the order in which dates were matched.
            List<Object> listWithEverything = new ArrayList<>();
            int i3 = 0;
            while (i3 < arrayOfLists.length) {
                listWithEverything.addAll((List) arrayOfLists[i3]);
                i3 += 1;
            }
            return listWithEverything;
        }
    }

    final class WeekdayCollector implements rx.functions.Func1 {

        @Override public final Object call(Object obj) {
            PlanInstance workoutModel = (PlanInstance) obj;

            // Selected weekdays in the order of the locale's week, starting at its first day.
            List<Integer> weekdayList = new ArrayList<>(7);
            int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
            int field = 0;
            while (field < 7)
            {
                // Maps field 0 to 6 onto Calendar day values, starting at the first day of the
                // week. With Monday first (2): field 0 gives (2+0-1)%7+1 = 2, field 5 gives 7
                // (Saturday), and field 6 gives (2+6-1)%7+1 = 1 (Sunday).
                int position = ((firstDayOfWeek + field) - 1) % 7;
                int dayOffset = position + 1;
                if (weekdays.contains(dayOffset)) {
                    weekdayList.add(dayOffset);
                }
                field++;
            }

            // Unselected days are skipped, so weekdayList can be empty; the mapper then schedules
            // nothing.
            return workoutDao.getDayIds(workout.id)
                    .flatMap(new ScheduleDayMapper(workoutModel, weekdayList));
        }
    }

    final class ScheduleDayMapper implements rx.functions.Func1 {
        private final PlanInstance workoutModel;
        private final List<Integer> selectedWeekdays;

        @Override public final Object call(Object obj) {
            List dayIds = (List) obj;

            Integer workoutDayCount = dayIds.size();
            List scheduleResults = new ArrayList<>();
            DateTime date = startDate;
            int workoutDay = 0;
            int selectedWeekday = 0;
            // Walks day by day through the period and assigns the workout days in turn to the selected weekdays.
            while (!date.isAfter(endDate) && workoutDayCount != 0 && selectedWeekdays.size() > 0)
            {
                // Only the next weekday in the rotation can match. Example: weekdays Monday and
                // Wednesday, day ids [a, b, c], starting on a Monday, give Monday a, Wednesday b,
                // next Monday c, next Wednesday a. Starting on a Tuesday, that week's Wednesday is
                // passed over, because Monday is expected first.
                Integer weekDay = selectedWeekdays.get(selectedWeekday);
                // get(7) reads Calendar.DAY_OF_WEEK, which uses the same 1 to 7 values as the
                // weekday list.
                if (DateTime.toCalendar(date).get(7) == weekDay.intValue())
                {
                    String dayString = DateUtils.getDayOfWeekString(weekDay, 20);
                    // Logs each scheduled day to Crashlytics with the range start, the workout-day
                    // index and the weekday name.
                    com.crashlytics.android.Crashlytics.log("scheduleWorkout: " + startDate.toDate() + ", workoutday=" + workoutDay + ", weekday=" + dayString);
                    Integer dayId = (Integer) dayIds.get(workoutDay);

                    // Ties the day's instances to the new plan instance through its localId.
                    scheduleResults.add(ActivityInstanceFactory.loadInstancesForDay(workout.id.longValue(), dayId.intValue(), workoutModel.localId, date));

                    selectedWeekday++;
                    // Both counters wrap around. The weekday index cycles through the selected
                    // days, and the workout-day index goes back to the first day id after the last
                    // one.
                    selectedWeekday %= weekdays.size();
                    workoutDay++;
                    workoutDay %= workoutDayCount;
                }

                Calendar cal = DateTime.toCalendar(date);
                // Advances one calendar day (field 6 is DAY_OF_YEAR). The range includes endDate,
                // because the loop stops only once date is after it.
                cal.add(6, 1);
                date = DateTime.ofMillis(cal.getTimeInMillis());
            }

            // When no day matched, the result is a Single of an empty list rather than a zip over
            // no sources.
            rx.Single emptyResult = rx.internal.util.ScalarSynchronousSingle.create(new ArrayList());
            return (!scheduleResults.isEmpty() ? rx.Single.zip(scheduleResults, new ScheduleListMerger())
                    : emptyResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }

        public ScheduleDayMapper(PlanInstance workoutModel, List<Integer> selectedWeekdays) {
            this.workoutModel = workoutModel;
            this.selectedWeekdays = selectedWeekdays;
        }
    }

    public WeeklyScheduleLoader() {
        // Fills the injected fields from whatever component AppComponentHolder holds at
        // construction time.
        ApplicationComponentImpl.builder()
                .applicationComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }

    public final rx.Single<Integer> scheduleWorkout(PlanDefinition workoutDefinition, DateTime startDate, DateTime endDate, Set<Integer> weekdays) {
        this.startDate = startDate;
        this.endDate = endDate;
        workout = workoutDefinition;
        // The set is cleared and refilled, so later changes to the caller's own set do not reach
        // this one.
        this.weekdays.clear();
        this.weekdays.addAll(weekdays);

        // The seed value 0 is ignored; it only starts the chain, so every step runs after
        // subscription on the io scheduler.
        return rx.internal.util.ScalarSynchronousSingle.create(Integer.valueOf(0))
                .flatMap(new WorkoutModelCreator())
                .flatMap(new WeekdayCollector())
                .flatMap(new DeleteActivityInstancesFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
