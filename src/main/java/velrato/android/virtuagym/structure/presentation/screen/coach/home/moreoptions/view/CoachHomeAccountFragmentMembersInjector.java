/*
 * Fills the four dependency fields of a CoachHomeAccountFragment. The Fragment-level injector runs
 * first, then presenter, image loader, menu adapter and menu dependency holder are each taken from
 * their provider and assigned. The fragment uses these fields immediately after its component
 * inject call in onCreateView, so all four must be set by the time that call returns. The private
 * constructor means instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuDependencies;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuItemAdapter;

import javax.inject.Provider;

public final class CoachHomeAccountFragmentMembersInjector implements MembersInjector<CoachHomeAccountFragment> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<CoachHomeAccountPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<NavigationMenuItemAdapter> menuAdapterProvider;
  private final Provider<NavigationMenuDependencies> menuBuilderProvider;

  @Override
  public final void injectMembers(CoachHomeAccountFragment instance) {
    // A null fragment fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Fragment members are injected before the subclass fields, matching the
    // supertype-first order.
    fragmentMembersInjector.injectMembers(instance);
    // With the presenter factory's binding, each get() can return a freshly built and injected
    // presenter. The fragment then owns that instance for its lifetime.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    // The adapter's row layout and items are set later by the fragment, not by this injector.
    instance.menuAdapter = menuAdapterProvider.get();
    instance.menuBuilder = menuBuilderProvider.get();
  }

  private CoachHomeAccountFragmentMembersInjector(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachHomeAccountPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationMenuItemAdapter> menuAdapterProvider,
      Provider<NavigationMenuDependencies> menuBuilderProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert menuAdapterProvider != null;
    this.menuAdapterProvider = menuAdapterProvider;
    assert menuBuilderProvider != null;
    this.menuBuilderProvider = menuBuilderProvider;
  }

  public static MembersInjector<CoachHomeAccountFragment> create(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachHomeAccountPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationMenuItemAdapter> menuAdapterProvider,
      Provider<NavigationMenuDependencies> menuBuilderProvider) {
    return new CoachHomeAccountFragmentMembersInjector(fragmentMembersInjector, presenterProvider, imageLoaderProvider, menuAdapterProvider, menuBuilderProvider);
  }
}
