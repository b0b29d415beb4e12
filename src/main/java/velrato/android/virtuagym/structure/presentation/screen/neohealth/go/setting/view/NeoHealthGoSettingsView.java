package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import android.app.Dialog;

/**
 * What the NeoHealth Go settings presenter shows on its screen (NeoHealthGoSettingsActivity).
 */
public interface NeoHealthGoSettingsView {

    void showDetailImage();

    void setHeartColor(int color);

    void setHeight(String value);

    void setBirthday(String value);

    void setTargetSteps(String value);

    void setGender(String value);

    void setMaxHeartRate(int value);

    /**
     * Shows the sync button disabled (a sync runs or required data is missing).
     */
    void disableSyncButton();

    /**
     * Shows the sync button in the brand style, ready to sync.
     */
    void enableSyncButton();

    void showDialog(Dialog dialog);

    void hideNotificationSettings();

    void enableWhatsappNotification();

    void disableWhatsappNotification();

    void enableCallNotification();

    void disableCallNotification();

    void enableSmsNotification();

    void disableSmsNotification();
}
