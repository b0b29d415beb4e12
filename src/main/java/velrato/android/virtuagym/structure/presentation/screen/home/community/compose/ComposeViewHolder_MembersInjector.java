/*
 * Fills a ComposeViewHolder's injected fields through Dagger's MembersInjector contract. The
 * create factory stores a parent-type injector and two providers. injectMembers runs the parent
 * injector first, then assigns one presenter and one image loader taken from the providers. Each
 * provider's get is called once per injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.compose;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModel;

import javax.inject.Provider;

public final class ComposeViewHolder_MembersInjector implements MembersInjector<ComposeViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> membersInjector;
  private final Provider<CardViewModel> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(ComposeViewHolder target) {
    // A null target fails fast with NullPointerException before any injector or provider is
    // touched.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so the parent's fields are set before this type's own
    // fields.
    membersInjector.injectMembers(target);
    target.presenter = presenterProvider.get();
    target.imageLoader = imageLoaderProvider.get();
  }

  private ComposeViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<CardViewModel> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ComposeViewHolder> create(MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<CardViewModel> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ComposeViewHolder_MembersInjector(membersInjector, presenterProvider, imageLoaderProvider);
  }
}
