/*
 * Fills a NeoHealthGoDevice in two stages. First the injector for its NeoHealthConnection part
 * sets the inherited fields, then four providers supply club, packageManager, userSettings and
 * localizer. create() only captures the injector and providers; nothing is fetched until
 * injectMembers runs, and each run fetches afresh.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.content.pm.PackageManager;
import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NeoHealthGoDevice}.
 */
public final class NeoHealthGoDevice_MembersInjector implements MembersInjector<NeoHealthGoDevice> {

    private final MembersInjector<NeoHealthConnection> baseMembersInjector;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<UserProfile> domainProvider;
    private final Provider<ResourceProvider> presenterProvider;

    private NeoHealthGoDevice_MembersInjector(MembersInjector<NeoHealthConnection> baseMembersInjector,
                              Provider<ClubFeatures> clubProvider,
                              Provider<PackageManager> packageManagerProvider,
                              Provider<UserProfile> domainProvider,
                              Provider<ResourceProvider> presenterProvider) {
        // These checks are asserts, so they are skipped unless assertions are enabled. When
        // skipped, a null argument only surfaces at the first injectMembers call.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoDevice instance) {
        // Rejecting null here keeps the base injector from ever receiving a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs before the subclass fields are set, so whatever the
        // NeoHealthConnection injection assigns is already in place when club and the rest are
        // written. If it throws, none of the four fields below are set.
        baseMembersInjector.injectMembers(instance);
        instance.club = clubProvider.get();
        instance.packageManager = packageManagerProvider.get();
        instance.userSettings = domainProvider.get();
        instance.localizer = presenterProvider.get();
    }

    public static MembersInjector<NeoHealthGoDevice> create(MembersInjector<NeoHealthConnection> baseMembersInjector,
                                                            Provider<ClubFeatures> clubProvider,
                                                            Provider<PackageManager> packageManagerProvider,
                                                            Provider<UserProfile> domainProvider,
                                                            Provider<ResourceProvider> presenterProvider) {
        return new NeoHealthGoDevice_MembersInjector(baseMembersInjector, clubProvider, packageManagerProvider, domainProvider, presenterProvider);
    }
}
