package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;

/**
 * Stores the new body height, then reloads and redraws.
 */
public final class NeoHealthOnyxSettingPresenter$8 implements rx.functions.Action1<Length> {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$8(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(Length length) {
    rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
    NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
    // Must run before loadSettings, because the non-coach branch reads the length from UserProfile
    // right away.
    UserProfile.setLength(length);
    subscriptions.add(settingsLoader.loadSettings().subscribe(new NeoHealthOnyxSettingPresenter$8$1(this), new ErrorAction()));
  }
}
