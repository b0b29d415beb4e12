/*
 * Builds a new DayEventBus on every get() and runs the members injector over it before handing it
 * out. The constructor is private, so create is the only way to get this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DayEventBusFactory implements Factory<DayEventBus> {
  private final MembersInjector<DayEventBus> membersInjector;

  @Override
  public DayEventBus get() {
    DayEventBus instance = new DayEventBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DayEventBusFactory(MembersInjector<DayEventBus> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector shows up later as a
    // NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DayEventBus> create(MembersInjector<DayEventBus> membersInjector) {
    return new DayEventBusFactory(membersInjector);    
  }
}
