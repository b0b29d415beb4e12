/*
 * Fills the three @Inject fields of a StreamItemViewHolder from Providers, after first running the
 * injector for the RecyclerView.ViewHolder base class. Instances are made only through create(),
 * which passes every dependency to the private constructor; the asserts there reject null
 * arguments only when Java assertions are enabled. Each injectMembers call asks every provider for
 * a new value, so whether holders share a presenter depends on the provider.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.viewholder;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.item.StreamItemPresenter;

import javax.inject.Provider;

public final class StreamItemViewHolder_MembersInjector implements MembersInjector<StreamItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> baseInjector;
  private final Provider<DeepLinkHandler> deeplinkHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<StreamItemPresenter> presenterProvider;

  private StreamItemViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> baseInjector,
      Provider<DeepLinkHandler> deeplinkHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StreamItemPresenter> presenterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert deeplinkHandlerProvider != null;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StreamItemViewHolder instance) {
    // A null holder fails here with a clear message instead of failing later in a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so superclass members are set before this class's fields.
    baseInjector.injectMembers(instance);
    instance.deeplinkHandler = deeplinkHandlerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StreamItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> baseInjector,
      Provider<DeepLinkHandler> deeplinkHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StreamItemPresenter> presenterProvider) {
    return new StreamItemViewHolder_MembersInjector(
        baseInjector, deeplinkHandlerProvider, imageLoaderProvider, presenterProvider);
  }
}
