/*
 * Dagger members injector for ClubInserter: injectMembers first runs the injector for the
 * InsertOperation<Club> base, then sets clubMapper from its provider, so base-class fields are
 * filled before the subclass field. Instances come only from the static create method, since the
 * constructor is private.
 */
package velrato.android.common.structure.domain.db.club.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

/**
 * This class injects members into {@code ClubInserter}s
 */
public final class ClubInserterMembersInjector implements MembersInjector<ClubInserter>{
    private final MembersInjector<InsertOperation<Club>>clubBase;
    private final Provider<ClubMapper> clubMapperProvider;

    @Override
    public final void injectMembers(ClubInserter instance) {
        // A null instance is rejected before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        clubBase.injectMembers(instance);
        instance.clubMapper = clubMapperProvider.get();
    }

    private ClubInserterMembersInjector(MembersInjector<InsertOperation<Club>>clubBase, Provider<ClubMapper> clubMapperProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null dependency
        // fails later, inside injectMembers.
        assert clubBase != null;
        this.clubBase = clubBase;
        assert clubMapperProvider != null;
        this.clubMapperProvider = clubMapperProvider;
    }

    public static MembersInjector<ClubInserter> create(MembersInjector<InsertOperation<Club>>clubBase, Provider<ClubMapper> clubMapperProvider) {
        return new ClubInserterMembersInjector(clubBase, clubMapperProvider);
    }

}
