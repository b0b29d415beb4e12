/*
 * Lists the display operations a settings screen offers its presenter. These are the header look,
 * preformatted text for each field, the measure button's state, showing each picker dialog, and
 * locking the gender, birthday and height rows. Field values arrive already formatted as strings.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;

public interface SettingsView {

        public void showHeaderImage();

        public void setHeaderColor(int setHeaderColor);

        public void setBirthday(String formattedDate);

        public void setGender(String formattedGender);

        public void setHeight(String formattedHeight);

        public void setActivityLevel(String formattedLevel);

        /**
         * The activity's implementation also enables the button, making this the counterpart of
         * disableMeasureButton.
         */
        public void setMeasureButtonColor(int color);

        public void disableMeasureButton();

        public void showDatePicker(DatePickerDialog picker);

        public void showGenderPicker(GenderPickerDialog picker);

        public void showHeightPicker(HeightPickerDialog picker);

        public void showActivityLevelPicker(ActivityLevelPicker picker);

        public void disableGenderField();

        public void disableBirthdayField();

        public void disableHeightField();
    }
