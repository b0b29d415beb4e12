package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;

/**
 * Redraws only the height row, plus the button, which depends on every field.
 */
final class NeoHealthOnyxSettingPresenter$8$1 implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
  final NeoHealthOnyxSettingPresenter$8 parent;

  NeoHealthOnyxSettingPresenter$8$1(NeoHealthOnyxSettingPresenter$8 parent) {
    this.parent = parent;
  }

  @Override
  public final void call(NeoHealthOnyxSettingsValues values) {
    NeoHealthOnyxSettingPresenter.showHeight(parent.presenter, values);
    NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
  }
}
