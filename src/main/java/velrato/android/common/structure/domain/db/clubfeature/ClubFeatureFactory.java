/*
 * Dagger factory for ClubAssetStore objects: each get call constructs a new ClubAssetStore, runs
 * the injector passed to create on it and returns it, so no instance is shared between calls.
 */
package velrato.android.common.structure.domain.db.clubfeature;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class creates {@code ClubAssetStore}s
 */
public final class ClubFeatureFactory implements Factory<ClubAssetStore> {
    private final MembersInjector<ClubAssetStore>membersInjector;

    @Override
    public final ClubAssetStore get() {
        ClubAssetStore instance = new ClubAssetStore();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ClubFeatureFactory(MembersInjector<ClubAssetStore>membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClubAssetStore> create(MembersInjector<ClubAssetStore>membersInjector) {
        return new ClubFeatureFactory(membersInjector);
    }

}
