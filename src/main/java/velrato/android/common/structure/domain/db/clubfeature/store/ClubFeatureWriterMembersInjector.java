/*
 * Dagger members injector for ClubFeatureWriter: injectMembers first applies the injector for the
 * InsertOperation<Club> base class, then sets featureConverter from its provider, so base fields
 * are in place before the subclass field. The constructor is private, so the static create method
 * is the only way to obtain one.
 */
package velrato.android.common.structure.domain.db.clubfeature.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

/**
 * This class injects members into {@code ClubFeatureWriter}s
 */
public final class ClubFeatureWriterMembersInjector implements MembersInjector<ClubFeatureWriter>{
    private final MembersInjector<InsertOperation<Club>>clubBase;
    private final Provider<ClubFeatureMapper> featureConverterProvider;

    @Override
    public final void injectMembers(ClubFeatureWriter instance) {
        // Null is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        clubBase.injectMembers(instance);
        instance.featureConverter = featureConverterProvider.get();
    }

    private ClubFeatureWriterMembersInjector(MembersInjector<InsertOperation<Club>>clubBase, Provider<ClubFeatureMapper> featureConverterProvider) {
        // These asserts run only with Java assertions enabled; without them, a null dependency
        // surfaces when injectMembers calls it.
        assert clubBase != null;
        this.clubBase = clubBase;
        assert featureConverterProvider != null;
        this.featureConverterProvider = featureConverterProvider;
    }

    public static MembersInjector<ClubFeatureWriter> create(MembersInjector<InsertOperation<Club>>clubBase, Provider<ClubFeatureMapper> featureConverterProvider) {
        return new ClubFeatureWriterMembersInjector(clubBase, featureConverterProvider);
    }

}
