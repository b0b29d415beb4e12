/*
 * Click handler for the heart-rate dialog's reset button. It moves the picker to the profile's
 * estimated max heart rate without saving; only OK stores a value.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.view.View;

import velrato.android.common.structure.domain.UserProfile;

final class ResetClickListener implements View.OnClickListener {
    final EditMaxHeartRateDialog dialog;

    ResetClickListener(EditMaxHeartRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        dialog.numberPicker.setValue(UserProfile.getEstimatedMaxHeartRate());
    }
}
