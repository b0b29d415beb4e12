/*
 * Holds the permissions asked for and their parallel grant results, and answers whether none was
 * denied.
 */
package velrato.android.common.structure.presentation.permission;

import android.content.pm.PackageManager;

public final class PermissionResult {
    private final String[] permissions;
    private final int[] grantResults;

    public PermissionResult(String[] permissions, int[] grantResults) {
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    /**
     * Scans grantResults and returns false at the first PERMISSION_DENIED; otherwise true, e.g.
     * {GRANTED, DENIED} gives false and an empty array gives true.
     */
    public final boolean isAllGranted() {
        boolean isAllGranted = false;
        int[] results = grantResults;
        int count = results.length;

        for (int index = 0; index < count; ++index) {
            int grantResult = results[index];

            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return isAllGranted;
            }
        }

        isAllGranted = true;
        return isAllGranted;
    }
}
