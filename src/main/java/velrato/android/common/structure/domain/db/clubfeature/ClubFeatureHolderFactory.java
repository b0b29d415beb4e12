/*
 * Dagger factory for ClubFeatureHolder: every get call creates a new holder, runs the injector
 * given to create on it and returns it. The private constructor and the static create method keep
 * construction in one place.
 */
package velrato.android.common.structure.domain.db.clubfeature;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class creates {@code ClubFeatureHolder}s
 */
public final class ClubFeatureHolderFactory implements Factory<ClubFeatureHolder> {
    private final MembersInjector<ClubFeatureHolder>membersInjector;

    @Override
    public final ClubFeatureHolder get() {
        ClubFeatureHolder instance = new ClubFeatureHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ClubFeatureHolderFactory(MembersInjector<ClubFeatureHolder>membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClubFeatureHolder> create(MembersInjector<ClubFeatureHolder>membersInjector) {
        return new ClubFeatureHolderFactory(membersInjector);
    }

}
