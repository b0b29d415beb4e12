package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import android.text.format.DateUtils;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.DurationPlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaylistItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoader;

import rx.Subscription;

public final class ActivityPlayerPagePresenter$7
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$7(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Reloads the upcoming item's session, then shows a pause announcing its name with its sets or
   * duration.
   */
  @Override
  public final void call(Object object)
  {
    final PlaylistItem playlistItem = (PlaylistItem)object;
    WorkoutSession workoutSession = playlistItem.activityInfo;
    long instanceId = workoutSession.session.localId;
    long definitionId = workoutSession.definition.id;
    PlayerPageLoader loader = this.presenter.loader;
    int restPeriod = Virtuagym.prefs.getInt("restperiod.afterexercise", -1);
    if (restPeriod == -1)
    {
      // Fall back to the instance's rest period, then the definition's, then 30
      WorkoutSession currentSession = loader.workoutSession;
      if (currentSession.session.hasRestPeriodAfterExercise())
        restPeriod = currentSession.session.getRestPeriodAfterExercise();
      else if (currentSession.definition.hasRestAfterExercise())
        restPeriod = currentSession.definition.getRestAfterExercise();
      else
        restPeriod = 30;
    }
    // Copied to a final local so the callback can capture it. The rest period comes from the
    // session cached before the reload, not from the upcoming one.
    final int pauseDuration = restPeriod;
    rx.functions.Action1 onLoaded = new rx.functions.Action1()
    {
      @Override
      public final void call(Object loadedObject)
      {
        WorkoutSession loadedSession = (WorkoutSession)loadedObject;
        playlistItem.setActivityInfo(loadedSession);
        String title = presenter.resourceProvider.getString(R.string.workout_pause_upcoming);
        WorkoutSession nextSession = playlistItem.activityInfo;
        String name = nextSession.definition.name;
        String description;
        if (playlistItem instanceof RepsPlaylistItem)
          description = name + " " + presenter.getSetDescription(nextSession, ((RepsPlaylistItem)playlistItem).index);
        else if (playlistItem instanceof DurationPlaylistItem)
          description = name + " " + DateUtils.formatElapsedTime(nextSession.session.duration.getTotalSeconds());
        else
          description = name;
        // The pause dialog opens before the page info is replaced with the upcoming session.
        presenter.showPauseDialog(nextSession, pauseDuration, title, description);
        presenter.view.loadActivityInfo(loadedSession);
        presenter.view.setMetadataInfo(loadedSession);
      }
    };
    // loadWorkout also replaces loader.workoutSession, so after this the cache holds the upcoming
    // exercise.
    Subscription subscription = this.presenter.loader.loadWorkout(instanceId, definitionId).subscribe(onLoaded, new ErrorAction());
    this.presenter.subscriptions.add(subscription);
  }
}
