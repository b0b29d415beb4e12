/*
 * A Dagger members injector for UserProfileHeaderView. create builds it from a RelativeLayout
 * superclass injector plus providers for the presenter and the image loader. injectMembers fills a
 * view's public fields, and the view calls it from init through its view component. Because the
 * fields are assigned directly, the view's Kotlin-style null checks in its setters are not
 * involved.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter.UserProfileHeaderPresenter;

import javax.inject.Provider;

public final class UserProfileHeaderView_MembersInjector implements MembersInjector<UserProfileHeaderView> {
  private final MembersInjector<RelativeLayout> superMembersInjector;
  private final Provider<UserProfileHeaderPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private UserProfileHeaderView_MembersInjector(
      MembersInjector<RelativeLayout> superMembersInjector,
      Provider<UserProfileHeaderPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails later in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(UserProfileHeaderView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Fields are set after the superclass injector runs, presenter before imageLoader. Each value
    // comes from its own Provider.get() call, so whether views share one instance depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<UserProfileHeaderView> create(
      MembersInjector<RelativeLayout> superMembersInjector,
      Provider<UserProfileHeaderPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
      return new UserProfileHeaderView_MembersInjector(
      superMembersInjector, presenterProvider, imageLoaderProvider);
  }
}
