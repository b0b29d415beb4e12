package velrato.android.common.structure.data;

import velrato.android.common.structure.data.rx.ErrorAction;

import rx.m;

public abstract class AsyncHelper {
    /**
     * Errors always go to ErrorAction, so callers supply only the success action.
     */
    protected static m subscribeOnIo (rx.f.a_2 observable, rx.b.b_2 onNext) {
        return observable
                .b(rx.a.b.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(onNext, new ErrorAction());
    }
}
