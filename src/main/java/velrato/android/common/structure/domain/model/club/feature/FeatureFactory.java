/*
 * Dagger factory for ClubFeatureMapper: every get() call creates a fresh mapper and lets the held
 * MembersInjector fill its injected members before handing it out.
 */
package velrato.android.common.structure.domain.model.club.feature;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeatureFactory implements Factory<ClubFeatureMapper> {
    private final MembersInjector<ClubFeatureMapper> membersInjector;

    @Override
    public final ClubFeatureMapper get() {
        ClubFeatureMapper instance = new ClubFeatureMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private FeatureFactory(MembersInjector<ClubFeatureMapper> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Instances come only from here because the constructor is private.
     */
    public static Factory<ClubFeatureMapper> create(MembersInjector<ClubFeatureMapper> membersInjector) {
        return new FeatureFactory(membersInjector);
    }
}
