/*
 * Dagger factory for NeoHealthGoServiceStarter: each get() creates a new starter and injects it,
 * so the context and the base DeviceIntentFactory fields are set before it is returned.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthGoServiceStarterFactory implements Factory<NeoHealthGoServiceStarter> {
  private final MembersInjector<NeoHealthGoServiceStarter> neoHealthGoServiceStarterMembersInjector;

  private NeoHealthGoServiceStarterFactory(
      MembersInjector<NeoHealthGoServiceStarter> neoHealthGoServiceStarterMembersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert neoHealthGoServiceStarterMembersInjector != null;
    this.neoHealthGoServiceStarterMembersInjector = neoHealthGoServiceStarterMembersInjector;
  }

  @Override
  public NeoHealthGoServiceStarter get() {
    // No instance is cached; every call returns a separate starter.
    NeoHealthGoServiceStarter instance = new NeoHealthGoServiceStarter();
    neoHealthGoServiceStarterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NeoHealthGoServiceStarter> create(
      MembersInjector<NeoHealthGoServiceStarter> neoHealthGoServiceStarterMembersInjector) {
    return new NeoHealthGoServiceStarterFactory(neoHealthGoServiceStarterMembersInjector);
  }
}
