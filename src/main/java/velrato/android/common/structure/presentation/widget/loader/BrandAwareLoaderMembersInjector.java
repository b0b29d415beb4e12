/*
 * A Dagger members injector for BrandAwareLoader. It delegates superclass injection to the
 * ProgressBar injector, then stores brandProvider.get() in the loader's brand field. Construction
 * goes only through create.
 */
package velrato.android.common.structure.presentation.widget.loader;

import dagger.MembersInjector;

import android.widget.ProgressBar;

import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class BrandAwareLoaderMembersInjector implements MembersInjector<BrandAwareLoader> {
  private final MembersInjector<ProgressBar> loaderInjector;
  private final Provider<AccentColor> brandProvider;

  private BrandAwareLoaderMembersInjector(MembersInjector<ProgressBar> loaderInjector, Provider<AccentColor> brandProvider) {
    assert loaderInjector != null;
    this.loaderInjector = loaderInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public final void injectMembers(BrandAwareLoader instance) {
    // The null check comes first, so a null target never reaches the ProgressBar injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    loaderInjector.injectMembers(instance);
    // brand must be set here, because BrandAwareLoader reads it right after its injection call.
    instance.brand = brandProvider.get();
  }

  public static MembersInjector<BrandAwareLoader> create(MembersInjector<ProgressBar> loaderInjector,
      Provider<AccentColor> brandProvider) {
    return new BrandAwareLoaderMembersInjector(loaderInjector, brandProvider);
  }
}
