/*
 * Dagger members injector for BrandAwareCheckBox. It runs the AppCompatCheckBox supertype injector
 * first, then assigns brandColors from the provider. Instances are made only by the static create
 * method.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.support.v7.widget.AppCompatCheckBox;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class CheckBoxMembersInjector implements MembersInjector<BrandAwareCheckBox> {
  private final MembersInjector<AppCompatCheckBox> membersInjector;
  private final Provider<AccentColor> brandColorsProvider;

  @Override
  public final void injectMembers(BrandAwareCheckBox instance) {
    // Null targets are refused before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The view's own onDraw checks this field for null, which covers views that skipped injection.
    instance.brandColors = brandColorsProvider.get();
  }

  private CheckBoxMembersInjector(
      MembersInjector<AppCompatCheckBox> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    // Only enforced when assertions are on; otherwise null arguments are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert brandColorsProvider != null;
    this.brandColorsProvider = brandColorsProvider;
  }

  public static MembersInjector<BrandAwareCheckBox> create(
      MembersInjector<AppCompatCheckBox> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    return new CheckBoxMembersInjector(membersInjector, brandColorsProvider);
  }
}
