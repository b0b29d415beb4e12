/*
 * Dagger members injector for StartupActivity. create wraps the parent BaseActivity injector and
 * one provider per field. injectMembers runs the parent injection first and then assigns
 * sessionManager, navigator, tracker and rateAppHelper from their providers. Each call asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppHelper;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class StartupActivityMembersInjector implements MembersInjector {
    private final MembersInjector<BaseActivity> parentInjector;
    private final Provider<ObservableProvider> sessionManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsLogger> trackerProvider;
    private final Provider<RateAppHelper> rateAppHelperProvider;

    /**
     * The argument is typed Object, so anything that is not a StartupActivity fails the cast with
     * ClassCastException before the null check.
     */
    @Override
    public final void injectMembers(Object o) {
        StartupActivity instance = (StartupActivity) o;
        // Casting null succeeds, so this check is what rejects a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are filled before this class's own four.
        parentInjector.injectMembers(instance);
        instance.sessionManager = sessionManagerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.tracker = trackerProvider.get();
        instance.rateAppHelper = rateAppHelperProvider.get();
    }

    private StartupActivityMembersInjector(MembersInjector<BaseActivity> parentInjector, Provider<ObservableProvider> sessionManagerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsLogger> trackerProvider, Provider<RateAppHelper> rateAppHelperProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and throws NullPointerException at injection time.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert rateAppHelperProvider != null;
        this.rateAppHelperProvider = rateAppHelperProvider;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static MembersInjector<StartupActivity> create(
            MembersInjector<BaseActivity> parentInjector,
            Provider<ObservableProvider> sessionManagerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<AnalyticsLogger> trackerProvider,
            Provider<RateAppHelper> rateAppHelperProvider) {
        return new StartupActivityMembersInjector(parentInjector, sessionManagerProvider, navigatorProvider, trackerProvider, rateAppHelperProvider);
    }
}
