/*
 * Loads a workout session for the player page, may recalculate its reps from recent history, may
 * save it, and keeps the result in workoutSession. loadWorkout chains these steps: the workout
 * loader's Single, then a flatMap that either passes the session through or recalculates it, then
 * an optional save when the session is dated today or earlier, then a map that stores the session
 * in the public field. The work is subscribed on the io scheduler and observed on the Android main
 * thread, so the field is written on the main thread. Presenter actions read this field afterwards
 * and can also overwrite it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.RepsRecalculator;
import velrato.android.common.structure.domain.model.reps.RepsExerciseFinder;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.Single;
import rx.schedulers.Schedulers;

public final class PlayerPageLoader
{
  public ActivityInstanceRepository activityInstanceRepository;
  RepsRecalculator repsRecalculator;
  WorkoutLoader workoutLoader;
  /**
   * Holds the last session that loadWorkout emitted. Presenter actions also assign it directly, so
   * it holds whichever write came last.
   */
  public WorkoutSession workoutSession;

  /**
   * Nothing runs until the returned Single is subscribed. A null loaded session travels through as
   * null and is stored as null.
   */
  public final Single<WorkoutSession> loadWorkout(long activityInstanceId, long activityDefinitionId)
  {
    return this.workoutLoader.loadWorkout(activityInstanceId, activityDefinitionId).flatMap(new rx.functions.Func1()
    {
      @Override
      public final Object call(Object object)
      {
        WorkoutSession loadedSession = (WorkoutSession)object;
        Single result;
        if (loadedSession != null)
        {
          // Only rep-based sets without weight, on definitions used without weights, are
          // changed. Every other session passes through as loaded.
          if ((!loadedSession.definition.usesWeights) && (!loadedSession.hasWeight()) && (loadedSession.session.setType == SetType.REPS))
          {
            // The history query is built from the recalculator's own database reader and the user
            // id that reader supplies.
            RepsRecalculator recalculator = PlayerPageLoader.this.repsRecalculator;
            Single recalculated;
            if (loadedSession.session.setType == SetType.REPS)
            {
              long definitionId = loadedSession.definition.id;
              ActivityInstanceReader reader = recalculator.database;
              // Recalculate the reps from the last ten finished instances of this activity
              recalculated = reader.getList(new QueryBuilder().selectAll().appendList("FROM", new String[] { "actinst" }).appendColumn("WHERE", "actdefid").equalTo(Long.valueOf(definitionId)).appendColumn("AND", "done").equalTo(Integer.valueOf(1)).appendColumn("AND", "deleted").equalTo(Integer.valueOf(0)).appendColumn("AND", "user_id").equalTo(Integer.valueOf(reader.userRepository.getUserId())).appendList("ORDER BY", new String[] { "timestamp DESC", "ord DESC" }).limit(10).build()).map(new RepsExerciseFinder(recalculator)).map(recalculator.new RepsFunc(loadedSession));
            }
            else
            {
              recalculated = rx.internal.util.ScalarSynchronousSingle.create(loadedSession);
            }
            // Whatever the recalculation yields then goes through the save check below.
            result = recalculated.flatMap(new rx.functions.Func1()
            {
              @Override
              public final Object call(Object recalculatedObject)
              {
                WorkoutSession recalculatedSession = (WorkoutSession)recalculatedObject;
                // A null date skips the save. For example, a session dated yesterday is saved
                // because now is after the end of yesterday, while one dated tomorrow passes on
                // unsaved.
                DateTime date = recalculatedSession.session.date;
                // Save the instance when it is planned for today or its day has already passed
                if ((date != null) && ((date.isSameDay(DateTime.now())) || (DateTime.now().isAfter(date.atEndOfDay()))))
                  return ActivityInstanceRepository.updateActivityInstance(recalculatedSession.session).map(new SessionFunc(recalculatedSession));
                return rx.internal.util.ScalarSynchronousSingle.create(recalculatedSession);
              }
            });
          }
          else
          {
            // Unlike the recalculated branch, these sessions are not saved here.
            result = rx.internal.util.ScalarSynchronousSingle.create(loadedSession);
          }
        }
        else
        {
          result = rx.internal.util.ScalarSynchronousSingle.create(null);
        }
        return result;
      }
    }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new rx.functions.Func1()
    {
      // This map runs on the main thread because of the preceding observeOn, and it publishes the
      // session into the shared field before emitting it.
      @Override
      public final Object call(Object object)
      {
        PlayerPageLoader.this.workoutSession = ((WorkoutSession)object);
        return PlayerPageLoader.this.workoutSession;
      }
    }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Drops the update result and emits the captured session, so the stream keeps carrying the
   * WorkoutSession instead of whatever the update returned.
   */
  final class SessionFunc
    implements rx.functions.Func1
  {
    private WorkoutSession session;

    @Override
    public final Object call(Object object)
    {
      return this.session;
    }

    public SessionFunc(WorkoutSession session)
    {
      this.session = session;
    }
  }
}
