/*
 * Lazily creates one default OkHttpClient on the first getClient call and returns that same
 * instance on later calls.
 */
package velrato.android.virtuagym.network;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
