/*
 * Sets the holder and tracker fields of an ActivityDetailPresenter from two providers.
 * WorkoutDetailActivityActivity relies on both: it logs the screen event through tracker and loads
 * and captures the workout through holder, so injectMembers must run before onCreate reaches those
 * lines.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolder;

import javax.inject.Provider;

public final class ActivityDetailPresenterMembersInjector
    implements MembersInjector<ActivityDetailPresenter> {
  private final Provider<ActivityDetailHolder> holderProvider;

  private final Provider<AnalyticsLogger> trackerProvider;

  private ActivityDetailPresenterMembersInjector(
      Provider<ActivityDetailHolder> holderProvider, Provider<AnalyticsLogger> trackerProvider) {
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ActivityDetailPresenter instance) {
    // Null targets fail here whether or not assertions are enabled, unlike the constructor's
    // checks.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The holder comes from its provider, so whether presenters share one holder depends on how
    // that provider is bound.
    instance.holder = holderProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<ActivityDetailPresenter> create(
      Provider<ActivityDetailHolder> holderProvider, Provider<AnalyticsLogger> trackerProvider) {
    return new ActivityDetailPresenterMembersInjector(holderProvider, trackerProvider);
  }
}
