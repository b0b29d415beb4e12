/*
 * Dagger factory that builds a CalendarPageEvents with its no-argument constructor and runs the
 * given members injector on it, returning a new instance on every get().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CalendarPageFactory implements Factory<CalendarPageEvents> {
  private final MembersInjector<CalendarPageEvents> membersInjector;

  @Override
  public final CalendarPageEvents get() {
    CalendarPageEvents instance = new CalendarPageEvents();
    // Injection happens before the instance is returned, so callers get an object whose injected
    // fields are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarPageFactory(MembersInjector<CalendarPageEvents> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarPageEvents> create(
      MembersInjector<CalendarPageEvents> membersInjector) {
    return new CalendarPageFactory(membersInjector);
  }
}
