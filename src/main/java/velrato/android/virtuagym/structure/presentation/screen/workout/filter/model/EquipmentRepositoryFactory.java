/*
 * Dagger factory for EquipmentRepository: each get call creates a new repository and runs the
 * members injector on it before returning it. create is the public entry point; the constructor's
 * null check is an assert, active only with assertions enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentRepositoryFactory implements Factory<EquipmentRepository> {
  private final MembersInjector<EquipmentRepository> membersInjector;

  @Override
  public EquipmentRepository get() {
    EquipmentRepository instance = new EquipmentRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private EquipmentRepositoryFactory(MembersInjector<EquipmentRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<EquipmentRepository> create(
      MembersInjector<EquipmentRepository> membersInjector) {
    return new EquipmentRepositoryFactory(membersInjector);
  }
}
