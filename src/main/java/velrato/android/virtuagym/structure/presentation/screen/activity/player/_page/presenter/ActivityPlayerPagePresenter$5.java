package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public final class ActivityPlayerPagePresenter$5
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$5(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Unlike the save path, this caches and shows the emitted session at once, without writing it to
   * the database.
   */
  @Override
  public final void call(Object object)
  {
    WorkoutSession workoutSession = (WorkoutSession)object;
    this.presenter.loader.workoutSession = workoutSession;
    this.presenter.view.loadActivityInfo(workoutSession);
    this.presenter.view.setMetadataInfo(workoutSession);
  }
}
