/*
 * Copies one value from each of three providers into a presenter's package-visible and public
 * fields. The factory calls injectMembers right after constructing a presenter. The providers are
 * fixed at creation, and create is the only way to build an instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilter;

/**
 * Fills the presenter's model, selector and resources fields from their providers. The view field
 * is not touched here; the activity assigns it.
 */
public final class FilterEquipmentPresenterMembersInjector implements MembersInjector<FilterEquipmentPresenter> {

  /**
   * Asked once per injectMembers call, so what each presenter receives depends on how this
   * provider scopes its values.
   */
  private final Provider<EquipmentFilter> equipmentFilterProvider;
  private final Provider<EquipmentFilterBus> selectorProvider;
  private final Provider<ResourceProvider> resourcesProvider;

  private FilterEquipmentPresenterMembersInjector(Provider<EquipmentFilter> equipmentFilterProvider, Provider<EquipmentFilterBus> selectorProvider, Provider<ResourceProvider> resourcesProvider) {
    assert equipmentFilterProvider != null;
    this.equipmentFilterProvider = equipmentFilterProvider;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(FilterEquipmentPresenter instance) {
    // Rejects null explicitly, so a wrong call fails here rather than at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in order model, selector, resources; the activity later reads model straight after
    // injection, so this must run before onCreate uses the presenter.
    instance.model = equipmentFilterProvider.get();
    instance.selector = selectorProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<FilterEquipmentPresenter> create(Provider<EquipmentFilter> equipmentFilterProvider, Provider<EquipmentFilterBus> selectorProvider, Provider<ResourceProvider> resourcesProvider) {    
      return new FilterEquipmentPresenterMembersInjector(equipmentFilterProvider, selectorProvider, resourcesProvider);
  }

}
