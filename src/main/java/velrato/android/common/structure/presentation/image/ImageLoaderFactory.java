/*
 * Supplies ImageLoader instances to Dagger: each get() call builds a new ImageLoader from the
 * provider's Context.
 */
package velrato.android.common.structure.presentation.image;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private ImageLoaderFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The ImageLoader constructor builds the static Picasso only while it is still null, so later
    // loaders share the first one.
    return
        new ImageLoader(contextProvider.get());
  }

  public static Factory<ImageLoader> create(Provider<Context> contextProvider) {
    return new ImageLoaderFactory(contextProvider);
  }
}
