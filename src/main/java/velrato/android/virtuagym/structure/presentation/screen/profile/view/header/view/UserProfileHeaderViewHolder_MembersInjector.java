/*
 * A Dagger members injector for UserProfileHeaderViewHolder. create builds it from a superclass
 * injector and an ImageLoader provider, and injectMembers fills an existing holder. Injection
 * always runs the superclass injector first, then assigns the provider's value to the holder's
 * public imageLoader field.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class UserProfileHeaderViewHolder_MembersInjector implements MembersInjector<UserProfileHeaderViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> superMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  private UserProfileHeaderViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> superMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and only fails once injectMembers uses it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(UserProfileHeaderViewHolder instance) {  
    // A null holder is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<UserProfileHeaderViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> superMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {  
      return new UserProfileHeaderViewHolder_MembersInjector(
      superMembersInjector, imageLoaderProvider);
  }
}
