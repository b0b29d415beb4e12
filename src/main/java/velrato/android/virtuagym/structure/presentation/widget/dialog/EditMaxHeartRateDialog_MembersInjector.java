/*
 * Injects an EditMaxHeartRateDialog by first running the SingleUnitPickerDialog injector on it and
 * then setting its own userSettings from a provider, so the base-class fields are filled before
 * the subclass field.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMaxHeartRateDialog_MembersInjector implements MembersInjector<EditMaxHeartRateDialog> {
  private final MembersInjector<SingleUnitPickerDialog> superMembersInjector;
  private final Provider<UserProfile> userSettingsProvider;

  private EditMaxHeartRateDialog_MembersInjector(
      MembersInjector<SingleUnitPickerDialog> superMembersInjector,
      Provider<UserProfile> userSettingsProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public final void injectMembers(EditMaxHeartRateDialog instance) {
    // A null target throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Superclass fields go first, so the instance is filled from the base class downward.
    superMembersInjector.injectMembers(instance);
    instance.userSettings = userSettingsProvider.get();  
  }

  public static MembersInjector<EditMaxHeartRateDialog> create(
      MembersInjector<SingleUnitPickerDialog> superMembersInjector,
      Provider<UserProfile> userSettingsProvider) {  
      return new EditMaxHeartRateDialog_MembersInjector(superMembersInjector, userSettingsProvider);
  }
}
