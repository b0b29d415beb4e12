/*
 * Dagger members injector for ActivityPlayerPageFragment. It first runs the Fragment-level
 * injector, then fills the presenter and imageLoader fields from their providers. create is the
 * entry point, and the constructor asserts that no dependency is null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenter;

import javax.inject.Provider;

public final class ActivityPlayerPageFragmentInjector implements MembersInjector<ActivityPlayerPageFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<ActivityPlayerPagePresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private ActivityPlayerPageFragmentInjector(MembersInjector<Fragment> parentInjector,
      Provider<ActivityPlayerPagePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public final void injectMembers(ActivityPlayerPageFragment instance) {
    // A null target is rejected at once with a clear message, instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the subclass fields are set last.
    this.parentInjector.injectMembers(instance);
    // Each call asks the providers again, so whether instances are shared is decided by the
    // providers, not here.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<ActivityPlayerPageFragment> create(MembersInjector<Fragment> parentInjector, Provider<ActivityPlayerPagePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ActivityPlayerPageFragmentInjector(parentInjector, presenterProvider, imageLoaderProvider);
  }
}
