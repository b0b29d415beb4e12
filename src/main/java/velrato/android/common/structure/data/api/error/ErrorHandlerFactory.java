package velrato.android.common.structure.data.api.error;

public enum ErrorHandlerFactory implements a.a.a_2<ErrorHandler> {
    INSTANCE;

    @Override
    public final ErrorHandler get() {
        // Builds a new ErrorHandler on every call, although the factory itself is a single
        // instance.
        return new ErrorHandler();
    }

    public static a.a.a_2<ErrorHandler> create() {
        return INSTANCE;
    }
}
