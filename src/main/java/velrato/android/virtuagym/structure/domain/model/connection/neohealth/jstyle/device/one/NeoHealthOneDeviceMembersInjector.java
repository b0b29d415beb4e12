/*
 * Dagger members injector for NeoHealthOneDevice: it runs the NeoHealthConnection injector for
 * inherited fields, then sets clubFeatures, packageManager, userProfile and resourceProvider, each
 * from its own provider. A device must pass through it before use, because isConnected and
 * getBuyUrl read these fields directly.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import javax.inject.Provider;

public final class NeoHealthOneDeviceMembersInjector implements MembersInjector<NeoHealthOneDevice> {
    private final MembersInjector<NeoHealthConnection> supertypeInjector;
    private final Provider<ClubFeatures> clubFeaturesProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<UserProfile> userProfileProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    @Override
    public final void injectMembers(NeoHealthOneDevice instance) {
        // A null instance is rejected up front with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set before the subclass fields, so the object is fully filled only
        // after the last assignment.
        supertypeInjector.injectMembers(instance);
        instance.clubFeatures = clubFeaturesProvider.get();
        // isConnected dereferences packageManager and userProfile, so a device that skipped
        // injection throws there.
        instance.packageManager = packageManagerProvider.get();
        instance.userProfile = userProfileProvider.get();
        // getBuyUrl reads its link through this field.
        instance.resourceProvider = resourceProviderProvider.get();
    }

    public static MembersInjector<NeoHealthOneDevice> create(
            MembersInjector<NeoHealthConnection> supertypeInjector,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserProfile> userProfileProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        // Creates a new injector holding the five providers; no provider is called until
        // injectMembers runs.
        return new NeoHealthOneDeviceMembersInjector(supertypeInjector, clubFeaturesProvider, packageManagerProvider, userProfileProvider, resourceProviderProvider);
    }

    private NeoHealthOneDeviceMembersInjector(
            MembersInjector<NeoHealthConnection> supertypeInjector,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<UserProfile> userProfileProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later as a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert clubFeaturesProvider != null;
        this.clubFeaturesProvider = clubFeaturesProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
    }
}
