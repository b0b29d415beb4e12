/*
 * Requests runtime permissions and reports the outcome to a callback. Each permission is
 * self-checked first; if all are held the callback runs at once, otherwise the system dialog asks
 * for only the missing ones and the callback is subscribed to PermissionResultBus for the result
 * published there. The injected activity must be set first.
 */
package velrato.android.common.structure.presentation.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public final class PermissionRequester {
    @Inject
    Activity activity;
    /**
     * Holds the latest bus subscription; each request that shows the dialog replaces it, and
     * unsubscribe ends it.
     */
    private Subscription subscription;

    public final void requestPermission(String permission, rx.functions.Action1<PermissionResult> subscriber) {
        requestPermissions(new String[]{permission}, subscriber);
    }

    public final void requestPermissions(String[] permissions, rx.functions.Action1<PermissionResult> subscriber) {
        List permissionsToRequest = new ArrayList();

        for (String permission : permissions) {
            int result = ActivityCompat.checkSelfPermission(activity, permission);

            if (result == PackageManager.PERMISSION_DENIED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            String[] missingPermissions = (String[]) permissionsToRequest.toArray(new String[0]);
            ActivityCompat.requestPermissions(activity, missingPermissions, 900);
            // An earlier subscription is ended before it is replaced, so only the most recent one stays.
            unsubscribe();
            subscription = PermissionResultBus.getInstance().subscribe(subscriber);
        } else {
            // When nothing is missing, the result lists the original permissions, each marked
            // PERMISSION_GRANTED, e.g. two held permissions give {GRANTED, GRANTED}, so
            // isAllGranted returns true.
            final int[] grantResults = new int[permissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            subscriber.call(new PermissionResult(permissions, grantResults));
        }
    }

    public final void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
