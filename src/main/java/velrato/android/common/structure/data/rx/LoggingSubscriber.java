/*
 * Rx subscriber that ignores items and completion and only logs errors.
 */
package velrato.android.common.structure.data.rx;

import velrato.android.common.structure.data.log.Logger;

import rx.Subscriber;

public final class LoggingSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and not rethrown, so the stream ends quietly.
        Logger.logException(e);
    }

    @Override
    public void onNext(T t) {
    }
}
