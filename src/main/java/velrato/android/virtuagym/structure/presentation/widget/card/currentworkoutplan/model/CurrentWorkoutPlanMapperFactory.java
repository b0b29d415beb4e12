/*
 * A Dagger factory that builds CurrentWorkoutPlanMapper instances. Each get call creates a new
 * mapper and runs the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CurrentWorkoutPlanMapperFactory implements Factory<CurrentWorkoutPlanMapper> {
  private final MembersInjector<CurrentWorkoutPlanMapper> membersInjector;

  private CurrentWorkoutPlanMapperFactory(MembersInjector<CurrentWorkoutPlanMapper> membersInjector) {  
    // This is only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CurrentWorkoutPlanMapper get() {  
    // Nothing is cached, so every call returns a distinct mapper.
    CurrentWorkoutPlanMapper instance = new CurrentWorkoutPlanMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<CurrentWorkoutPlanMapper> create(MembersInjector<CurrentWorkoutPlanMapper> membersInjector) {  
      return new CurrentWorkoutPlanMapperFactory(membersInjector);
  }
}
