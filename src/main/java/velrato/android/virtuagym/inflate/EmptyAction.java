/*
 * A single shared consumer that does nothing, used where a success value should be ignored.
 */
package velrato.android.virtuagym.inflate;

import rx.functions.Action1;

final class EmptyAction<T> implements Action1<T> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
    }

    @Override
    public final void call(T t) {
    }
}
