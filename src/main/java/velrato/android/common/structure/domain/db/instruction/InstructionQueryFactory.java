/*
 * Creates InstructionQuery objects for dagger: get() makes a fresh query on every call and runs
 * the members injector on it, which sets the mapper field queryInstructions relies on, before
 * returning it.
 */
package velrato.android.common.structure.domain.db.instruction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InstructionQueryFactory implements Factory<InstructionQuery> {
    private final MembersInjector<InstructionQuery> injector;

    @Override
    public final InstructionQuery get() {
        InstructionQuery query = new InstructionQuery();
        injector.injectMembers(query);
        return query;
    }

    private InstructionQueryFactory(MembersInjector<InstructionQuery> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<InstructionQuery> create(MembersInjector<InstructionQuery> injector) {
        return new InstructionQueryFactory(injector);
    }
}
