package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Height picker result. The dialog is cast to HeightPickerDialog, so this listener only works on
 * that dialog type.
 */
public final class NeoHealthOnyxSettingPresenter$4 implements OkCancelDialog.DialogListener {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$4(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    DeviceEvents.pushLength(((HeightPickerDialog) dialog).getHeight());
    dialog.dismiss();
  }

  @Override
  public final void onCancelClicked(Dialog dialog) {
    // Cancel closes the dialog without pushing a height.
    dialog.cancel();
  }
}
