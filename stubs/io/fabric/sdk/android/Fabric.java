// Stand-in for Fabric's io.fabric.sdk.android.Fabric (Fabric is not served here): starts once,
// keeps the kits it is given and logs each kit it starts to android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Fabric {

    private static final String TAG = "Fabric";

    private static Fabric singleton;

    private final Context context;
    private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<>();

    private Fabric(Context context) {
        this.context = context;
    }

    /** Starts Fabric on the first call; later calls add only kits of a class not yet started. */
    public static Fabric with(Context context, Kit... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        synchronized (Fabric.class) {
            if (singleton == null) {
                Context appContext = context.getApplicationContext();
                singleton = new Fabric(appContext != null ? appContext : context);
            }
            for (Kit kit : kits) {
                if (!singleton.kits.containsKey(kit.getClass())) {
                    singleton.kits.put(kit.getClass(), kit);
                    Log.d(TAG, "Started kit " + kit.getIdentifier() + " for " + singleton.context.getPackageName());
                }
            }
            return singleton;
        }
    }
}
