package velrato.android.common.structure.data.inject;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online. The callers ask under several names; all give the same
 * answer.
 */
public class DataStore {
    /**
     * Set by AuthMembersInjector.
     */
    Context context;

    public DataStore() {
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean hasConnection() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public boolean isAvailable() {
        return isConnected();
    }

    public boolean isAllowed() {
        return isConnected();
    }
}
