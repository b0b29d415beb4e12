/*
 * Produces HeartRateSessionCounter objects for injection: each get() creates a new counter, has
 * the members injector fill its SqlHelpers fields and its mapper, and returns it, so no counter is
 * shared between calls.
 */
package velrato.android.common.structure.domain.db.heartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateSessionCounterFactory implements Factory<HeartRateSessionCounter> {
  private final MembersInjector<HeartRateSessionCounter> membersInjector;

  @Override
  public final HeartRateSessionCounter get() {
    HeartRateSessionCounter instance = new HeartRateSessionCounter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HeartRateSessionCounterFactory(MembersInjector<HeartRateSessionCounter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * create is the only entry point, because the constructor is private.
   */
  public static Factory<HeartRateSessionCounter> create(MembersInjector<HeartRateSessionCounter> membersInjector) {
    return new HeartRateSessionCounterFactory(membersInjector);
  }
}
