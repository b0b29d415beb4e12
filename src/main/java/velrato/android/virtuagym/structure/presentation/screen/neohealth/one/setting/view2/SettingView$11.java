package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog2;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Listener for the birth date dialog. OK pushes the selected date, and the cast only works when
 * the dialog is a DatePickerDialog2.
 */
public final class SettingView$11 implements OkCancelDialog.DialogListener {
    final SettingView settingView;

    public SettingView$11(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        DeviceEvents.pushCalendar(((DatePickerDialog2) dialog).getSelectedDate());
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
