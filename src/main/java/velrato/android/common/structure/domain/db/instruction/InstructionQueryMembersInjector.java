/*
 * Sets the mapper field of an InstructionQuery from a provider; InstructionQueryFactory.get()
 * calls it on each new query, and instances come only from the static create().
 */
package velrato.android.common.structure.domain.db.instruction;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstructionQueryMembersInjector implements MembersInjector<InstructionQuery> {
    private final Provider<InstructionMapper> mapperProvider;

    @Override
    public final void injectMembers(InstructionQuery instance) {
        // A null target throws here instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked once per injected query.
            instance.mapper = mapperProvider.get();
        }
    }

    private InstructionQueryMembersInjector(Provider<InstructionMapper> mapperProvider) {
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static MembersInjector<InstructionQuery> create(Provider<InstructionMapper> mapperProvider) {
        return new InstructionQueryMembersInjector(mapperProvider);
    }
}
