/*
 * Its single enum constant acts as a Dagger factory, and each get returns a new ErrorHandler.
 */
package velrato.android.common.structure.data.api.error;

public enum ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {
    INSTANCE;

    @Override
    public final ErrorHandler get() {
        return new ErrorHandler();
    }

    public static dagger.internal.Factory<ErrorHandler> create() {
        return INSTANCE;
    }
}
