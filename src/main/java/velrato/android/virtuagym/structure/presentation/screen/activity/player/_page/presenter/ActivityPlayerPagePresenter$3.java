package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public final class ActivityPlayerPagePresenter$3
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$3(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * The emitted value is ignored. The tooltip shows only when a session is cached and it has no
   * note.
   */
  @Override
  public final void call(Object object)
  {
    WorkoutSession workoutSession = this.presenter.loader.workoutSession;
    if ((workoutSession != null) && (!workoutSession.hasNote()))
      this.presenter.tooltipManager.show(this.presenter.view, "activity_player");
  }
}
