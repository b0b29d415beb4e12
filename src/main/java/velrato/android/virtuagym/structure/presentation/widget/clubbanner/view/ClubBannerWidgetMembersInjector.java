/*
 * Fills the injectable fields of a ClubBannerFragment. The Fragment-level injector runs first,
 * then imageLoader is taken from analyticsProvider and presenter from presenterProvider. Instances
 * come only from create, and when assertions are enabled the constructor rejects null providers.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerScreen;

import javax.inject.Provider;

public final class ClubBannerWidgetMembersInjector implements MembersInjector<ClubBannerFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<ImageLoader> analyticsProvider;
  private final Provider<ClubBannerScreen> presenterProvider;

  @Override
  public void injectMembers(ClubBannerFragment instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the fragment's own fields.
    parentInjector.injectMembers(instance);
    // Each call asks the providers again, so whether two fragments share an instance depends on
    // each provider's scope.
    instance.imageLoader = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  private ClubBannerWidgetMembersInjector(
      MembersInjector<Fragment> parentInjector,
      Provider<ImageLoader> analyticsProvider,
      Provider<ClubBannerScreen> presenterProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubBannerFragment> create(
      MembersInjector<Fragment> parentInjector,
      Provider<ImageLoader> analyticsProvider,
      Provider<ClubBannerScreen> presenterProvider) {  
    return new ClubBannerWidgetMembersInjector(parentInjector, analyticsProvider, presenterProvider);
  }
}
