/*
 * Fills the injectable fields of a CustomHomeFragment for Dagger. The create factory stores one
 * provider per field, plus an injector for the Fragment base type. Each injectMembers call first
 * runs the base-type injector and then pulls a value from each provider into the presenter,
 * adapter, imageLoader and tagManagerBus fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import dagger.MembersInjector;
import android.support.v4.app.Fragment;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomeNavigationPresenter;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<CustomHomeFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<HomeNavigationPresenter> presenterProvider;
  private final Provider<HomeItemAdapter> adapterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AnalyticsLogger> busProvider;

  /**
   * The base-type injector runs before the fragment's own fields are assigned, so Fragment-level
   * members are in place first. Each get() call may return a new or a shared instance, depending
   * on how that provider is scoped.
   */
  @Override
  public final void injectMembers(CustomHomeFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.tagManagerBus = busProvider.get();
  }

  /**
   * The asserts are checked only when the JVM runs with assertions enabled; otherwise a null
   * provider is stored and only fails at injection time.
   */
  private HomeFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<HomeNavigationPresenter> presenterProvider, Provider<HomeItemAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsLogger> busProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<CustomHomeFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<HomeNavigationPresenter> presenterProvider, Provider<HomeItemAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsLogger> busProvider) {
    return new HomeFragmentMembersInjector(fragmentInjector, presenterProvider, adapterProvider, imageLoaderProvider, busProvider);
  }
}
