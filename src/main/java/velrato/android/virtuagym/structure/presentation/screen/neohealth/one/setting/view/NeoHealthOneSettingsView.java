/*
 * Display operations that NeoHealthOneSettingsActivity implements: setters taking ready-formatted
 * strings, plus header colour, device image, dialog display and sync-button state.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.app.Dialog;

public interface NeoHealthOneSettingsView {

    void showDeviceImage();

    void setHeaderColor(int currentBarColor);

    void setName(String deviceName);

    void setGender(String gender);

    void setHeight(String height);

    void setBirthday(String birthday);

    void setTargetSteps(String targetSteps);

    void showDialog(Dialog dialog);

    void disableSyncButton();

    void enableSyncButton();
}
