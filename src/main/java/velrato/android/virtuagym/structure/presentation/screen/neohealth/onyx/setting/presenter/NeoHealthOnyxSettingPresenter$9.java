package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;

/**
 * Stores the new activity level, then reloads and redraws.
 */
public final class NeoHealthOnyxSettingPresenter$9 implements rx.functions.Action1<ActivityLevel> {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$9(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(ActivityLevel level) {
    rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
    NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
    // Must run first, because loadSettings reads the level back from OnyxScale in both branches.
    OnyxScale.setDailyTarget(level);
    subscriptions.add(settingsLoader.loadSettings().subscribe(new NeoHealthOnyxSettingPresenter$9$1(this), new ErrorAction()));
  }
}
