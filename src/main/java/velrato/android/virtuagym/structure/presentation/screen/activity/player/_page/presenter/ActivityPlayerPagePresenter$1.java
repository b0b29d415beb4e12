package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public final class ActivityPlayerPagePresenter$1
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$1(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Shows the emitted session on the page without caching it in the loader.
   */
  @Override
  public final void call(Object object)
  {
    WorkoutSession workoutSession = (WorkoutSession)object;
    this.presenter.view.loadActivityInfo(workoutSession);
    this.presenter.view.setMetadataInfo(workoutSession);
  }
}
