/*
 * Fetches this device's public IP address as plain text from a fixed HTTP service and wraps it in
 * a PublicIpResponse. call() runs a PublicIpRequest through the stringRequest field, which must be
 * injected first. It trims the body and maps any error to a response with a null address, so the
 * caller gets a value instead of an error. StringRequest's callback passes the body on only for
 * successful HTTP codes and turns other codes into an IOException.
 */
package velrato.android.common.structure.domain.session;

import java.io.IOException;

import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.http.BaseRequest;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class PublicIpFetcher {
    public StringRequest stringRequest;

    /**
     * Asks the public IP service (PublicIpRequest) for this device's public address. When the
     * service can't be reached the address is unknown (null), and the sign-up goes on without it.
     */
    public final Single<PublicIpResponse> call() {
        return stringRequest.execute(new PublicIpRequest(this)).map(new Func1<String, PublicIpResponse>() {
            @Override
            public PublicIpResponse call(String body) {
                // Trimming removes whitespace around the address, such as a trailing newline,
                // before it is stored.
                return new PublicIpResponse(body.trim());
            }
        }).onErrorReturn(new Func1<Throwable, PublicIpResponse>() {
            @Override
            public PublicIpResponse call(Throwable error) {
                // Every failure, whether a network error or a bad HTTP status, ends here as a null
                // address.
                return new PublicIpResponse(null);
            }
        });
    }

    /**
     * The service's answer: the address as plain text.
     */
    public static final class PublicIpResponse {
        private final String ip;

        PublicIpResponse(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }
    }

    public final class StringRequest extends ApiCall<String> {
        StringRequest() {
        }

        @Override
        protected final ApiCall<String>.ResponseCallback newCallback(SingleSubscriber<? super String> subscriber) {
            // The callback is created as an inner object of this StringRequest, tied to the
            // subscriber of the current call.
            return this.new StringResponseSubscriber(subscriber);
        }

        final class StringResponseSubscriber extends ApiCall<String>.ResponseCallback {
            private SingleSubscriber subscriber;

            public StringResponseSubscriber(SingleSubscriber<? super String> subscriber) {
                super(subscriber);
                this.subscriber = subscriber;
            }

            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The unused body is closed to release the connection before the subscriber
                    // gets an "HTTP <code>" error, for example "HTTP 503".
                    response.body().close();
                    this.subscriber.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                // string() reads the whole body as text and closes it.
                this.subscriber.onSuccess(response.body().string());
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                // The parent callback handles the failure first, and then the same exception is
                // passed to this subscriber.
                super.onFailure(call, e);
                this.subscriber.onError(e);
            }
        }
    }

    public static final class PublicIpRequest extends BaseRequest {
        final PublicIpFetcher fetcher;

        public PublicIpRequest(PublicIpFetcher fetcher) {
            this.fetcher = fetcher;
        }

        @Override
        protected final void addHeaders() {
        }

        @Override
        protected final void addBody() {
            // A plain GET is used, with no request body.
            super.setMethod("GET", (RequestBody)null);
        }

        @Override
        protected final String getBaseUrl() {
            return "http://api.ipify.org";
        }

        @Override
        protected final String getPath() {
            // The empty path sends the request to the root of the base URL.
            return "";
        }
    }
}
