package velrato.android.common.structure.domain.session;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import velrato.android.common.structure.data.http.ApiCall;

import okhttp3.aa;

import rx.k;

public final class PublicIpFetcher {
    public StringRequest stringRequest;

    /**
     * A non-static inner class, so every instance needs an enclosing PublicIpFetcher. The members
     * injector creates it that way.
     */
    public final class StringRequest extends ApiCall<String> {
        StringRequest() {
        }

        @Override
        protected final ApiCall<String>.ResponseCallback newCallback(k<? super String> subscriber) {
            // Each subscription gets its own callback, bound to that subscriber.
            return this.new StringResponseSubscriber(subscriber);
        }

        final class StringResponseSubscriber extends ApiCall<String>.ResponseCallback {
            private k subscriber;

            public StringResponseSubscriber(k<? super String> subscriber) {
                super(subscriber);
                // The subscriber is also kept here so onResponse can deliver the result directly.
                this.subscriber = subscriber;
            }

            @Override
            public final void onResponse(aa response) throws InterruptedIOException, UnsupportedEncodingException {
                this.subscriber.a(response.g.e());
            }
        }
    }

}
