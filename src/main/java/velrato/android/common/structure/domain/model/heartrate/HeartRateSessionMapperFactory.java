/*
 * Dagger factory that creates a new HeartRateSessionMapper on each get() call and fills its
 * injected fields through the supplied MembersInjector before returning it.
 */
package velrato.android.common.structure.domain.model.heartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateSessionMapperFactory implements Factory<HeartRateSessionMapper> {
  private final MembersInjector<HeartRateSessionMapper> membersInjector;

  private HeartRateSessionMapperFactory(MembersInjector<HeartRateSessionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HeartRateSessionMapper get() {
    HeartRateSessionMapper instance = new HeartRateSessionMapper();
    // Injection has to happen before the instance leaves get(), or the fields the injector sets
    // stay unassigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeartRateSessionMapper> create(
      MembersInjector<HeartRateSessionMapper> membersInjector) {
    return new HeartRateSessionMapperFactory(membersInjector);
  }
}
