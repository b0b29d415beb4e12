/*
 * Builds HomeItemAdapter instances for Dagger. get() creates a fresh adapter on each call and runs
 * the stored members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeItemAdapterFactory implements Factory<HomeItemAdapter> {
  private final MembersInjector<HomeItemAdapter> adapterProvider;

  /**
   * Returns a new adapter on every call, so the factory adds no caching of its own.
   */
  @Override
  public final HomeItemAdapter get() {

    HomeItemAdapter homeItemAdapter = new HomeItemAdapter();
    adapterProvider.injectMembers(homeItemAdapter);
    return homeItemAdapter;
  }

  private HomeItemAdapterFactory(MembersInjector<HomeItemAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static Factory<HomeItemAdapter> create(MembersInjector<HomeItemAdapter> adapterProvider) {
    return new HomeItemAdapterFactory(adapterProvider);
  }
}
