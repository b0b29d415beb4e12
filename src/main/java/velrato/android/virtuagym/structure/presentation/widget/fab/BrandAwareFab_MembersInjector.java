/*
 * A Dagger members injector for `BrandAwareFab`. It first lets the delegate inject the
 * `FloatingActionButton` members, then assigns `brand` from the provider, which is called once per
 * injected instance. The asserts on the constructor arguments run only when Java assertions are
 * enabled; a null instance passed to `injectMembers` always throws.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.support.design.widget.FloatingActionButton;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class BrandAwareFab_MembersInjector implements MembersInjector<BrandAwareFab> {
  private final MembersInjector<FloatingActionButton> delegate;

  private final Provider<AccentColor> brandProvider;

  private BrandAwareFab_MembersInjector(
      MembersInjector<FloatingActionButton> delegate, Provider<AccentColor> brandProvider) {
    assert delegate != null;
    this.delegate = delegate;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public void injectMembers(BrandAwareFab instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, matching the order of class
    // initialisation.
    delegate.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  public static MembersInjector<BrandAwareFab> create(
      MembersInjector<FloatingActionButton> delegate, Provider<AccentColor> brandProvider) {
    return new BrandAwareFab_MembersInjector(delegate, brandProvider);
  }
}
