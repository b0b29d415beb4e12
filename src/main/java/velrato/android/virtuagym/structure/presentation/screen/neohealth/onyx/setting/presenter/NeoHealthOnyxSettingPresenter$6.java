package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;

/**
 * Stores the new gender, then reloads and redraws.
 */
public final class NeoHealthOnyxSettingPresenter$6 implements rx.functions.Action1<Gender> {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$6(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(Gender gender) {
    rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
    NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
    // Must run before loadSettings, because the non-coach branch reads UserProfile as soon as
    // loadSettings is called.
    UserProfile.setGender(gender);
    subscriptions.add(settingsLoader.loadSettings().subscribe(new NeoHealthOnyxSettingPresenter$6$1(this), new ErrorAction()));
  }
}
