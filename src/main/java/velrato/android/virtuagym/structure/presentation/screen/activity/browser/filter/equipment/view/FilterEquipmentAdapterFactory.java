/*
 * Supplies adapters to dagger: each get() constructs a new FilterEquipmentAdapter and runs its
 * members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FilterEquipmentAdapterFactory implements Factory<FilterEquipmentAdapter> {
  private final MembersInjector<FilterEquipmentAdapter> membersInjector;

  private FilterEquipmentAdapterFactory(MembersInjector<FilterEquipmentAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FilterEquipmentAdapter get() {
    FilterEquipmentAdapter instance = new FilterEquipmentAdapter();
    // Runs on every new adapter before it is handed out; the constructor asserts that the injector
    // is not null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FilterEquipmentAdapter> create(MembersInjector<FilterEquipmentAdapter> membersInjector) {    
      return new FilterEquipmentAdapterFactory(membersInjector);
  }
}
