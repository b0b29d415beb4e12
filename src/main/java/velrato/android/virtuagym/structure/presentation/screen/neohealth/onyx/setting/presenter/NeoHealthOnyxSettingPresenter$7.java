package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;

import java.util.Calendar;

/**
 * Stores the new birthday, then reloads and redraws.
 */
public final class NeoHealthOnyxSettingPresenter$7 implements rx.functions.Action1<Calendar> {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$7(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(Calendar date) {
    rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
    NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
    // Must run before loadSettings, because the non-coach branch reads the birthdate from
    // UserProfile right away.
    UserProfile.setBirthdate(date);
    subscriptions.add(settingsLoader.loadSettings().subscribe(new NeoHealthOnyxSettingPresenter$7$1(this), new ErrorAction()));
  }
}
