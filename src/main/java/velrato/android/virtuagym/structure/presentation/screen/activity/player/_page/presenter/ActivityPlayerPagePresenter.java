/*
 * Drives one page of the activity player: it formats set descriptions, opens pause dialogs and
 * pushes WorkoutSession data into the page view. Its nested classes implement Action1, so they can
 * be passed as Rx subscribers. Each holds the presenter and reads or replaces
 * loader.workoutSession, which serves as the page's current session and is shared by the loader
 * and these actions. The save and upcoming-pause actions start their own Rx work and add each
 * Subscription to subscriptions, so the whole set can be cancelled together. The injector does not
 * fill view, so it must be assigned before any action or dialog method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.Locale;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import rx.Subscription;
import velrato.android.virtuagym.Virtuagym;
import android.text.format.DateUtils;
import velrato.android.virtuagym.structure.domain.activityplayer.DurationPlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaylistItem;

public final class ActivityPlayerPagePresenter
{
  public CardioDataStore cardioDataStore;
  DialogFactory dialogFactory;
  public PlayerBus playerBus;
  public PlayerPageBus playerPageBus;
  public PlayerPageLoader loader;
  ResourceProvider resourceProvider;
  public ActivityStrengthEvents strengthEvents;
  AccentColor accentColor;
  /**
   * Collects the subscriptions that actions start. It is created with the presenter and is not
   * injected.
   */
  public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
  public TooltipManager tooltipManager;
  public ActivityPlayerPageView view;
  WeightUnit weightUnit;

  /**
   * The thumbnail comes from the given session, but dismissing the dialog refreshes video info
   * from loader.workoutSession, which may have been replaced while the dialog was open.
   */
  final void showPauseDialog(final WorkoutSession workoutSession, int restPeriod, String title, String description)
  {
    String thumbnail = workoutSession.definition.thumbnail;
    WorkoutPauseDialog.DismissListener dismissListener = new WorkoutPauseDialog.DismissListener()
    {
      @Override
      public final void onDismiss()
      {
        ActivityPlayerPagePresenter.this.view.setVideoInfo(ActivityPlayerPagePresenter.this.loader.workoutSession);
      }
    };
    this.view.showPauseDialog(restPeriod, title, description, thumbnail, dismissListener);
  }

  /**
   * Builds the text for one set from its reps or seconds, plus the weight when the session has
   * weight. For example, 12 reps at 20.0 gives the reps string, a space, then 20 and the unit
   * label, while 22.5 prints as 22.5 with one decimal. Any exception thrown while building the
   * text yields an empty string.
   */
  final String getSetDescription(WorkoutSession workoutSession, int setIndex)
  {
    String description;
    try
    {
      ExerciseSet set = workoutSession.getSet(setIndex);
      description = set.activity == SetType.SECONDS
          ? set.reps + " " + this.resourceProvider.getString(R.string.duration_seconds_veryshort)
          : this.resourceProvider.getStringWithInt(R.string.reps, set.reps);
      if (workoutSession.hasWeight())
      {
        StringBuilder builder = new StringBuilder().append(description).append(" ");
        // The number is printed as it is stored in the set; only the unit label comes from the
        // injected weightUnit.
        double weight = set.weight.value;
        String unitName = this.resourceProvider.getString(this.weightUnit.getNameResId());
        // A whole value prints without decimals. Locale.ENGLISH keeps a dot as the decimal
        // separator whatever the device locale is.
        description = builder.append(weight == (int)weight
            ? String.format(Locale.ENGLISH, "%d %s", Integer.valueOf((int)weight), unitName)
            : String.format(Locale.ENGLISH, "%.1f %s", Double.valueOf(weight), unitName)).toString();
      }
    }
    catch (Exception e)
    {
      description = "";
    }
    return description;
  }

  /**
   * Renders the emitted session without storing it in the loader.
   */
  public static final class ShowSessionAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public ShowSessionAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      WorkoutSession workoutSession = (WorkoutSession)object;
      this.presenter.view.loadActivityInfo(workoutSession);
      this.presenter.view.setMetadataInfo(workoutSession);
    }
  }

  /**
   * Ignores its argument and shows the activity_player tooltip only when a session is loaded and
   * that session has no note.
   */
  public static final class ShowNoteTooltipAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public ShowNoteTooltipAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      WorkoutSession workoutSession = this.presenter.loader.workoutSession;
      if ((workoutSession != null) && (!workoutSession.hasNote()))
        this.presenter.tooltipManager.show(this.presenter.view, "activity_player");
    }
  }

  /**
   * Stores the session first and then saves its instance. Back on the main thread it re-renders
   * from loader.workoutSession rather than the saved object, so a session written in the meantime
   * is the one shown. Failures go to ErrorAction.
   */
  public static final class SaveSessionAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public SaveSessionAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      WorkoutSession workoutSession = (WorkoutSession)object;
      this.presenter.loader.workoutSession = workoutSession;
      Subscription subscription = ActivityInstanceRepository.updateActivityInstance(workoutSession.session).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1()
      {
        @Override
        public final void call(Object updated)
        {
          WorkoutSession currentSession = presenter.loader.workoutSession;
          presenter.view.loadActivityInfo(currentSession);
          presenter.view.setMetadataInfo(currentSession);
        }
      }
      , new ErrorAction());
      this.presenter.subscriptions.add(subscription);
    }
  }

  /**
   * Works like saving but without the database write: it stores the session and renders it at
   * once.
   */
  public static final class CacheSessionAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public CacheSessionAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      WorkoutSession workoutSession = (WorkoutSession)object;
      this.presenter.loader.workoutSession = workoutSession;
      this.presenter.view.loadActivityInfo(workoutSession);
      this.presenter.view.setMetadataInfo(workoutSession);
    }
  }

  /**
   * Receives a set index. The rest time comes from the restperiod.betweensets preference, where -1
   * means unset and falls back to the current session's rest period for that set, which then must
   * be non-null.
   */
  public static final class ShowSetPauseAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public ShowSetPauseAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      Integer setIndex = (Integer)object;
      WorkoutSession workoutSession = this.presenter.loader.workoutSession;
      this.presenter.view.setMetadataInfo(workoutSession);
      int restPeriod = Virtuagym.prefs.getInt("restperiod.betweensets", -1);
      if (restPeriod == -1)
        restPeriod = this.presenter.loader.workoutSession.getRestPeriodBetweenSets(setIndex);
      // The index picks a label from the ordinals array, so an index past the array's end throws
      // ArrayIndexOutOfBoundsException.
      String ordinal = this.presenter.resourceProvider.getResources().getStringArray(R.array.ordinals)[setIndex.intValue()];
      String title = this.presenter.resourceProvider.getStringWithString(R.string.next_exercise_next_set, ordinal);
      String description = this.presenter.getSetDescription(workoutSession, setIndex.intValue());
      this.presenter.showPauseDialog(workoutSession, restPeriod, title, description);
    }
  }

  /**
   * Receives the next playlist item, reloads its session by instance and definition id, then shows
   * a pause dialog that describes the upcoming exercise.
   */
  public static final class ShowUpcomingPauseAction
    implements rx.functions.Action1
  {
    final ActivityPlayerPagePresenter presenter;

    public ShowUpcomingPauseAction(ActivityPlayerPagePresenter presenter)
    {
      this.presenter = presenter;
    }

    @Override
    public final void call(Object object)
    {
      final PlaylistItem playlistItem = (PlaylistItem)object;
      WorkoutSession workoutSession = playlistItem.activityInfo;
      long instanceId = workoutSession.session.localId;
      long definitionId = workoutSession.definition.id;
      // The preference wins unless it is -1. The fallbacks read the page's current session, not
      // the upcoming item's, so loader.workoutSession must be set.
      int restPeriod = Virtuagym.prefs.getInt("restperiod.afterexercise", -1);
      if (restPeriod == -1)
      {
        // Fall back to the instance's rest period, then the definition's, then 30
        WorkoutSession currentSession = this.presenter.loader.workoutSession;
        if (currentSession.session.hasRestPeriodAfterExercise())
          restPeriod = currentSession.session.getRestPeriodAfterExercise();
        else if (currentSession.definition.hasRestAfterExercise())
          restPeriod = currentSession.definition.getRestAfterExercise();
        else
          restPeriod = 30;
      }
      // Copied into a final local so the anonymous callback can capture it.
      final int pauseDuration = restPeriod;
      // Runs after loadWorkout, which has already stored the reloaded session in
      // loader.workoutSession. The item gets that session before its description is built.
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
          // A reps item describes its set by index, a duration item shows its total seconds as
          // elapsed time (for example, 90 seconds as minutes and seconds), and any other item
          // shows only the name.
          if (playlistItem instanceof RepsPlaylistItem)
            description = name + " " + presenter.getSetDescription(nextSession, ((RepsPlaylistItem)playlistItem).index);
          else if (playlistItem instanceof DurationPlaylistItem)
            description = name + " " + DateUtils.formatElapsedTime(nextSession.session.duration.getTotalSeconds());
          else
            description = name;
          presenter.showPauseDialog(nextSession, pauseDuration, title, description);
          presenter.view.loadActivityInfo(loadedSession);
          presenter.view.setMetadataInfo(loadedSession);
        }
      };
      // Adding the subscription to the composite means clearing the composite cancels a load that
      // is still pending.
      Subscription subscription = this.presenter.loader.loadWorkout(instanceId, definitionId).subscribe(onLoaded, new ErrorAction());
      this.presenter.subscriptions.add(subscription);
    }
  }
}
