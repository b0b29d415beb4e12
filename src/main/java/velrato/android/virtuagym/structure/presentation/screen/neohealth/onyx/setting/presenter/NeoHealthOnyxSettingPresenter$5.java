package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.ActivityLevelPicker;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Hands the chosen level to DeviceEvents; nothing is stored here.
 */
public final class NeoHealthOnyxSettingPresenter$5 implements ActivityLevelPicker.LevelSelectionListener {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$5(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onLevelSelected(ActivityLevel level) {
    DeviceEvents.pushSetting(level);
  }
}
