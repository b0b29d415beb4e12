/*
 * Dagger members injector that runs the View supertype injector on a BrandAwareStatusBar and then
 * sets its brand field from the provider, once per call. Instances come only from create.
 */
package velrato.android.common.structure.presentation.widget.statusbar;

import android.view.View;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import javax.inject.Provider;

public final class BrandAwareStatusBarMembersInjector implements MembersInjector<BrandAwareStatusBar> {
  private final MembersInjector<View> supertypeInjector;

  private final Provider<PrimaryColor> brandProvider;

  @Override
  public void injectMembers(BrandAwareStatusBar instance) {
    // A null target raises a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  private BrandAwareStatusBarMembersInjector(MembersInjector<View> supertypeInjector,
      Provider<PrimaryColor> brandProvider) {
    // The asserts fire only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<BrandAwareStatusBar> create(
      MembersInjector<View> supertypeInjector,
      Provider<PrimaryColor> brandProvider) {
    return new BrandAwareStatusBarMembersInjector(supertypeInjector, brandProvider);
  }
}
