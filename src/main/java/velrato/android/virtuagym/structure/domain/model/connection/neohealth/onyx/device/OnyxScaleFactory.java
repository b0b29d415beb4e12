/*
 * Builds each OnyxScale for Dagger: it calls the no-arg constructor, then runs the members
 * injector so all fields are set before the instance is returned. Each get() call yields a new,
 * separately injected instance.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnyxScaleFactory implements Factory<OnyxScale> {
  private final MembersInjector<OnyxScale> onyxScaleMembersInjector;

  private OnyxScaleFactory(MembersInjector<OnyxScale> onyxScaleMembersInjector) {
    assert onyxScaleMembersInjector != null;
    this.onyxScaleMembersInjector = onyxScaleMembersInjector;
  }

  @Override
  public OnyxScale get() {
    OnyxScale instance = new OnyxScale();
    onyxScaleMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnyxScale> create(MembersInjector<OnyxScale> onyxScaleMembersInjector) {
    return new OnyxScaleFactory(onyxScaleMembersInjector);
  }
}
