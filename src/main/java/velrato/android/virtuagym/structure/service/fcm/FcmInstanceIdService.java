/*
 * Stores a refreshed Firebase instance token in the saved device registration and logs it to
 * Crashlytics whenever Firebase reports a token refresh.
 */
package velrato.android.virtuagym.structure.service.fcm;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

public class FcmInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public final void onTokenRefresh() {
        DeviceRegistration deviceRegistration = new DeviceRegistration();
        final String token = FirebaseInstanceId.getInstance().getToken();

        // Only the first element of the loaded pair is replaced by the new token; everything else
        // in the stored registration is written back as loaded.
        final StringPair pair = DeviceRegistration.loadRegistration();
        pair.first = token;
        DeviceRegistration.saveRegistration(pair);

        Crashlytics.log("FcmInstanceIdService Token refreshed, token: " + token);
    }
}
