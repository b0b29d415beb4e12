/*
 * Dagger factory for EquipmentMapper: each get call builds a new instance with the no-argument
 * constructor and passes it to the members injector before returning it. The constructor is
 * private, so create is how callers obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentMapperFactory implements Factory<EquipmentMapper> {
  private final MembersInjector<EquipmentMapper> membersInjector;

  @Override
  public EquipmentMapper get() {
    EquipmentMapper instance = new EquipmentMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private EquipmentMapperFactory(MembersInjector<EquipmentMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<EquipmentMapper> create(MembersInjector<EquipmentMapper> membersInjector) {
    return new EquipmentMapperFactory(membersInjector);
  }
}
