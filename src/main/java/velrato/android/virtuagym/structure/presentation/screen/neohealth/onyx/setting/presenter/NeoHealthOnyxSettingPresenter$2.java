package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Hands the chosen gender to DeviceEvents; nothing is stored or reloaded here.
 */
public final class NeoHealthOnyxSettingPresenter$2 implements GenderPickerDialog.GenderListener {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$2(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onGenderSelected(Gender selectedGender) {
    DeviceEvents.pushGender(selectedGender);
  }
}
