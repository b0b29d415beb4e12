package velrato.android.common.structure.presentation.image;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ImageLoader {
    @SuppressWarnings("UnusedDeclaration")
    private ImageRequestBuilder currentRequest;

    /**
     * Shared by every ImageLoader and built only by the first constructor call, so later contexts
     * never change the client or cache.
     */
    public static Picasso picasso;

    public ImageLoader(Context context) {
        if (picasso == null) {
            OkHttpClient client = getOkHttpClientForPicasso(context);
            Picasso.Builder builder = new Picasso.Builder(context);
            builder.downloader(new com.jakewharton.picasso.OkHttp3Downloader(client));
            builder.indicatorsEnabled(false);
            picasso = builder.build();
        }
    }

    private static OkHttpClient getOkHttpClientForPicasso(Context context) {
        final Interceptor cacheControlInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());

                Response.Builder builder = originalResponse.newBuilder();
                // 60 * 60 * 24 * 365 = 31536000 seconds.
                builder.header("Cache-Control", "max-age=" + 60 * 60 * 24 * 365);

                return builder.build();
            }
        };

        // image responses are cached for a year, whatever the server sends
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // As a network interceptor it rewrites the response before the cache stores it, so the
        // rewritten header replaces the server's header.
        clientBuilder.addNetworkInterceptor(cacheControlInterceptor);
        // The cache size was lost; 50 MB is picked here.
        clientBuilder.cache(new okhttp3.Cache(context.getCacheDir(), 50L * 1024 * 1024));

        return clientBuilder.build();
    }

    public final ImageRequestBuilder load(String pathOrResource) {
        // TextUtils.isEmpty is also true for null, so a null path takes the dummy path too.
        if (TextUtils.isEmpty(pathOrResource)) {
            // Picasso throws on an empty path, so a dummy path is loaded instead
            pathOrResource = "-";
        }

        // Relies on picasso having been built by a constructor call.
        return createRequest(picasso.load(pathOrResource));
    }

    /**
     * Wraps the given request and keeps it as the current one.
     *
     * @return builder for the given {@link RequestCreator}
     */
    public final ImageRequestBuilder createRequest(RequestCreator request) {
        // Each call replaces the current request.
        currentRequest = new ImageRequestBuilder(request);
        return currentRequest;
    }
}
