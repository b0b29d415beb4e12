/*
 * A Dagger members injector that fills the presenter's seven collaborator fields from providers.
 * injectMembers rejects null and then asks each provider once, in the order the fields are
 * declared. Instances come only from create. The constructor stores the providers and asserts that
 * each is non-null, but only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityStrengthPresenterMembersInjector implements MembersInjector<ActivityStrengthPresenter> {
  /**
   * One provider per collaborator field of ActivityStrengthPresenter.
   */
  private final Provider<ActivityStrengthEvents> eventsProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<DialogFactory> dialogsProvider;
  private final Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;
  private final Provider<TooltipManager> tooltipsProvider;
  private final Provider<PlayerBus> playerBusProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final void injectMembers(ActivityStrengthPresenter instance) {
    // The explicit check fails with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only collaborators are set here. view, activity, locked, readOnly and currentSetIndex keep
    // their current values.
    instance.events = eventsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.workoutCalorieCalculator = workoutCalorieCalculatorProvider.get();
    instance.tooltips = tooltipsProvider.get();
    instance.playerBus = playerBusProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Private, so create is the only way to build the injector.
   */
  private ActivityStrengthPresenterMembersInjector(Provider<ActivityStrengthEvents> eventsProvider, Provider<ResourceProvider> resourcesProvider, Provider<DialogFactory> dialogsProvider, Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider, Provider<TooltipManager> tooltipsProvider, Provider<PlayerBus> playerBusProvider, Provider<Navigator> navigatorProvider) {  
    // With assertions disabled, a null provider is accepted here and fails later in injectMembers
    // when get is called on it.
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert workoutCalorieCalculatorProvider != null;
    this.workoutCalorieCalculatorProvider = workoutCalorieCalculatorProvider;
    assert tooltipsProvider != null;
    this.tooltipsProvider = tooltipsProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order. A new injector is returned
   * on each call.
   */
  public static MembersInjector<ActivityStrengthPresenter> create(Provider<ActivityStrengthEvents> eventsProvider, Provider<ResourceProvider> resourcesProvider, Provider<DialogFactory> dialogsProvider, Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider, Provider<TooltipManager> tooltipsProvider, Provider<PlayerBus> playerBusProvider, Provider<Navigator> navigatorProvider) {  
      return new ActivityStrengthPresenterMembersInjector(eventsProvider, resourcesProvider, dialogsProvider, workoutCalorieCalculatorProvider, tooltipsProvider, playerBusProvider, navigatorProvider);
  }
}
