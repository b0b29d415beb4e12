/*
 * Fills the injectable fields of an EquipmentRepository, first the DbBase part through the
 * supertype injector and then the mapper field from its provider. A null instance throws
 * NullPointerException before anything is injected; the constructor's null checks are asserts, so
 * they run only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbBase;

public final class EquipmentRepositoryMembersInjector implements
    MembersInjector<EquipmentRepository> {
  private final MembersInjector<DbBase> supertypeInjector;
  private final Provider<EquipmentMapper> mapperProvider;

  @Override
  public void injectMembers(EquipmentRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; whether repositories share a mapper depends on it.
    instance.mapper = mapperProvider.get();
  }

  private EquipmentRepositoryMembersInjector(MembersInjector<DbBase> supertypeInjector,
      Provider<EquipmentMapper> mapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<EquipmentRepository> create(
      MembersInjector<DbBase> supertypeInjector, Provider<EquipmentMapper> mapperProvider) {
    return new EquipmentRepositoryMembersInjector(supertypeInjector, mapperProvider);
  }
}
