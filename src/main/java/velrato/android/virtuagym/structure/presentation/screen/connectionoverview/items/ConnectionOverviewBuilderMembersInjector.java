/*
 * Fills every dependency field of a ConnectionOverviewBuilder from a matching Provider. create
 * stores eleven providers, one per builder field. injectMembers calls get on each provider and
 * assigns the result straight into the builder's package-visible or public fields. Whether a get
 * returns a shared or a fresh object depends on how the provider was bound, not on this class.
 * ConnectionOverviewBuilderFactory calls injectMembers on every builder it creates.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController;

import javax.inject.Provider;

public final class ConnectionOverviewBuilderMembersInjector implements MembersInjector<ConnectionOverviewBuilder> {
    /**
     * Each provider pairs with the builder field that has the same name without the Provider
     * suffix. Adding or removing a builder field means changing this set, the constructor, create
     * and injectMembers together, since the assignments are one to one.
     */
    private final Provider<UserProfile> preferencesProvider;
    private final Provider<NeoHealthOneDevice> jstyleOneConnectionManagerProvider;
    private final Provider<NeoHealthOneCommandFactory> jstyleOneDeviceProvider;
    private final Provider<OnyxScale> neohealthDeviceProvider;
    private final Provider<NeoHealthOnyxManager> neohealthConnectionProvider;
    private final Provider<NeoHealthGoDevice> jstyleGoConnectionProvider;
    private final Provider<NeoHealthGoBleController> jstyleGoDeviceProvider;
    private final Provider<PulseConnection> neohealthScaleConnectionProvider;
    private final Provider<HeartRateController> heartRateControllerProvider;
    private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider;
    private final Provider<ClubFeatures> clubManagerProvider;

    @Override
    public final void injectMembers(ConnectionOverviewBuilder instance) {
        // A null target is rejected with an explicit NullPointerException and message before any
        // provider's get is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in field declaration order, and each provider's get is called once per
        // injection. Two builders injected one after the other therefore each receive their own
        // get result for every field.
        instance.preferences = preferencesProvider.get();
        instance.jstyleOneConnectionManager = jstyleOneConnectionManagerProvider.get();
        instance.jstyleOneDevice = jstyleOneDeviceProvider.get();
        instance.neohealthDevice = neohealthDeviceProvider.get();
        instance.neohealthConnection = neohealthConnectionProvider.get();
        instance.jstyleGoConnection = jstyleGoConnectionProvider.get();
        instance.jstyleGoDevice = jstyleGoDeviceProvider.get();
        instance.neohealthScaleConnection = neohealthScaleConnectionProvider.get();
        instance.heartRateController = heartRateControllerProvider.get();
        instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepositoryProvider.get();
        instance.clubManager = clubManagerProvider.get();
    }

    /**
     * The asserts check for null providers only when the JVM runs with assertions enabled.
     * Otherwise a null provider is stored and fails later, inside injectMembers.
     */
    private ConnectionOverviewBuilderMembersInjector(Provider<UserProfile> preferencesProvider, Provider<NeoHealthOneDevice> jstyleOneConnectionManagerProvider, Provider<NeoHealthOneCommandFactory> jstyleOneDeviceProvider, Provider<OnyxScale> neohealthDeviceProvider, Provider<NeoHealthOnyxManager> neohealthConnectionProvider, Provider<NeoHealthGoDevice> jstyleGoConnectionProvider, Provider<NeoHealthGoBleController> jstyleGoDeviceProvider, Provider<PulseConnection> neohealthScaleConnectionProvider, Provider<HeartRateController> heartRateControllerProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider, Provider<ClubFeatures> clubManagerProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert jstyleOneConnectionManagerProvider != null;
        this.jstyleOneConnectionManagerProvider = jstyleOneConnectionManagerProvider;
        assert jstyleOneDeviceProvider != null;
        this.jstyleOneDeviceProvider = jstyleOneDeviceProvider;
        assert neohealthDeviceProvider != null;
        this.neohealthDeviceProvider = neohealthDeviceProvider;
        assert neohealthConnectionProvider != null;
        this.neohealthConnectionProvider = neohealthConnectionProvider;
        assert jstyleGoConnectionProvider != null;
        this.jstyleGoConnectionProvider = jstyleGoConnectionProvider;
        assert jstyleGoDeviceProvider != null;
        this.jstyleGoDeviceProvider = jstyleGoDeviceProvider;
        assert neohealthScaleConnectionProvider != null;
        this.neohealthScaleConnectionProvider = neohealthScaleConnectionProvider;
        assert heartRateControllerProvider != null;
        this.heartRateControllerProvider = heartRateControllerProvider;
        assert bodyMetricDefinitionRepositoryProvider != null;
        this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
        assert clubManagerProvider != null;
        this.clubManagerProvider = clubManagerProvider;
    }

    /**
     * Only way to obtain an injector, since the constructor is private; the arguments follow the
     * builder's field order.
     */
    public static MembersInjector<ConnectionOverviewBuilder> create(Provider<UserProfile> preferencesProvider, Provider<NeoHealthOneDevice> jstyleOneConnectionManagerProvider, Provider<NeoHealthOneCommandFactory> jstyleOneDeviceProvider, Provider<OnyxScale> neohealthDeviceProvider, Provider<NeoHealthOnyxManager> neohealthConnectionProvider, Provider<NeoHealthGoDevice> jstyleGoConnectionProvider, Provider<NeoHealthGoBleController> jstyleGoDeviceProvider, Provider<PulseConnection> neohealthScaleConnectionProvider, Provider<HeartRateController> heartRateControllerProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider, Provider<ClubFeatures> clubManagerProvider) {
        return new ConnectionOverviewBuilderMembersInjector(preferencesProvider, jstyleOneConnectionManagerProvider, jstyleOneDeviceProvider, neohealthDeviceProvider, neohealthConnectionProvider, jstyleGoConnectionProvider, jstyleGoDeviceProvider, neohealthScaleConnectionProvider, heartRateControllerProvider, bodyMetricDefinitionRepositoryProvider, clubManagerProvider);
    }
}
