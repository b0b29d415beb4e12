/*
 * Caches the OkHttpClient that OkHttpClientFactory builds on first use; it starts null.
 */
package velrato.android.common.structure.providers;

import okhttp3.OkHttpClient;

public final class NetworkModule {
    OkHttpClient okHttpClient;
}
