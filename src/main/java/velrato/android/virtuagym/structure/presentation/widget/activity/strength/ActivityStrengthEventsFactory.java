/*
 * A Dagger factory for ActivityStrengthEvents. Each get builds a new instance and runs the members
 * injector on it. The channels are static, so separate instances still publish to and subscribe
 * from the same subjects.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityStrengthEventsFactory implements Factory<ActivityStrengthEvents> {
  private final MembersInjector<ActivityStrengthEvents> membersInjector;

  @Override
  public final ActivityStrengthEvents get() {
    // No caching happens here: every call returns a distinct object.
    ActivityStrengthEvents instance = new ActivityStrengthEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityStrengthEventsFactory(MembersInjector<ActivityStrengthEvents> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityStrengthEvents> create(MembersInjector<ActivityStrengthEvents> membersInjector) {  
      return new ActivityStrengthEventsFactory(membersInjector);
  }
}
