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
  public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
  public TooltipManager tooltipManager;
  public ActivityPlayerPageView view;
  WeightUnit weightUnit;

  /**
   * The dialog uses the thumbnail of the session passed in. On dismiss, the view shows the
   * loader's current session, which may be a different one.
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
   * With 12 reps and weight 20.0, this gives "12 <unit> 20 <weight unit>". Without weight, it
   * gives only "12 <unit>".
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
        double weight = set.weight.value;
        String unitName = this.resourceProvider.getString(this.weightUnit.getNameResId());
        // A whole weight prints with no decimals, so 20.0 gives "20". Any other weight gets one
        // decimal, so 22.46 gives "22.5". Locale.ENGLISH keeps the dot as separator on every
        // device locale.
        description = builder.append(weight == (int)weight
            ? String.format(Locale.ENGLISH, "%d %s", Integer.valueOf((int)weight), unitName)
            : String.format(Locale.ENGLISH, "%.1f %s", Double.valueOf(weight), unitName)).toString();
      }
    }
    catch (Exception e)
    {
      // Any exception while reading the set or its weight gives an empty description instead of
      // failing the caller.
      description = "";
    }
    return description;
  }
}
