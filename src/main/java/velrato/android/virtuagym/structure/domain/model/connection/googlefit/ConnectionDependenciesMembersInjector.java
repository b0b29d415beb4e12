/*
 * Fills a ConnectionDependencies instance for Dagger. injectMembers first delegates to the
 * DataHelper injector for inherited members, then assigns the five fields declared by
 * ConnectionDependencies from their providers. Instances come only from the static create method,
 * which takes the superclass injector and one provider per field.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;

public final class ConnectionDependenciesMembersInjector implements MembersInjector<ConnectionDependencies> {
    private final MembersInjector<DataHelper> membersInjector;
    private final Provider<MilesConverter> milesConverterProvider;
    private final Provider<MeasurementSystem> measurementSystemProvider;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<UserProfile> userProvider;

    @Override
    public final void injectMembers(ConnectionDependencies instance) {
        // Fails fast on null with an explicit message, before any injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass fields, so whatever DataHelper
        // receives is in place when these fields are assigned.
        membersInjector.injectMembers(instance);
        // get() is called once per field on every injection, so whether instances are shared
        // across injected objects depends on how each provider is bound.
        instance.milesConverter = milesConverterProvider.get();
        instance.measurementSystem = measurementSystemProvider.get();
        instance.speedUnit = speedUnitProvider.get();
        instance.distanceUnit = distanceUnitProvider.get();
        instance.user = userProvider.get();
    }

    private ConnectionDependenciesMembersInjector(MembersInjector<DataHelper> membersInjector, Provider<MilesConverter> milesConverterProvider, Provider<MeasurementSystem> measurementSystemProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<UserProfile> userProvider) {
        // These checks run only with assertions enabled. Without them, a null argument is stored
        // and fails later, inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert milesConverterProvider != null;
        this.milesConverterProvider = milesConverterProvider;
        assert measurementSystemProvider != null;
        this.measurementSystemProvider = measurementSystemProvider;
        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<ConnectionDependencies> create(MembersInjector<DataHelper> membersInjector, Provider<MilesConverter> milesConverterProvider, Provider<MeasurementSystem> measurementSystemProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<UserProfile> userProvider) {
        return new ConnectionDependenciesMembersInjector(membersInjector, milesConverterProvider, measurementSystemProvider, speedUnitProvider, distanceUnitProvider, userProvider);
    }
}
