package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.Subscription;

public final class ActivityPlayerPagePresenter$4
  implements rx.functions.Action1
{
  final ActivityPlayerPagePresenter presenter;

  public ActivityPlayerPagePresenter$4(ActivityPlayerPagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Caches the emitted session, then saves it. After the save, the view reloads from the loader's
   * cache, so a session cached in the meantime is the one shown.
   */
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
    // Tracked together with the page's other subscriptions.
    this.presenter.subscriptions.add(subscription);
  }
}
