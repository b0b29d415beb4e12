package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;

/**
 * Redraws only the activity row, plus the button, which depends on every field.
 */
final class NeoHealthOnyxSettingPresenter$9$1 implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
  final NeoHealthOnyxSettingPresenter$9 parent;

  NeoHealthOnyxSettingPresenter$9$1(NeoHealthOnyxSettingPresenter$9 parent) {
    this.parent = parent;
  }

  @Override
  public final void call(NeoHealthOnyxSettingsValues values) {
    NeoHealthOnyxSettingPresenter.showActivityLevel(parent.presenter, values);
    NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
  }
}
