/*
 * Injects a NeoHealthGoBleController in two steps: the SyncScheduler injector fills the inherited
 * fields first, then starter is taken from its provider. Whether several schedulers share one
 * starter depends on how that provider is scoped.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler;

public final class NeoHealthGoBleControllerMembersInjector
    implements MembersInjector<NeoHealthGoBleController> {
  private final MembersInjector<SyncScheduler> syncSchedulerMembersInjector;

  private final Provider<NeoHealthGoServiceStarter> starterProvider;

  private NeoHealthGoBleControllerMembersInjector(
      MembersInjector<SyncScheduler> syncSchedulerMembersInjector,
      Provider<NeoHealthGoServiceStarter> starterProvider) {
    assert syncSchedulerMembersInjector != null;
    this.syncSchedulerMembersInjector = syncSchedulerMembersInjector;
    assert starterProvider != null;
    this.starterProvider = starterProvider;
  }

  public static MembersInjector<NeoHealthGoBleController> create(
      MembersInjector<SyncScheduler> syncSchedulerMembersInjector,
      Provider<NeoHealthGoServiceStarter> starterProvider) {
    return new NeoHealthGoBleControllerMembersInjector(syncSchedulerMembersInjector, starterProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoBleController instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the inherited state is complete before the
    // subclass field is set.
    syncSchedulerMembersInjector.injectMembers(instance);
    instance.starter = starterProvider.get();
  }
}
