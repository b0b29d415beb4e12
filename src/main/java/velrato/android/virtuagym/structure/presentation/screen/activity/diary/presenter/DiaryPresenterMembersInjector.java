/*
 * Fills a DiaryPresenter with ten collaborators, each taken from its own javax.inject Provider
 * when injectMembers runs. The providers arrive through create, the public entry point, and the
 * private constructor asserts that each one is non-null. view, tooltipState and tooltipsChecked
 * are left untouched. The two subscription groups keep the instances made by their field
 * initializers.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class DiaryPresenterMembersInjector implements MembersInjector<DiaryPresenter> {
    /**
     * One provider per injected field. The declaration order differs from the constructor order,
     * which has no effect because each field is assigned by name.
     */
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<NeoHealthGoDevice> goDeviceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<PulseConnection> neoHealthProvider;
    private final Provider<QrCaptureHandler> scannerProvider;
    private final Provider<DayEventBus> dayEventBusProvider;
    private final Provider<TooltipManager> tooltipHelperProvider;

    @Override
    public final void injectMembers(DiaryPresenter instance) {
        // A null target fails at once, before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs once per injection. Whether it returns a shared object or a new one
        // depends on how that provider was bound.
        instance.dateFormatter = dateFormatterProvider.get();
        // openFabMenu and closeFabMenu call this helper, and TooltipCheckAction shows tooltips
        // through it.
        instance.tooltipHelper = tooltipHelperProvider.get();
        instance.analyticsLogger = analyticsLoggerProvider.get();
        // DayEventBus publishes through static methods over static subjects, so this instance
        // reaches the same channels as direct static calls.
        instance.dayEventBus = dayEventBusProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.club = clubProvider.get();
        instance.context = contextProvider.get();
        instance.neoHealthGoDevice = goDeviceProvider.get();
        // updateHeartRateFab reads both device connections, so both have to be injected before it
        // runs.
        instance.neoHealthConnection = neoHealthProvider.get();
        instance.scanner = scannerProvider.get();
    }

    /**
     * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
     * compile instead of mixing up fields.
     */
    private DiaryPresenterMembersInjector(Provider<DateFormatter> dateFormatterProvider,
                                          Provider<TooltipManager> tooltipHelperProvider,
                                          Provider<AnalyticsLogger> analyticsLoggerProvider,
                                          Provider<DayEventBus> dayEventBusProvider,
                                          Provider<Navigator> navigatorProvider,
                                          Provider<ClubFeatures> clubProvider,
                                          Provider<Context> contextProvider,
                                          Provider<NeoHealthGoDevice> goDeviceProvider,
                                          Provider<PulseConnection> neoHealthProvider,
                                          Provider<QrCaptureHandler> scannerProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider is
        // stored and fails later, when injectMembers calls its get().
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert tooltipHelperProvider != null;
        this.tooltipHelperProvider = tooltipHelperProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        assert dayEventBusProvider != null;
        this.dayEventBusProvider = dayEventBusProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert goDeviceProvider != null;
        this.goDeviceProvider = goDeviceProvider;
        assert neoHealthProvider != null;
        this.neoHealthProvider = neoHealthProvider;
        assert scannerProvider != null;
        this.scannerProvider = scannerProvider;
    }

    /**
     * Takes the parameters in the constructor's order, with the tooltip provider second, not in
     * the order the fields are declared.
     */
    public static MembersInjector<DiaryPresenter> create(Provider<DateFormatter> dateFormatterProvider,
                                                         Provider<TooltipManager> tooltipHelperProvider,
                                                         Provider<AnalyticsLogger> analyticsLoggerProvider,
                                                         Provider<DayEventBus> dayEventBusProvider,
                                                         Provider<Navigator> navigatorProvider,
                                                         Provider<ClubFeatures> clubProvider,
                                                         Provider<Context> contextProvider,
                                                         Provider<NeoHealthGoDevice> goDeviceProvider,
                                                         Provider<PulseConnection> neoHealthProvider,
                                                         Provider<QrCaptureHandler> scannerProvider) {
        // Passes every provider straight through, in the same order.
        return new DiaryPresenterMembersInjector(dateFormatterProvider,
                                                 tooltipHelperProvider,
                                                 analyticsLoggerProvider,
                                                 dayEventBusProvider,
                                                 navigatorProvider,
                                                 clubProvider,
                                                 contextProvider,
                                                 goDeviceProvider,
                                                 neoHealthProvider,
                                                 scannerProvider);
    }
}
