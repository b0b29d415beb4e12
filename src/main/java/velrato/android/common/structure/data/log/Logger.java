/*
 * Static helpers that send messages and exceptions to Crashlytics, and also print stack traces
 * when PreferenceStore.devMode is set.
 */
package velrato.android.common.structure.data.log;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.PreferenceStore;

public final class Logger {

    public static void logSanitized(String message) {
        // The regex drops everything from the character before "api_key=" to the end of the line,
        // so "GET /x?api_key=abc" becomes "GET /x".
        String sanitized = message.replaceAll(".api_key=.+", "");
        Crashlytics.log(sanitized);
    }

    public static void logException(Throwable t) {
        Crashlytics.logException(t);

        if (PreferenceStore.devMode) {
            t.printStackTrace();
        }
    }

    public static void logErrorMessage(String message) {
        // Wrapping the text in a Throwable reports it as a non-fatal exception with a stack trace.
        Logger.logException(new Throwable(message));
    }

    public static void logMessage(String message) {
        Crashlytics.log(message);
    }
}
