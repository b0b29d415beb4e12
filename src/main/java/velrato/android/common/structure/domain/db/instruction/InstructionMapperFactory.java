/*
 * Supplies InstructionMapper instances for dagger: each get() builds a new mapper and runs the
 * members injector on it before returning it, so a caller does not see an instance whose injected
 * members are unset.
 */
package velrato.android.common.structure.domain.db.instruction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InstructionMapperFactory implements Factory<InstructionMapper> {
    private final MembersInjector<InstructionMapper> mapperInjector;

    @Override
    public final InstructionMapper get() {
        InstructionMapper mapper = new InstructionMapper();
        mapperInjector.injectMembers(mapper);
        return mapper;
    }


    private InstructionMapperFactory(MembersInjector<InstructionMapper> mapperInjector) {
        // Checked only with assertions enabled; a null injector otherwise throws in get().
        assert mapperInjector != null;

        this.mapperInjector = mapperInjector;
    }

    public static Factory<InstructionMapper> create(MembersInjector<InstructionMapper> mapperInjector) {
        return new InstructionMapperFactory(mapperInjector);
    }
}
