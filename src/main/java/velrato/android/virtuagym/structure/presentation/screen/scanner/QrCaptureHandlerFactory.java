/*
 * Creates a QrCaptureHandler with its no-argument constructor and runs the given members injector
 * on it to fill its fields. Every get call returns a new, injected handler. The injector is
 * asserted non-null when the factory is created.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QrCaptureHandlerFactory implements Factory<QrCaptureHandler> {
    private final MembersInjector<QrCaptureHandler> injector;

    @Override
    public final QrCaptureHandler get() {
        QrCaptureHandler instance = new QrCaptureHandler();
        this.injector.injectMembers(instance);
        return instance;
    }

    public static Factory<QrCaptureHandler> create(MembersInjector<QrCaptureHandler> injector) {
        return new QrCaptureHandlerFactory(injector);
    }

    private QrCaptureHandlerFactory(MembersInjector<QrCaptureHandler> injector) {
        assert injector != null;
        this.injector = injector;
    }
}
