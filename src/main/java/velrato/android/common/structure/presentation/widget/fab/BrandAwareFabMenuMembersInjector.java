/*
 * A Dagger members injector for BrandAwareFabMenu. injectMembers first hands the instance to the
 * FloatingActionMenu injector for superclass members, then assigns brand from brandProvider.get()
 * on each call. Instances are built only through create, which takes both dependencies.
 */
package velrato.android.common.structure.presentation.widget.fab;

import dagger.MembersInjector;

import com.github.clans.fab.FloatingActionMenu;

import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class BrandAwareFabMenuMembersInjector implements MembersInjector<BrandAwareFabMenu> {
  private final MembersInjector<FloatingActionMenu> menuInjector;
  private final Provider<AccentColor> brandProvider;

  private BrandAwareFabMenuMembersInjector(MembersInjector<FloatingActionMenu> menuInjector, Provider<AccentColor> brandProvider) {
    // These asserts only run with assertions enabled, so null dependencies are not rejected
    // otherwise.
    assert menuInjector != null;
    this.menuInjector = menuInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public final void injectMembers(BrandAwareFabMenu instance) {
    // A null target is rejected before either injector runs, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    menuInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  public static MembersInjector<BrandAwareFabMenu> create(MembersInjector<FloatingActionMenu> menuInjector, Provider<AccentColor> brandProvider) {
    return new BrandAwareFabMenuMembersInjector(menuInjector, brandProvider);
  }
}
