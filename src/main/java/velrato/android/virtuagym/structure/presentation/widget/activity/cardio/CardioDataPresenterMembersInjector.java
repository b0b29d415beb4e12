/*
 * Dagger members injector that fills the collaborator fields of CardioDataPresenter. It holds
 * thirteen providers, one per injected field. The static create method receives them and forwards
 * them in the same order to the private constructor. injectMembers calls get() once on each
 * provider and assigns the result, so every injection asks the bindings again. Fields not covered
 * here, such as dataView and activityPlayer, are left as they are.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import dagger.MembersInjector;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class CardioDataPresenterMembersInjector implements MembersInjector<CardioDataPresenter> {
    /**
     * Held as Providers rather than values, so whether repeated injections share an object depends
     * on each binding, not on this class.
     */
    private final Provider<DialogFactory> dialogFactory;
    private final Provider<AccentColor> presenterStats;
    private final Provider<TooltipManager> dataViewFactory;
    private final Provider<SpeedUnit> settingsProvider;
    private final Provider<DistanceUnit> userProvider;
    private final Provider<WorkoutCalorieCalculator> deviceProvider;
    private final Provider<ResourceProvider> bandProvider;
    private final Provider<CardioDataStore> cardioDataStoreProvider;
    private final Provider<PlayerBus> playerBusProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<NeoHealthGoDevice> connectionProvider;
    private final Provider<PulseConnection> bandConnectionProvider;
    private final Provider<UserProfile> sessionProvider;

    @Override
    public final void injectMembers(final CardioDataPresenter instance) {
        // A null target fails at once with this message, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are paired with providers by type, not by name. For example, speedUnit takes
        // the SpeedUnit provider and distanceUnit takes the DistanceUnit provider. Changing a
        // field's type requires changing its line here.
        instance.dialogFactory = this.dialogFactory.get();
        instance.accentColor = this.presenterStats.get();
        instance.tooltipManager = this.dataViewFactory.get();
        instance.speedUnit = this.settingsProvider.get();
        instance.distanceUnit = this.userProvider.get();
        instance.calculator = this.deviceProvider.get();
        instance.resourceRetriever = this.bandProvider.get();
        // cardioDataStore and ActivityCardioDataView.dataStore are both filled from a CardioDataStore
        // provider. They are the same object only if that binding yields one shared instance.
        instance.cardioDataStore = this.cardioDataStoreProvider.get();
        instance.playerBus = this.playerBusProvider.get();
        instance.navigator = this.navigatorProvider.get();
        // connectionDevice and connectionBand are public on the presenter, so code outside the
        // package can read them once injection has run.
        instance.connectionDevice = this.connectionProvider.get();
        instance.connectionBand = this.bandConnectionProvider.get();
        // userSession is the last assignment; after it, every field this injector covers has been
        // assigned from its provider.
        instance.userSession = this.sessionProvider.get();
    }

    /**
     * The asserts run only with assertions enabled; without them a null provider is stored and
     * shows up as a NullPointerException at its get() call in injectMembers.
     */
    private CardioDataPresenterMembersInjector(Provider<DialogFactory> dialogFactory, Provider<AccentColor> presenterStats,
                                               Provider<TooltipManager> dataViewFactory, Provider<SpeedUnit> settingsProvider,
                                               Provider<DistanceUnit> userProvider, Provider<WorkoutCalorieCalculator> deviceProvider,
                                               Provider<ResourceProvider> bandProvider, Provider<CardioDataStore> cardioDataStoreProvider,
                                               Provider<PlayerBus> playerBusProvider, Provider<Navigator> navigatorProvider,
                                               Provider<NeoHealthGoDevice> connectionProvider, Provider<PulseConnection> bandConnectionProvider,
                                               Provider<UserProfile> sessionProvider) {
        assert dialogFactory != null;
        this.dialogFactory = dialogFactory;
        assert presenterStats != null;
        this.presenterStats = presenterStats;
        assert dataViewFactory != null;
        this.dataViewFactory = dataViewFactory;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
        assert bandProvider != null;
        this.bandProvider = bandProvider;
        assert cardioDataStoreProvider != null;
        this.cardioDataStoreProvider = cardioDataStoreProvider;
        assert playerBusProvider != null;
        this.playerBusProvider = playerBusProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert bandConnectionProvider != null;
        this.bandConnectionProvider = bandConnectionProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails
     * to compile instead of wiring a field to the wrong provider.
     */
    public static MembersInjector<CardioDataPresenter> create(Provider<DialogFactory> dialogFactory,
                                                             Provider<AccentColor> presenterStats,
                                                             Provider<TooltipManager> dataViewFactory,
                                                             Provider<SpeedUnit> settingsProvider,
                                                             Provider<DistanceUnit> userProvider,
                                                             Provider<WorkoutCalorieCalculator> deviceProvider,
                                                             Provider<ResourceProvider> bandProvider,
                                                             Provider<CardioDataStore> cardioDataStoreProvider,
                                                             Provider<PlayerBus> playerBusProvider,
                                                             Provider<Navigator> navigatorProvider,
                                                             Provider<NeoHealthGoDevice> connectionProvider,
                                                             Provider<PulseConnection> bandConnectionProvider,
                                                             Provider<UserProfile> sessionProvider) {
        // Arguments are forwarded by position, in the order the constructor declares them.
        return new CardioDataPresenterMembersInjector(
                dialogFactory, presenterStats, dataViewFactory, settingsProvider, userProvider,
                deviceProvider, bandProvider, cardioDataStoreProvider, playerBusProvider, navigatorProvider,
                connectionProvider, bandConnectionProvider, sessionProvider);
    }

}
