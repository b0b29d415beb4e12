/*
 * Assigns the three @Inject fields of an ActivityPlannerPresenter from stored Providers, in the
 * order repositories, tracker, strengthWidget. It sits in the presenter's package because
 * strengthWidget has package access and could not be assigned from outside it. The view and
 * subscriptions fields are not touched: the activity sets view, and the field initializer sets
 * subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositories;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class ActivityPlannerPresenterMembersInjector
    implements MembersInjector<ActivityPlannerPresenter> {
  private final Provider<PlannerRepositories> repositoriesProvider;

  private final Provider<AnalyticsLogger> trackerProvider;

  private final Provider<ActivityStrengthEvents> strengthWidgetProvider;

  @Override
  public void injectMembers(ActivityPlannerPresenter instance) {
    // Null targets are rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repositories = repositoriesProvider.get();
    instance.tracker = trackerProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
  }

  private ActivityPlannerPresenterMembersInjector(
      Provider<PlannerRepositories> repositoriesProvider,
      Provider<AnalyticsLogger> trackerProvider,
      Provider<ActivityStrengthEvents> strengthWidgetProvider) {
    // These asserts are only evaluated with JVM assertions on; otherwise a null provider is stored
    // and fails on its first get().
    assert repositoriesProvider != null;
    this.repositoriesProvider = repositoriesProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
  }

  public static MembersInjector<ActivityPlannerPresenter> create(
      Provider<PlannerRepositories> repositoriesProvider,
      Provider<AnalyticsLogger> trackerProvider,
      Provider<ActivityStrengthEvents> strengthWidgetProvider) {
    return new ActivityPlannerPresenterMembersInjector(
        repositoriesProvider, trackerProvider, strengthWidgetProvider);
  }
}
