/*
 * Fills a NeoHealthGoServiceStarter by running the DeviceIntentFactory injector for the inherited
 * members and then assigning context from its provider; newIntent needs that context to build
 * Intents.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DeviceIntentFactory;

public final class NeoHealthGoServiceStarterMembersInjector
    implements MembersInjector<NeoHealthGoServiceStarter> {
  private final MembersInjector<DeviceIntentFactory> deviceIntentFactoryMembersInjector;

  private final Provider<Context> contextProvider;

  private NeoHealthGoServiceStarterMembersInjector(
      MembersInjector<DeviceIntentFactory> deviceIntentFactoryMembersInjector,
      Provider<Context> contextProvider) {
    assert deviceIntentFactoryMembersInjector != null;
    this.deviceIntentFactoryMembersInjector = deviceIntentFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NeoHealthGoServiceStarter> create(
      MembersInjector<DeviceIntentFactory> deviceIntentFactoryMembersInjector,
      Provider<Context> contextProvider) {
    return new NeoHealthGoServiceStarterMembersInjector(
        deviceIntentFactoryMembersInjector, contextProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoServiceStarter instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before context, following the class hierarchy.
    deviceIntentFactoryMembersInjector.injectMembers(instance);
    // Each injection asks the provider again; whether all starters get the same Context depends on
    // the provider's scope.
    instance.context = contextProvider.get();
  }
}
