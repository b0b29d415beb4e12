/*
 * Dagger members injector for BrandAwareCircle. It runs the RelativeLayout supertype injector
 * first, then sets brandColors from the provider. The only way to get an instance is the static
 * create factory.
 */
package velrato.android.common.structure.presentation.widget.circle;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class CircleMembersInjector implements MembersInjector<BrandAwareCircle> {
  private final MembersInjector<RelativeLayout> membersInjector;
  private final Provider<AccentColor> brandColorsProvider;

  @Override
  public final void injectMembers(BrandAwareCircle instance) {
    // Null targets throw before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Set here, before the circle's initView goes on to read it.
    instance.brandColors = brandColorsProvider.get();
  }

  private CircleMembersInjector(
      MembersInjector<RelativeLayout> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    // Checked only when assertions are on; otherwise nulls are kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert brandColorsProvider != null;
    this.brandColorsProvider = brandColorsProvider;
  }

  public static MembersInjector<BrandAwareCircle> create(
      MembersInjector<RelativeLayout> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    return new CircleMembersInjector(membersInjector, brandColorsProvider);
  }
}
