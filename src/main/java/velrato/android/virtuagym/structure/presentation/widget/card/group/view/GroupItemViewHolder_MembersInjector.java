/*
 * Injects a GroupItemViewHolder in a fixed order: members declared for RecyclerView.ViewHolder
 * first, then the image loader, then the navigator. Each provider is queried once per call, and a
 * null holder is rejected with a NullPointerException before any field is written.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class GroupItemViewHolder_MembersInjector
    implements MembersInjector<GroupItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(GroupItemViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so superclass members are set before subclass fields, the same
    // order the card and the other holder use.
    viewHolderInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
    // GroupItemDelegate's click listener calls this navigator, so it must be non-null once
    // injection finishes.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<GroupItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Navigator> navigatorProvider) {
    return new GroupItemViewHolder_MembersInjector(
        viewHolderInjector, imageLoaderProvider, navigatorProvider);
  }

  private GroupItemViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Navigator> navigatorProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injectMembers call.
    assert viewHolderInjector != null;
    this.viewHolderInjector = viewHolderInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
}
