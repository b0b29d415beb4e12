/*
 * Supplies an OkHttpClient with 10-second connect and read timeouts, building it lazily and
 * storing it on the NetworkModule. Every get() on factories sharing one module returns that same
 * client, so its connection pool and settings are shared.
 */
package velrato.android.common.structure.providers;

import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private OkHttpClientFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        NetworkModule networkModule = this.module;
        // The client is built once and then kept on the module
        if (networkModule.okHttpClient == null) {
            // Only connect and read timeouts are set; other settings, including the write timeout,
            // keep OkHttp's builder defaults.
            networkModule.okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .build();
        }
        OkHttpClient okHttpClient = networkModule.okHttpClient;
        if (okHttpClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return okHttpClient;
    }

    public static Factory<OkHttpClient> create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }
}
