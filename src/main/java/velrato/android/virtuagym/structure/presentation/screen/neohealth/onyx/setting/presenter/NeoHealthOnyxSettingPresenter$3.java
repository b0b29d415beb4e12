package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog2;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Date picker result. The dialog is cast to DatePickerDialog2, so this listener only works on that
 * dialog type.
 */
public final class NeoHealthOnyxSettingPresenter$3 implements OkCancelDialog.DialogListener {
  final NeoHealthOnyxSettingPresenter presenter;

  public NeoHealthOnyxSettingPresenter$3(NeoHealthOnyxSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    // The date is pushed before dismissing, while the dialog still holds the selection.
    DeviceEvents.pushCalendar(((DatePickerDialog2) dialog).getSelectedDate());
    dialog.dismiss();
  }

  @Override
  public final void onCancelClicked(Dialog dialog) {
    // Cancel pushes nothing.
    dialog.cancel();
  }
}
