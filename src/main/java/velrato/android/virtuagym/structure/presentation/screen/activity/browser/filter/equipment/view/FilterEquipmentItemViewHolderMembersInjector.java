package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;

/**
 * Injects a row view holder. It first lets the RecyclerView.ViewHolder injector handle the base
 * members, then sets selector from its provider. The holder's constructor triggers it through the
 * view component.
 */
public final class FilterEquipmentItemViewHolderMembersInjector implements MembersInjector<FilterEquipmentItemViewHolder> {

  private final MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector;
  private final Provider<EquipmentFilterBus> selectorProvider;

  private FilterEquipmentItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector, Provider<EquipmentFilterBus> selectorProvider) {
    assert viewHolderMembersInjector != null;
    this.viewHolderMembersInjector = viewHolderMembersInjector;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public void injectMembers(FilterEquipmentItemViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-type injector runs first, so superclass members are filled before the subclass
    // field.
    viewHolderMembersInjector.injectMembers(instance);
    // One get() per holder, so each recycled or new holder asks the provider separately.
    instance.selector = selectorProvider.get();
  }

  public static MembersInjector<FilterEquipmentItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector, Provider<EquipmentFilterBus> selectorProvider) {    
      return new FilterEquipmentItemViewHolderMembersInjector(viewHolderMembersInjector, selectorProvider);
  }

}
