package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;

/**
 * Redraws only the gender row, plus the button, which depends on every field.
 */
final class NeoHealthOnyxSettingPresenter$6$1 implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
  final NeoHealthOnyxSettingPresenter$6 parent;

  NeoHealthOnyxSettingPresenter$6$1(NeoHealthOnyxSettingPresenter$6 parent) {
    this.parent = parent;
  }

  @Override
  public final void call(NeoHealthOnyxSettingsValues values) {
    NeoHealthOnyxSettingPresenter.showGender(parent.presenter, values);
    NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
  }
}
