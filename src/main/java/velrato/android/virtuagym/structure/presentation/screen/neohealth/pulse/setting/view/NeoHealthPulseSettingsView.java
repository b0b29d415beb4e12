/*
 * The calls the pulse settings screen accepts: show and tint the heart, display the maximum heart
 * rate, show a picker dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import velrato.android.common.ui.dialog.SingleUnitPickerDialog;

public interface NeoHealthPulseSettingsView {

    void showHeartImage();

    void setHeartColor(int color);

    void setMaxHeartRate(int maxHeartRate);

    void showDialog(SingleUnitPickerDialog dialog);
}
