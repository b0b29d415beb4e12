package velrato.android.virtuagym.structure.presentation.screen.scanner;

/**
 * Provides a new MeasurementStringParser on every get(), with its members injected before it is
 * returned.
 */
public final class QrCaptureActivityFactory implements a.a.a_2<MeasurementStringParser> {
    private final a.a_2<MeasurementStringParser> membersInjector;

    @Override
    public final MeasurementStringParser get() {
        MeasurementStringParser parser = new MeasurementStringParser();
        membersInjector.injectMembers(parser);
        return parser;
    }

    private QrCaptureActivityFactory(a.a_2<MeasurementStringParser> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<MeasurementStringParser> create(a.a_2<MeasurementStringParser> membersInjector) {
        return new QrCaptureActivityFactory(membersInjector);
    }
}
