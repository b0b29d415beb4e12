package velrato.android.common.structure.data.rx;

import velrato.android.common.structure.data.log.Logger;

import rx.l;

/**
 * Items and completion are ignored; only errors are logged.
 */
public final class LoggingSubscriber<T> extends l<T> {

    @Override
    public void v_() {
    }

    @Override
    public void a(Throwable e) {
        Logger.logException(e);
    }

    @Override
    public void a(T t) {
    }
}
