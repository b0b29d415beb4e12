/*
 * Dagger members injector for ClubFeatureHolder: injectMembers rejects null, then stores a
 * ClubFeatureMapper from the provider in the holder's public field. Whether that mapper is new or
 * shared on each call depends on the provider.
 */
package velrato.android.common.structure.domain.db.clubfeature;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

/**
 * This class injects members into {@code ClubFeatureHolder}s
 */
public final class ClubFeatureHolderMembersInjector implements MembersInjector<ClubFeatureHolder>{
    private final Provider<ClubFeatureMapper> clubFeatureMapper;

    @Override
    public final void injectMembers(ClubFeatureHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.clubFeatureMapper = clubFeatureMapper.get();
    }

    private ClubFeatureHolderMembersInjector(Provider<ClubFeatureMapper> clubFeatureMapper) {
        // The assert guards against a null provider only when assertions are enabled.
        assert clubFeatureMapper != null;
        this.clubFeatureMapper = clubFeatureMapper;
    }

    public static MembersInjector<ClubFeatureHolder> create(Provider<ClubFeatureMapper> clubFeatureMapper) {
        return new ClubFeatureHolderMembersInjector(clubFeatureMapper);
    }

}
