package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoader;

public final class ActivityPlayerPagePresenter$6
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$6(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * The emitted index selects the ordinal word, the rest period and the set description for the
   * pause dialog.
   */
  @Override
  public final void call(Object object)
  {
    Integer setIndex = (Integer)object;
    WorkoutSession workoutSession = this.presenter.loader.workoutSession;
    this.presenter.view.setMetadataInfo(workoutSession);
    PlayerPageLoader loader = this.presenter.loader;
    // A value of -1, or no stored value, means the session's own rest period for this set is used.
    int restPeriod = Virtuagym.prefs.getInt("restperiod.betweensets", -1);
    if (restPeriod == -1)
      restPeriod = loader.workoutSession.getRestPeriodBetweenSets(setIndex);
    // setIndex must lie within the ordinals array, or this lookup throws.
    String ordinal = this.presenter.resourceProvider.getResources().getStringArray(R.array.ordinals)[setIndex.intValue()];
    String title = this.presenter.resourceProvider.getStringWithString(R.string.next_exercise_next_set, ordinal);
    String description = this.presenter.getSetDescription(workoutSession, setIndex.intValue());
    this.presenter.showPauseDialog(workoutSession, restPeriod, title, description);
  }
}
