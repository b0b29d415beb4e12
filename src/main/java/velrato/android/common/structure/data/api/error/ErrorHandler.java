/*
 * Logs the details of a failed API response, lets the response handle its own error, and sets a
 * stored flag when it is an auth error.
 */
package velrato.android.common.structure.data.api.error;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;

public final class ErrorHandler {
    public static void handle(ApiResponse response) {
        Logger.logSanitized(response.details);
        Logger.logSanitized(response.apiVersion);
        // Concatenating with "" turns the numeric status into a string for the logger.
        Logger.logSanitized("" + response.getStatusCode());
        Logger.logSanitized(response.body);

        response.handleError();

        if (response.isAuthError()) {
            // The flag is set only for auth errors, and the key is spelled as shown.
            AppBase.prefs.setBool("acount_error", true);
        }
    }
}
