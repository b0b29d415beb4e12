/*
 * Dagger factory for ClubFeatures. Each get call creates a new instance and injects its context
 * before returning it, using the injector passed to create.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeaturesFactory implements Factory<ClubFeatures> {
    private final MembersInjector<ClubFeatures>
            membersInjector;

    @Override
    public ClubFeatures get() {
        ClubFeatures instance = new ClubFeatures();
        // Without this step the context field stays null, and every instance flag check fails on
        // its resource default.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ClubFeaturesFactory(
            MembersInjector<ClubFeatures> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClubFeatures> create(
            MembersInjector<ClubFeatures> membersInjector) {
        return new ClubFeaturesFactory(membersInjector);
    }
}
