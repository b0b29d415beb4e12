/*
 * Fills the three package-private dependencies of BodyMetricFactory from their providers.
 * BodyMetricFactory_Factory calls injectMembers right after constructing each instance. The create
 * methods read these fields, so a factory that was never injected fails with a
 * NullPointerException on first use.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;

import javax.inject.Provider;

public final class BodyMetricFactory_MembersInjector implements MembersInjector<BodyMetricFactory> {

    private final Provider<UnitConverter> converterProvider;

    private final Provider<UserProfile> settingsProvider;

    private final Provider<BodyMetricDefinitionStorage> definitionsProvider;

    @Override
    public void injectMembers(BodyMetricFactory instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection; whether it hands back a shared or a new
        // object is up to the provider.
        instance.converter = converterProvider.get();
        instance.settings = settingsProvider.get();
        instance.definitions = definitionsProvider.get();
    }

    private BodyMetricFactory_MembersInjector(Provider<UnitConverter> converterProvider, Provider<UserProfile> settingsProvider, Provider<BodyMetricDefinitionStorage> definitionsProvider) {
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert definitionsProvider != null;
        this.definitionsProvider = definitionsProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector; it takes one
     * provider per field.
     */
    public static MembersInjector<BodyMetricFactory> create(Provider<UnitConverter> converterProvider, Provider<UserProfile> settingsProvider, Provider<BodyMetricDefinitionStorage> definitionsProvider) {
        return new BodyMetricFactory_MembersInjector(converterProvider, settingsProvider, definitionsProvider);
    }
}
