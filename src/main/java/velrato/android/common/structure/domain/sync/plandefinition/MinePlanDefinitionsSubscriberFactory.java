/*
 * Dagger factory for MinePlanDefinitionsSubscriber. Each get() constructs a new instance and
 * injects all five step objects, which call wraps with Single.create as soon as it is subscribed.
 * Instances are made only through the static create method.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MinePlanDefinitionsSubscriberFactory implements Factory<MinePlanDefinitionsSubscriber> {
  private final MembersInjector<MinePlanDefinitionsSubscriber> membersInjector;

  @Override
  public MinePlanDefinitionsSubscriber get() {
    MinePlanDefinitionsSubscriber instance = new MinePlanDefinitionsSubscriber();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MinePlanDefinitionsSubscriberFactory(MembersInjector<MinePlanDefinitionsSubscriber> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MinePlanDefinitionsSubscriber> create(
      MembersInjector<MinePlanDefinitionsSubscriber> membersInjector) {
    return new MinePlanDefinitionsSubscriberFactory(membersInjector);
  }
}
