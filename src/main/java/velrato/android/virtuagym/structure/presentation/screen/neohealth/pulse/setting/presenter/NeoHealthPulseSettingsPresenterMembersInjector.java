/*
 * Fills the six injected fields of NeoHealthPulseSettingsPresenter from their providers. create
 * stores one provider per dependency, and injectMembers asks each provider for a value at
 * injection time, so each provider's own scope decides whether presenters share an instance. It
 * has to sit in the presenter's package because two of the target fields are package-private.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class NeoHealthPulseSettingsPresenterMembersInjector
    implements MembersInjector<NeoHealthPulseSettingsPresenter> {
  /**
   * Providers are kept instead of values, so every injectMembers call runs get again.
   */
  private final Provider<DialogFactory> dialogHelper;

  private final Provider<UserProfile> userSettings;

  private final Provider<AccentColor> heartRateZones;

  private final Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> maxHeartRateDialogFactory;

  private final Provider<Navigator> navigator;

  private final Provider<PulseConnection> connectionSettings;

  @Override
  public void injectMembers(NeoHealthPulseSettingsPresenter instance) {
    // Rejects null before any provider is called, so the message states the cause instead of
    // failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers map to fields by type, not by name: userSettings fills preferences, heartRateZones
    // fills colorProvider, connectionSettings fills
    // neoHealthConnection.
    instance.dialogHelper = dialogHelper.get();
    // The writes run in this order; if any provider throws, the fields after it, down to
    // neoHealthConnection, stay unset.
    instance.preferences = userSettings.get();
    instance.colorProvider = heartRateZones.get();
    instance.maxHeartRateDialogFactory = maxHeartRateDialogFactory.get();
    instance.navigator = navigator.get();
    instance.neoHealthConnection = connectionSettings.get();
  }

  private NeoHealthPulseSettingsPresenterMembersInjector(
      Provider<DialogFactory> dialogHelper,
      Provider<UserProfile> userSettings,
      Provider<AccentColor> heartRateZones,
      Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> maxHeartRateDialogFactory,
      Provider<Navigator> navigator,
      Provider<PulseConnection> connectionSettings) {
    // With assertions off, a null provider is only caught when injectMembers calls it.
    assert dialogHelper != null;
    this.dialogHelper = dialogHelper;
    assert userSettings != null;
    this.userSettings = userSettings;
    assert heartRateZones != null;
    this.heartRateZones = heartRateZones;
    assert maxHeartRateDialogFactory != null;
    this.maxHeartRateDialogFactory = maxHeartRateDialogFactory;
    assert navigator != null;
    this.navigator = navigator;
    assert connectionSettings != null;
    this.connectionSettings = connectionSettings;
  }

  /**
   * The parameter order must match the constructor's; all six types differ, so a swapped argument
   * fails to compile.
   */
  public static MembersInjector<NeoHealthPulseSettingsPresenter> create(
      Provider<DialogFactory> dialogHelper,
      Provider<UserProfile> userSettings,
      Provider<AccentColor> heartRateZones,
      Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> maxHeartRateDialogFactory,
      Provider<Navigator> navigator,
      Provider<PulseConnection> connectionSettings) {
    return new NeoHealthPulseSettingsPresenterMembersInjector(
        dialogHelper, userSettings, heartRateZones, maxHeartRateDialogFactory, navigator, connectionSettings);
  }
}
