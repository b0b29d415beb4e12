/*
 * Dagger members injector for the set container. It first lets the LinearLayout injector handle
 * inherited members and then fills the unitProvider field from its provider. Instances come only
 * from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.data.measurement.WeightUnit;
import javax.inject.Provider;

public final class StrengthSetContainerViewInjector
  implements MembersInjector<StrengthSetContainerView>
{
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<WeightUnit> unitProviderSource;
  
  private StrengthSetContainerViewInjector(MembersInjector<LinearLayout> parentInjector, Provider<WeightUnit> unitProviderSource)
  {
    assert (parentInjector != null);
    this.parentInjector = parentInjector;
    assert (unitProviderSource != null);
    this.unitProviderSource = unitProviderSource;
  }
  
  public static MembersInjector<StrengthSetContainerView> create(MembersInjector<LinearLayout> parentInjector, Provider<WeightUnit> unitProviderSource)
  {
    return new StrengthSetContainerViewInjector(parentInjector, unitProviderSource);
  }
  
  @Override
  public final void injectMembers(StrengthSetContainerView view)
  {
    // A null target fails fast with a clear message instead of failing inside the parent injector.
    if (view == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(view);
    // The provider is asked again on each injection, so each container gets whatever unit the
    // provider returns at that moment.
    view.unitProvider = this.unitProviderSource.get();
  }
}
