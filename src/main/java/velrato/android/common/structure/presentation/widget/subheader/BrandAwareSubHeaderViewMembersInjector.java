/*
 * Dagger members injector for BrandAwareSubHeaderView. After the AppCompatTextView supertype
 * injector runs, it fills brand from its provider, which the view reads right after injection to
 * set its text color. Instances come only from create because the constructor is private.
 */
package velrato.android.common.structure.presentation.widget.subheader;

import android.support.v7.widget.AppCompatTextView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import javax.inject.Provider;

public final class BrandAwareSubHeaderViewMembersInjector implements MembersInjector<BrandAwareSubHeaderView> {
  private final MembersInjector<AppCompatTextView> supertypeInjector;

  private final Provider<PrimaryColor> brandProvider;

  @Override
  public void injectMembers(BrandAwareSubHeaderView instance) {
    // Rejects a null target with a NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  private BrandAwareSubHeaderViewMembersInjector(MembersInjector<AppCompatTextView> supertypeInjector,
      Provider<PrimaryColor> brandProvider) {
    // These assertions run only when enabled, so the null checks may not happen at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<BrandAwareSubHeaderView> create(
      MembersInjector<AppCompatTextView> supertypeInjector,
      Provider<PrimaryColor> brandProvider) {
    return new BrandAwareSubHeaderViewMembersInjector(supertypeInjector, brandProvider);
  }
}
