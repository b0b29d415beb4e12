package velrato.android.virtuagym;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;

import fenterix.android.common.utils.PackageUtils;

/**
 * Backup helper for a preference file.
 * The preference file name and the backup key are read from the application meta data
 * fields "velrato.virtuagym.preferences.name" and "velrato.virtuagym.preferences.backup_key".
 */
public class BackupHelper extends BackupAgentHelper {
    @Override
    public void onCreate() {
        // Leaves a breadcrumb in crash reports showing that the backup agent started.
        Crashlytics.log("onCreate: ");

        Bundle metaData = PackageUtils.getApplicationMetaData(getApplicationContext());
        // Without application meta data no helper is added, so nothing is backed up.
        if (metaData != null) {
            // specifies the filename of the preference file to be backed up
            String prefsName = metaData.getString("velrato.virtuagym.preferences.name");

            // specifies the key to store it with in the backup
            String prefsBackupKey = metaData.getString("velrato.virtuagym.preferences.backup_key");

            // Both the file name and the backup key are required; if either is absent, nothing is
            // registered.
            if (prefsName != null && prefsBackupKey != null) {
                SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, prefsName);
                addHelper(prefsBackupKey, helper);
            }
        }
    }
}
