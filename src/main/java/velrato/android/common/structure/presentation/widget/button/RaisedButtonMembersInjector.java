/*
 * Dagger members injector for BrandAwareRaisedButton. It runs the AppCompatButton supertype
 * injector and then sets brandColors from the provider, in that order. The private constructor is
 * reached only through create.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.support.v7.widget.AppCompatButton;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class RaisedButtonMembersInjector implements MembersInjector<BrandAwareRaisedButton> {
  private final MembersInjector<AppCompatButton> membersInjector;
  private final Provider<AccentColor> brandColorsProvider;

  @Override
  public final void injectMembers(BrandAwareRaisedButton instance) {
    // A null button fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Each call takes a new get() from the provider, so whether buttons share one AccentColor
    // depends on that provider.
    instance.brandColors = brandColorsProvider.get();
  }

  private RaisedButtonMembersInjector(
      MembersInjector<AppCompatButton> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    // Asserts are skipped unless enabled at runtime, so null arguments can pass.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert brandColorsProvider != null;
    this.brandColorsProvider = brandColorsProvider;
  }

  public static MembersInjector<BrandAwareRaisedButton> create(
      MembersInjector<AppCompatButton> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    return new RaisedButtonMembersInjector(membersInjector, brandColorsProvider);
  }
}
