package velrato.android.common.structure.data.http;

import java.io.IOException;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.log.Logger;

import okhttp3.Call;
import okhttp3.Callback;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Sends a request with the app's OkHttpClient each time the returned Single is subscribed to; the
 * subclass turns the answer into a T through its ResponseCallback.
 */
public abstract class ApiCall<T> {

    /**
     * Delivers to the subscriber it was made for; the subclass turns a response into the
     * subscriber's value. A failed call is only logged here: each subclass calls this first and then
     * passes on its own error (ApiRequest and VideoDownloader a 599 ApiException).
     */
    public abstract class ResponseCallback implements Callback {
        private final SingleSubscriber<? super T> subscriber;

        public ResponseCallback(SingleSubscriber<? super T> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Logger.logException(e);
        }
    }

    protected abstract ResponseCallback newCallback(SingleSubscriber<? super T> subscriber);

    public Single<T> execute(final BaseRequest request) {
        return Single.create(new Single.OnSubscribe<T>() {
            @Override
            public void call(SingleSubscriber<? super T> subscriber) {
                AppComponentHolder.applicationComponent.getHttpClient()
                        .newCall(request.build())
                        .enqueue(newCallback(subscriber));
            }
        });
    }
}
