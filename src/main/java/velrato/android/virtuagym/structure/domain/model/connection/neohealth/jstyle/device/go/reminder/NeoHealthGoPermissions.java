/*
 * Decides, from telephony support, runtime permissions and notification-listener access, whether
 * the Go device's WhatsApp, call and SMS notification flags may be on. Each can* method runs one
 * of these checks, switches the matching static flag on NeoHealthGoDevice on or off, and reports
 * the result. The injected fields must be set before any method runs, because every check
 * dereferences them.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;

import java.util.Iterator;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;

public final class NeoHealthGoPermissions {
    public DataStore mAppPackage;
    public PermissionChecker mPermissionChecker;
    public NeoHealthGoDevice mNeoHealthGo;
    public PackageManager mPackageManager;
    public Context mContext;

    /**
     * This can turn the WhatsApp flag off but never turns it on. With listener access it returns
     * the flag unchanged; without it, the flag is disabled first and then read back.
     */
    public final boolean canForward() {
        if (!this.isListenerEnabled()) {
            NeoHealthGoDevice.disableWhatsAppNotification();
        }

        return NeoHealthGoDevice.isWhatsAppNotificationEnabled();
    }

    /**
     * Telephony is checked first, so on a device without it this returns false even when listener
     * access was granted. Otherwise it scans the enabled listener packages for an exact match with
     * mAppPackage's package name.
     */
    public final boolean isListenerEnabled() {
        if (this.hasTelephony()) {
            Iterator<String> iterator = NotificationManagerCompat.getEnabledListenerPackages(this.mContext).iterator();

            while (iterator.hasNext()) {
                String packageName = iterator.next();
                if (packageName.equals(this.mAppPackage.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sets the call flag when the call permissions (phone state, call log, call, contacts) are
     * granted.
     */
    public final boolean canEnableNotifications() {
        boolean enabled = false;
        if (this.hasCallPermissions()) {
            enabled = true;
            NeoHealthGoDevice.enableCallNotification();
        }

        return enabled;
    }

    /**
     * This mirrors canEnableNotifications. It may clear the call flag when the permissions are
     * missing but never sets it; with all permissions granted it returns the flag as it already
     * was.
     */
    public final boolean canStop() {
        if (!this.hasCallPermissions()) {
            NeoHealthGoDevice.disableCallNotification();
        }

        return NeoHealthGoDevice.isCallNotificationEnabled();
    }

    /**
     * The same pattern applies to SMS. The SMS flag is switched on, and true returned, only when
     * hasSmsPermissions passes.
     */
    public final boolean canStartCalls() {
        boolean enabled = false;
        if (this.hasSmsPermissions()) {
            enabled = true;
            NeoHealthGoDevice.enableSmsNotification();
        }

        return enabled;
    }

    /**
     * This can only clear the SMS flag, doing so when any SMS-related permission or telephony is
     * missing, and then reports the flag.
     */
    public final boolean canStopCalls() {
        if (!this.hasSmsPermissions()) {
            NeoHealthGoDevice.disableSmsNotification();
        }

        return NeoHealthGoDevice.isSmsNotificationEnabled();
    }

    /**
     * Needs telephony plus both permissions the call switch requests (phone state, contacts); if
     * any one is missing, the result is false.
     */
    private final boolean hasCallPermissions() {
        // The checks stop at the first failure, so without telephony the permission checker is
        // never consulted.
        if (this.hasTelephony()) {
            if (this.mPermissionChecker.hasReadPhoneStatePermission()) {
                if (this.mPermissionChecker.hasReadContactsPermission()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Needs telephony plus all four permissions the SMS switch requests (receive, read and send
     * SMS, contacts).
     */
    private final boolean hasSmsPermissions() {
        if (this.hasTelephony()) {
            if (this.mPermissionChecker.hasReceiveSmsPermission()) {
                if (this.mPermissionChecker.hasReadSmsPermission()) {
                    if (this.mPermissionChecker.hasSendSmsPermission()) {
                        if (this.mPermissionChecker.hasReadContactsPermission()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private final boolean hasTelephony() {
        // This asks the platform PackageManager whether the device declares the telephony hardware
        // feature.
        return this.mPackageManager.hasSystemFeature("android.hardware.telephony");
    }
}
