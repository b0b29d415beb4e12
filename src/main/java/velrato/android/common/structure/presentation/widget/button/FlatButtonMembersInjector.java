/*
 * Dagger members injector that fills in the brandColors field of BrandAwareFlatButton. It first
 * runs the injector for the AppCompatButton supertype and then assigns a value from the provider.
 * Instances are built only through the static create factory.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.support.v7.widget.AppCompatButton;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class FlatButtonMembersInjector implements MembersInjector<BrandAwareFlatButton> {
  private final MembersInjector<AppCompatButton> membersInjector;
  private final Provider<AccentColor> brandColorsProvider;

  @Override
  public final void injectMembers(BrandAwareFlatButton instance) {
    // A null target is rejected before any supertype injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first and the subclass field last.
    membersInjector.injectMembers(instance);
    instance.brandColors = brandColorsProvider.get();
  }

  private FlatButtonMembersInjector(
      MembersInjector<AppCompatButton> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    // These checks run only with assertions enabled; otherwise null arguments are stored
    // unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert brandColorsProvider != null;
    this.brandColorsProvider = brandColorsProvider;
  }

  public static MembersInjector<BrandAwareFlatButton> create(
      MembersInjector<AppCompatButton> membersInjector,
      Provider<AccentColor> brandColorsProvider) {
    return new FlatButtonMembersInjector(membersInjector, brandColorsProvider);
  }
}
