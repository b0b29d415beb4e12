/*
 * Injects a PulseConnection in two stages: the parent NeoHealthConnection injector runs first,
 * then four PulseConnection fields are set from their providers. create and the private
 * constructor keep the parent injector and the four providers, and each is asserted non-null. One
 * injectMembers call asks each provider once.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import javax.inject.Provider;

public final class PulseConnectionMembersInjector implements MembersInjector<PulseConnection> {
    private final MembersInjector<NeoHealthConnection> parentInjector;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<ResourceProvider> textProviderProvider;
    private final Provider<UserProfile> sessionProvider;

    public static MembersInjector<PulseConnection> create(MembersInjector<NeoHealthConnection> parentInjector,
                                                         Provider<ClubFeatures> clubProvider,
                                                         Provider<PackageManager> packageManagerProvider,
                                                         Provider<ResourceProvider> textProviderProvider,
                                                         Provider<UserProfile> sessionProvider) {
        return new PulseConnectionMembersInjector(parentInjector, clubProvider, packageManagerProvider,
                textProviderProvider, sessionProvider);
    }

    @Override
    public final void injectMembers(PulseConnection instance) {
        // Throws before the parent injector or any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injector runs first, so inherited fields are already set before any
        // PulseConnection provider is asked.
        parentInjector.injectMembers(instance);
        instance.club = clubProvider.get();
        // packageManager and session feed isConnected, and textProvider feeds getBuyUrl.
        instance.packageManager = packageManagerProvider.get();
        instance.textProvider = textProviderProvider.get();
        instance.session = sessionProvider.get();
    }

    private PulseConnectionMembersInjector(MembersInjector<NeoHealthConnection> parentInjector,
                                          Provider<ClubFeatures> clubProvider,
                                          Provider<PackageManager> packageManagerProvider,
                                          Provider<ResourceProvider> textProviderProvider,
                                          Provider<UserProfile> sessionProvider) {
        // These checks run only with assertions enabled; otherwise a null argument surfaces as a
        // NullPointerException in injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert textProviderProvider != null;
        this.textProviderProvider = textProviderProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }
}
