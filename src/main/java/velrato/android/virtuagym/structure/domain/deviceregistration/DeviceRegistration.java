/*
 * Keeps the device's Firebase InstanceId token and remote guid as one pair in AppBase.prefs under
 * two string keys, which saveRegistration writes and loadRegistration reads. refreshToken replaces
 * only the token half of the stored pair. resetRegistration clears both halves and deletes the
 * Firebase instance id on a background thread.
 */
package velrato.android.virtuagym.structure.domain.deviceregistration;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

/**
 * Manages the Firebase InstanceId token and remote guid of the current device.
 */
public final class DeviceRegistration {

    public final void resetRegistration() {
        final Thread registrationThread = new Thread() {
            @Override
            public final void run() {
                try {
                    loadRegistration();

                    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                    // deleteInstanceId blocks and can throw IOException, so it runs off the
                    // calling thread and any failure is only logged.
                    instanceId.deleteInstanceId();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        };
        registrationThread.start();
        // The null pair is saved right after start on the calling thread, without waiting for the
        // background thread to run.
        DeviceRegistration.saveRegistration(new StringPair(null, null));
    }

    public static void refreshToken() {
        com.crashlytics.android.Crashlytics.log("Getting new token");
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        StringPair pair = loadRegistration();
        // Only the token changes; the stored remote guid is written back unchanged.
        pair.first = refreshedToken;
        saveRegistration(pair);
    }

    public static void saveRegistration(StringPair idPair) {
        AppBase.prefs.setString("device_registration_token", idPair.first);
        AppBase.prefs.setString("device_registration_remote_guid", idPair.second);
    }

    public static StringPair loadRegistration() {
        String token = AppBase.prefs.getString("device_registration_token", null);
        String remoteGuid = AppBase.prefs.getString("device_registration_remote_guid", null);

        return new StringPair(token, remoteGuid);
    }
}
