/*
 * Supplies a MeasurementStringParser for dependency injection. Each get() constructs a new parser,
 * fills its injected fields through the members injector passed to create, and returns it, so no
 * instance is shared between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

public final class QrCaptureActivityFactory implements dagger.internal.Factory<MeasurementStringParser> {
    private final dagger.MembersInjector<MeasurementStringParser> membersInjector;

    @Override
    public final MeasurementStringParser get() {
        MeasurementStringParser parser = new MeasurementStringParser();
        membersInjector.injectMembers(parser);
        return parser;
    }

    private QrCaptureActivityFactory(dagger.MembersInjector<MeasurementStringParser> membersInjector) {
        // The null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<MeasurementStringParser> create(dagger.MembersInjector<MeasurementStringParser> membersInjector) {
        return new QrCaptureActivityFactory(membersInjector);
    }
}
