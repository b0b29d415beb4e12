/*
 * Supplies presenters to dagger. Each get() builds a new FilterEquipmentPresenter with its
 * no-argument constructor, then runs the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FilterEquipmentPresenterFactory implements Factory<FilterEquipmentPresenter> {
  private final MembersInjector<FilterEquipmentPresenter> membersInjector;

  private FilterEquipmentPresenterFactory(MembersInjector<FilterEquipmentPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FilterEquipmentPresenter get() {
    FilterEquipmentPresenter instance = new FilterEquipmentPresenter();
    // Without this step model and resources stay null and clearSelection would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The injector passed here is kept for every later get() call; the constructor asserts that it
   * is not null.
   */
  public static Factory<FilterEquipmentPresenter> create(MembersInjector<FilterEquipmentPresenter> membersInjector) {    
      return new FilterEquipmentPresenterFactory(membersInjector);
  }
}
