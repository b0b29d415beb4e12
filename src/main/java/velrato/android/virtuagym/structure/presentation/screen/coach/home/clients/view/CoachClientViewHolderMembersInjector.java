/*
 * Injects a CoachClientViewHolder. It runs the RecyclerView.ViewHolder injector for inherited
 * members, then assigns an ImageLoader from its provider to the holder's imageLoader field. Both
 * collaborators are fixed by create, so one injector can be reused for every holder the list
 * builds.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class CoachClientViewHolderMembersInjector implements MembersInjector<CoachClientViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(CoachClientViewHolder instance) {
    // A null holder fails here, before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewHolderMembersInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
  }

  private CoachClientViewHolderMembersInjector(
      MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {  
    // These null checks only take effect with assertions enabled.
    assert viewHolderMembersInjector != null;
    this.viewHolderMembersInjector = viewHolderMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CoachClientViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> viewHolderMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CoachClientViewHolderMembersInjector(viewHolderMembersInjector, imageLoaderProvider);
  }
}
