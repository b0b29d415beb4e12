package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;

/**
 * Redraws only the birthday row, plus the button, which depends on every field.
 */
final class NeoHealthOnyxSettingPresenter$7$1 implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
  final NeoHealthOnyxSettingPresenter$7 parent;

  NeoHealthOnyxSettingPresenter$7$1(NeoHealthOnyxSettingPresenter$7 parent) {
    this.parent = parent;
  }

  @Override
  public final void call(NeoHealthOnyxSettingsValues values) {
    NeoHealthOnyxSettingPresenter.showBirthday(parent.presenter, values);
    NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
  }
}
