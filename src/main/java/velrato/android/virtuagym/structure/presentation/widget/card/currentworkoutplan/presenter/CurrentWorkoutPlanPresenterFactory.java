/*
 * A Dagger factory for CurrentWorkoutPlanPresenter. Each get call constructs a new presenter and
 * runs the members injector, so it has its holder, resources, navigator and user profile before
 * attachView is called.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CurrentWorkoutPlanPresenterFactory implements Factory<CurrentWorkoutPlanPresenter> {
  private final MembersInjector<CurrentWorkoutPlanPresenter> membersInjector;

  private CurrentWorkoutPlanPresenterFactory(MembersInjector<CurrentWorkoutPlanPresenter> membersInjector) {  
    // This is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CurrentWorkoutPlanPresenter get() {  
    // There is no caching, so every call produces a separate presenter with its own subscriptions.
    CurrentWorkoutPlanPresenter instance = new CurrentWorkoutPlanPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the only entry point.
   */
  public static Factory<CurrentWorkoutPlanPresenter> create(MembersInjector<CurrentWorkoutPlanPresenter> membersInjector) {  
      return new CurrentWorkoutPlanPresenterFactory(membersInjector);
  }
}
