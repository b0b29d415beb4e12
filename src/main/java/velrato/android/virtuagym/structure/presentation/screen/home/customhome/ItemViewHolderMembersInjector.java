/*
 * Fills the injectable fields of an ItemViewHolder for Dagger. create stores an injector for the
 * RecyclerView.ViewHolder base type and providers for ImageLoader and TileBus. Each injectMembers
 * call runs the base injector first and then assigns imageLoader and bus from the providers. The
 * item field is not touched here, because the adapter sets it when binding.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import android.support.v7.widget.RecyclerView;
import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;

import javax.inject.Provider;

public final class ItemViewHolderMembersInjector implements MembersInjector<ItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<TileBus> busProvider;

  /**
   * A null holder throws NullPointerException before anything is injected. Otherwise the base type
   * is injected first, followed by the two providers in field order.
   */
  @Override
  public final void injectMembers(ItemViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewHolderInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * The asserts guard against null providers only when assertions are enabled; the fields are
   * final and set once.
   */
  private ItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> viewHolderInjector, Provider<ImageLoader> imageLoaderProvider, Provider<TileBus> busProvider) {
    assert viewHolderInjector != null;
    this.viewHolderInjector = viewHolderInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> viewHolderInjector, Provider<ImageLoader> imageLoaderProvider, Provider<TileBus> busProvider) {
    return new ItemViewHolderMembersInjector(viewHolderInjector, imageLoaderProvider, busProvider);
  }
}
