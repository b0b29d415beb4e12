// Stand-in for Crashlytics (not served here): log lines, exceptions, the user's identity and the
// custom keys are written to android.util.Log under the tag "Crashlytics"; nothing is reported.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.TreeMap;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    private static volatile String userIdentifier;
    private static volatile String userName;
    private static volatile String userEmail;
    /** Custom keys, written with every logged exception. */
    private static final Map<String, String> keys = new TreeMap<>();

    public Crashlytics() {
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException called with a null Throwable");
            return;
        }
        String keyText;
        synchronized (keys) {
            keyText = keys.isEmpty() ? "" : " " + keys;
        }
        Log.e(TAG, "Non-fatal exception" + userSuffix() + keyText, throwable);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.d(TAG, "User identifier: " + identifier);
    }

    public static void setUserName(String name) {
        userName = name;
        Log.d(TAG, "User name: " + name);
    }

    public static void setUserEmail(String email) {
        userEmail = email;
        Log.d(TAG, "User email: " + email);
    }

    public static void setString(String key, String value) {
        setKey(key, value);
    }

    public static void setLong(String key, long value) {
        setKey(key, String.valueOf(value));
    }

    public static void setBool(String key, boolean value) {
        setKey(key, String.valueOf(value));
    }

    private static void setKey(String key, String value) {
        if (key == null) {
            return;
        }
        synchronized (keys) {
            // Keys have no count or length limit here, unlike Crashlytics, which keeps at most 64
            // pairs and cuts long values.
            keys.put(key, value);
        }
        Log.d(TAG, "Key " + key + " = " + value);
    }

    private static String userSuffix() {
        if (userIdentifier == null && userName == null && userEmail == null) {
            return "";
        }
        return " (user " + userIdentifier + ", " + userName + ", " + userEmail + ")";
    }
}
