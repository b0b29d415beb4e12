/*
 * Sets the image loader on a NoteOverviewNoteItemViewHolder. injectMembers runs the
 * RecyclerView.ViewHolder supertype injector first, then asks the provider for an ImageLoader and
 * stores it in the holder. The holder's own constructor triggers this through its view component.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class NoteOverviewNoteItemViewHolderMembersInjector implements MembersInjector<NoteOverviewNoteItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  private NoteOverviewNoteItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(NoteOverviewNoteItemViewHolder instance) {
    // A null holder fails here, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the holder's own field, as for the fragment.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per holder, so each row gets whatever ImageLoader that binding
    // yields.
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<NoteOverviewNoteItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
      return new NoteOverviewNoteItemViewHolderMembersInjector(supertypeInjector, imageLoaderProvider);
  }
}
