/*
 * Declares a single method that returns an rx Single with no element type given.
 */
package velrato.android.common.structure.data.auth;

import rx.Single;

public interface ObservableProvider {
    Single getObservable();
}
