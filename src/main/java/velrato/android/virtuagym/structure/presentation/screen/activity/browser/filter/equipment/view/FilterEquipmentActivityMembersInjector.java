package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter.FilterEquipmentPresenter;

/**
 * Injects a FilterEquipmentActivity in two steps. It first delegates BaseActivity's members to the
 * base injector, then sets presenter and adapter from their providers. onCreate relies on both
 * fields being set by this call.
 */
public final class FilterEquipmentActivityMembersInjector implements MembersInjector<FilterEquipmentActivity> {

  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<FilterEquipmentPresenter> presenterProvider;
  private final Provider<FilterEquipmentAdapter> adapterProvider;

  private FilterEquipmentActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<FilterEquipmentPresenter> presenterProvider, Provider<FilterEquipmentAdapter> adapterProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FilterEquipmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, so superclass fields are in place before the subclass fields are
    // assigned.
    baseMembersInjector.injectMembers(instance);
    // A fresh get() per injection; the factory shown builds a new presenter on each call.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<FilterEquipmentActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<FilterEquipmentPresenter> presenterProvider, Provider<FilterEquipmentAdapter> adapterProvider) {    
      return new FilterEquipmentActivityMembersInjector(baseMembersInjector, presenterProvider, adapterProvider);
  }

}
