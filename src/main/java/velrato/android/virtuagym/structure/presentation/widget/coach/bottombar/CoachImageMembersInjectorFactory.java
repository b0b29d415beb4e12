/*
 * Injects CoachSelectedClientImage by running the RelativeLayout-level injector, then setting the
 * presenter field to a CoachComponents and the imageLoader field to an ImageLoader. The image's
 * init reads presenter.userProfile and calls setImage, so both fields must be set before that code
 * runs.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.coach.presenter.CoachComponents;

import javax.inject.Provider;

public final class CoachImageMembersInjectorFactory implements MembersInjector<CoachSelectedClientImage> {
  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<CoachComponents> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(CoachSelectedClientImage instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // This holder is separate from the image's own imageLoader field below; the two come from
    // different providers.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private CoachImageMembersInjectorFactory(
      MembersInjector<RelativeLayout> parentInjector,
      Provider<CoachComponents> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    // These checks run only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CoachSelectedClientImage> create(
      MembersInjector<RelativeLayout> parentInjector,
      Provider<CoachComponents> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    return new CoachImageMembersInjectorFactory(parentInjector, presenterProvider, imageLoaderProvider);
  }
}
