package velrato.android.common.structure.data.auth;

import rx.j;

public interface ObservableProvider {
    /**
     * The return type carries no type argument, so callers must cast the emitted items.
     */
    j getObservable();
}
