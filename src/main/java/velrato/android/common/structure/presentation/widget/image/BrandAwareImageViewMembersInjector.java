/*
 * A Dagger members injector for BrandAwareImageView. Superclass members are injected first through
 * the AppCompatImageView injector, then the public brand field is set from brandProvider.get(). It
 * is created only through the static create factory.
 */
package velrato.android.common.structure.presentation.widget.image;

import dagger.MembersInjector;

import android.support.v7.widget.AppCompatImageView;

import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class BrandAwareImageViewMembersInjector implements MembersInjector<BrandAwareImageView> {
  private final MembersInjector<AppCompatImageView> viewInjector;
  private final Provider<AccentColor> brandProvider;

  private BrandAwareImageViewMembersInjector(MembersInjector<AppCompatImageView> viewInjector, Provider<AccentColor> brandProvider) {
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public final void injectMembers(BrandAwareImageView instance) {
    // A null instance fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether views share one AccentColor depends on
    // the provider's scoping.
    instance.brand = brandProvider.get();
  }

  public static MembersInjector<BrandAwareImageView> create(MembersInjector<AppCompatImageView> viewInjector,
      Provider<AccentColor> brandProvider) {
    return new BrandAwareImageViewMembersInjector(viewInjector, brandProvider);
  }
}
