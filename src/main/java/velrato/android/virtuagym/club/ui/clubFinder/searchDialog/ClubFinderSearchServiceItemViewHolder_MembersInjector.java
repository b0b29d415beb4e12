/*
 * Fills the view holder's injected field. injectMembers runs the parent type's injector first and
 * then sets imageLoader from the provider, so each injection gets whatever the provider returns at
 * that moment. Instances are made only through create, which takes both dependencies.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class ClubFinderSearchServiceItemViewHolder_MembersInjector implements MembersInjector<ClubFinderSearchServiceItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> parentMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(ClubFinderSearchServiceItemViewHolder instance) {
    // A null target fails here with a clear message instead of failing later inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
  }

  private ClubFinderSearchServiceItemViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> parentMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    // Asserts run only when assertions are enabled, so on a normal run null arguments are not
    // checked here.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClubFinderSearchServiceItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> parentMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
      return new ClubFinderSearchServiceItemViewHolder_MembersInjector(
          parentMembersInjector, imageLoaderProvider);
  }
}
