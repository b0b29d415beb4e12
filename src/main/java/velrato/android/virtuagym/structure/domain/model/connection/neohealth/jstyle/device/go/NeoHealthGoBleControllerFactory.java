/*
 * Dagger factory for NeoHealthGoBleController: each get() constructs a new instance and runs the
 * members injector, which sets the SyncScheduler fields and the starter, so callers never receive
 * an uninjected scheduler.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthGoBleControllerFactory implements Factory<NeoHealthGoBleController> {
  private final MembersInjector<NeoHealthGoBleController>
      neoHealthGoBleControllerMembersInjector;

  private NeoHealthGoBleControllerFactory(
      MembersInjector<NeoHealthGoBleController> neoHealthGoBleControllerMembersInjector) {
    assert neoHealthGoBleControllerMembersInjector != null;
    this.neoHealthGoBleControllerMembersInjector = neoHealthGoBleControllerMembersInjector;
  }

  @Override
  public NeoHealthGoBleController get() {
    // No instance is kept, so two get() calls return two schedulers with separate state.
    NeoHealthGoBleController instance = new NeoHealthGoBleController();
    neoHealthGoBleControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NeoHealthGoBleController> create(
      MembersInjector<NeoHealthGoBleController> neoHealthGoBleControllerMembersInjector) {
    return new NeoHealthGoBleControllerFactory(neoHealthGoBleControllerMembersInjector);
  }
}
