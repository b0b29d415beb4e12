/*
 * A Dagger members injector for CurrentWorkoutPlanPresenter. It fills the presenter's
 * package-visible holder, resourceProvider, navigator and userDetails fields from four providers.
 * The view field is not injected, because attachView sets it. There is no parent injector, since
 * the presenter has no injected superclass fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.WorkoutHistoryHolder;
import javax.inject.Provider;

public final class CurrentWorkoutPlanPresenterMembersInjector implements MembersInjector<CurrentWorkoutPlanPresenter> {
  private final Provider<WorkoutHistoryHolder> historyHolderProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserProfile> userDetailsProvider;

  private CurrentWorkoutPlanPresenterMembersInjector(
      Provider<WorkoutHistoryHolder> historyHolderProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userDetailsProvider) {  
    // Each null check is active only when assertions are enabled. Without them, a null provider is
    // stored and fails later when injectMembers calls it.
    assert historyHolderProvider != null;
    this.historyHolderProvider = historyHolderProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(CurrentWorkoutPlanPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether the presenter gets shared or fresh
    // objects depends on each provider's scope.
    instance.holder = historyHolderProvider.get();
    instance.resourceProvider = resourceProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userDetails = userDetailsProvider.get();
  }

  /**
   * The constructor is private, so this static method is the only way to build the injector, with
   * the four providers in this order.
   */
  public static MembersInjector<CurrentWorkoutPlanPresenter> create(
      Provider<WorkoutHistoryHolder> historyHolderProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userDetailsProvider) {  
      return new CurrentWorkoutPlanPresenterMembersInjector(historyHolderProvider, resourceProvider, navigatorProvider, userDetailsProvider);
  }
}
