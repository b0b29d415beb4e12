/*
 * Dagger members injector for BrandAwareEditText. It runs the AppCompatEditText supertype injector
 * first and then sets brandColors from the provider. The private constructor is reached only
 * through the static create factory.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.support.v7.widget.AppCompatEditText;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class EditTextMembersInjector implements MembersInjector<BrandAwareEditText> {
  private final MembersInjector<AppCompatEditText> membersInjector;
  private final Provider<AccentColor> brandColorsProvider;

  @Override
  public final void injectMembers(BrandAwareEditText instance) {
    // A null edit text is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Must be set before initView calls brandColors.getColor().
    instance.brandColors = brandColorsProvider.get();
  }

  private EditTextMembersInjector(
      MembersInjector<AppCompatEditText> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    // These asserts are skipped unless assertions are enabled, so null arguments can be stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert brandColorsProvider != null;
    this.brandColorsProvider = brandColorsProvider;
  }

  public static MembersInjector<BrandAwareEditText> create(
      MembersInjector<AppCompatEditText> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    return new EditTextMembersInjector(membersInjector, brandColorsProvider);
  }
}
