/*
 * Supplies SleepParser instances for dependency injection: create wraps a MembersInjector, and
 * each get() constructs a new SleepParser and passes it to that injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SleepParser_Factory implements Factory<SleepParser> {
  private final MembersInjector<SleepParser> membersInjector;

  @Override
  public SleepParser get() {
    SleepParser instance = new SleepParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SleepParser_Factory(MembersInjector<SleepParser> membersInjector) {
    // Only checked when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SleepParser> create(MembersInjector<SleepParser> membersInjector) {
    return new SleepParser_Factory(membersInjector);
  }
}
