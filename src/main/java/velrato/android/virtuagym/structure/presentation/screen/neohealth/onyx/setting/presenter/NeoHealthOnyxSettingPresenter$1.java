package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;

/**
 * Full refresh of the screen from one set of values.
 */
public final class NeoHealthOnyxSettingPresenter$1 implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$1(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(NeoHealthOnyxSettingsValues values) {
    NeoHealthOnyxSettingPresenter.showBirthday(presenter, values);
    NeoHealthOnyxSettingPresenter.showGender(presenter, values);
    NeoHealthOnyxSettingPresenter.showHeight(presenter, values);
    NeoHealthOnyxSettingPresenter.showActivityLevel(presenter, values);
    // The button check runs last, after every field has been shown from the same values.
    NeoHealthOnyxSettingPresenter.updateMeasureButton(presenter, values);
  }
}
