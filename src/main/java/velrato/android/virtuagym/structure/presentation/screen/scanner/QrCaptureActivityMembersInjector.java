/*
 * Fills the injected field of a MeasurementStringParser. injectMembers takes a MeasurementParser
 * from the provider passed to create and stores it in the parser's mMeasurementResponseDecoder
 * field.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;

public final class QrCaptureActivityMembersInjector implements dagger.MembersInjector<MeasurementStringParser> {
    private final javax.inject.Provider<MeasurementParser> measurementParserProvider;

    @Override
    public final void injectMembers(MeasurementStringParser activity) {
        // A null target fails fast with NullPointerException rather than silently skipping
        // injection.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each call gets a new or a shared MeasurementParser depends on the provider's
        // scope.
        activity.mMeasurementResponseDecoder = measurementParserProvider.get();
    }

    private QrCaptureActivityMembersInjector(javax.inject.Provider<MeasurementParser> measurementParserProvider) {
        assert measurementParserProvider != null;
        this.measurementParserProvider = measurementParserProvider;
    }

    public static dagger.MembersInjector<MeasurementStringParser> create(javax.inject.Provider<MeasurementParser> measurementParserProvider) {
        return new QrCaptureActivityMembersInjector(measurementParserProvider);
    }
}
