/*
 * Turns a workout plan's day ids into dated activity instances, starting at a given date.
 * WorkoutDayMapper works as an Rx flatMap step over the list of day ids. It gives each day a date,
 * requests that day's instances from ActivityInstanceFactory with no plan instance id, and zips
 * the results into one list through ListConcatenator on the io scheduler. The constructor fills
 * its dao and factory fields from the application component.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.schedulers.Schedulers;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

public final class WorkoutPlanLoader {
    public PlanQuery workoutDao;
    ActivityInstanceFactory workoutFactory;

    public final class WorkoutDayMapper implements rx.functions.Func1
    {
      private PlanDefinition workout;
      private DateTime startDate;

      public WorkoutDayMapper(PlanDefinition workoutDefinition, DateTime date)
      {
        workout = workoutDefinition;
        startDate = date;
      }

      @Override
      public final Object call(Object obj)
      {
        List dayIds = (List) obj;
        List observables = new ArrayList<>();
        int nDays = dayIds.size();
        long nWeeks = this.workout.daysPerWeek;
        // One Calendar is changed in place across iterations, so each date builds on the date
        // before it.
        Calendar cal = DateTime.toCalendar(this.startDate);
        int day = 0;
        while (day < nDays)
        {
          boolean isStart = day == 0;
          // Example with daysPerWeek 3 and five day ids from a Monday: day 0 is Monday, day 1
          // Tuesday, day 2 Wednesday, day 3 adds a week to Wednesday and lands on the next
          // Wednesday, and day 4 is the Thursday after that.
          boolean isOverflow = day % nWeeks == 0L;

          // Every daysPerWeek-th day moves on to the next week (Calendar.WEEK_OF_YEAR), otherwise to the next day (Calendar.DAY_OF_YEAR).
          if (!isStart) {
            if (isOverflow) {
              cal.add(3, 1);
            } else {
              cal.add(6, 1);
            }
          }
          int dayId = ((Integer)dayIds.get(day)).intValue();
          DateTime start = DateTime.ofMillis(cal.getTimeInMillis());
          // No plan instance id is passed, so these instances are not tied to a scheduled plan
          // instance.
          observables.add(ActivityInstanceFactory.loadInstancesForDay(this.workout.id.longValue(), dayId, null, start));
          day++;
        }
        // An empty day-id list yields a Single of an empty list rather than a zip over no sources.
        rx.Single ret = rx.internal.util.ScalarSynchronousSingle.create(new ArrayList());

        if (!observables.isEmpty()) {
          ret = rx.Single.zip(observables, new ListConcatenator());
        }

        return ret.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
      }
    }

    public WorkoutPlanLoader() {
        ApplicationComponentImpl.builder()
                .applicationComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }

    final class ListConcatenator implements rx.functions.FuncN {
        @Override
        public final Object call(Object[] arrayOfLists) {
            List<Object> listWithEverything = new ArrayList<>();
            int i3 = 0;
            while (i3 < arrayOfLists.length) {
                listWithEverything.addAll((List) arrayOfLists[i3]);
                i3 += 1;
            }
            return listWithEverything;
        }
    }
}
