/*
 * Rx error callback that reports each throwable through Logger.logException; subclasses may
 * override logError to change how it is reported.
 */
package velrato.android.common.structure.data.rx;

import velrato.android.common.structure.data.log.Logger;

import rx.functions.Action1;

public class ErrorAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        logError(throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logException(throwable);
    }
}
