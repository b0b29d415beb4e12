package velrato.android.virtuagym.network;

import okhttp3.v;

public final class HttpClientHolder {
    private static v client;

    /**
     * Creates the client on the first call and returns that same instance afterward.
     */
    public static v getClient() {
        if (client == null) {
            client = new v();
        }
        return client;
    }
}
