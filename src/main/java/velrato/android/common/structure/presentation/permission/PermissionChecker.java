/*
 * Answers whether the app currently holds a runtime permission: each named method passes one
 * Manifest permission constant to hasPermission, which compares the ActivityCompat self-check
 * result with PERMISSION_GRANTED. The injected context must be set before any call.
 */
package velrato.android.common.structure.presentation.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import javax.inject.Inject;

public final class PermissionChecker {
    @Inject
    Context context;

    public final boolean hasSendSmsPermission() {
        return hasPermission(Manifest.permission.SEND_SMS);
    }

    public final boolean hasReceiveSmsPermission() {
        return hasPermission(Manifest.permission.RECEIVE_SMS);
    }

    public final boolean hasReadSmsPermission() {
        return hasPermission(Manifest.permission.READ_SMS);
    }

    public final boolean hasReadContactsPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    public final boolean hasReadPhoneStatePermission() {
        return hasPermission(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Any result other than PERMISSION_GRANTED gives false, PERMISSION_DENIED included; this only
     * checks and never prompts the user.
     */
    public final boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
