/*
 * Fills UserListItemViewHolder's injected fields. injectMembers first runs the base injector for
 * RecyclerView.ViewHolder members and then sets imageLoader and events from their providers.
 * create and the private constructor take the base injector, the image loader provider and the
 * events provider in that order.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;

import javax.inject.Provider;

public final class UserListItemViewHolder_MembersInjector implements MembersInjector<UserListItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> baseInjector;
  private final Provider<UserListEvents> eventsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private UserListItemViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> baseInjector, Provider<ImageLoader> imageLoaderProvider, Provider<UserListEvents> eventsProvider) {
    // Each assert rejects a null argument only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public void injectMembers(UserListItemViewHolder instance) {
    // A null holder throws NullPointerException before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UserListItemViewHolder userListItemViewHolder = instance;
    // Base members are injected before this class's own fields, in superclass-first order.
    baseInjector.injectMembers(instance);
    userListItemViewHolder.imageLoader = imageLoaderProvider.get();
    userListItemViewHolder.events = eventsProvider.get();
  }

  public static MembersInjector<UserListItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> baseInjector, Provider<ImageLoader> imageLoaderProvider, Provider<UserListEvents> eventsProvider) {
    return new UserListItemViewHolder_MembersInjector(baseInjector, imageLoaderProvider, eventsProvider);
  }
}
