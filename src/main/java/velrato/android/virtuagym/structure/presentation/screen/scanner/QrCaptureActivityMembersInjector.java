package velrato.android.virtuagym.structure.presentation.screen.scanner;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;

public final class QrCaptureActivityMembersInjector implements a.a_2<MeasurementStringParser> {
    private final javax.a.a_2<MeasurementParser> measurementParserProvider;

    @Override
    public final void injectMembers(MeasurementStringParser activity) {
        // A null target is rejected explicitly, before the provider is called.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider again for each parser that is injected.
        activity.measurementResponseDecoder = measurementParserProvider.get();
    }

    private QrCaptureActivityMembersInjector(javax.a.a_2<MeasurementParser> measurementParserProvider) {
        // This assert only runs when assertions are enabled, which Android does not do by default.
        assert measurementParserProvider != null;
        this.measurementParserProvider = measurementParserProvider;
    }

    public static a.a_2<MeasurementStringParser> create(javax.a.a_2<MeasurementParser> measurementParserProvider) {
        return new QrCaptureActivityMembersInjector(measurementParserProvider);
    }
}
