/*
 * Fills the dependency fields of a CoachClientListFragment. Each injection first runs the
 * Fragment-level injector and then takes one instance from each of four providers: adapter,
 * presenter, FAB search controller and keyboard helper. Each instance is assigned straight to a
 * package-visible field of the fragment. The private constructor means instances come only from
 * the static create method, and one injector can serve any number of fragments.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;

import javax.inject.Provider;

public final class CoachClientListFragmentMembersInjector implements MembersInjector<CoachClientListFragment> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<CoachClientListAdapter> adapterProvider;
  private final Provider<CoachClientListPresenter> presenterProvider;
  private final Provider<FabSearchController> fabProvider;
  private final Provider<KeyboardHelper> helperProvider;

  @Override
  public final void injectMembers(CoachClientListFragment instance) {
    // A null fragment is rejected before any provider is touched, so no partial injection can
    // happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Fragment members are injected before the subclass fields. This keeps the same
    // order as a plain field-by-field walk from supertype to subtype.
    fragmentMembersInjector.injectMembers(instance);
    // get() is called once per field per injection. Whether two fragments share an instance
    // depends on how each provider's binding is scoped.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.fabSearchController = fabProvider.get();
    instance.keyboard = helperProvider.get();
  }

  private CoachClientListFragmentMembersInjector(MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachClientListAdapter> adapterProvider,
      Provider<CoachClientListPresenter> presenterProvider,
      Provider<FabSearchController> fabProvider,
      Provider<KeyboardHelper> helperProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException inside injectMembers.
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fabProvider != null;
    this.fabProvider = fabProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<CoachClientListFragment> create(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachClientListAdapter> adapterProvider,
      Provider<CoachClientListPresenter> presenterProvider,
      Provider<FabSearchController> fabProvider,
      Provider<KeyboardHelper> helperProvider) {
    return new CoachClientListFragmentMembersInjector(fragmentMembersInjector, adapterProvider, presenterProvider, fabProvider, helperProvider);
  }
}
