/*
 * Dagger factory that builds a fresh EquipmentQuery on each get and runs the members injector on
 * it before returning. This means injected fields are set before any caller receives the instance.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EquipmentQueryFactory implements Factory<EquipmentQuery> {
  private final MembersInjector<EquipmentQuery> membersInjector;

  @Override
  public EquipmentQuery get() {
    EquipmentQuery instance = new EquipmentQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private EquipmentQueryFactory(MembersInjector<EquipmentQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<EquipmentQuery> create(MembersInjector<EquipmentQuery> membersInjector) {
    return new EquipmentQueryFactory(membersInjector);
  }
}
