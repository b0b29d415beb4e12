/*
 * Supplies PairMapper instances for Dagger, creating a new one on each get() call and running its
 * members injector before returning it. toApi itself is static and needs no instance.
 */
package velrato.android.virtuagym.structure.domain.model.mapping;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PairMapperFactory implements Factory<PairMapper> {
    private final MembersInjector<PairMapper> membersInjector;

    @Override public final PairMapper get() {
        PairMapper instance = new PairMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PairMapperFactory(MembersInjector<PairMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PairMapper> create(MembersInjector<PairMapper> membersInjector) {
        return new PairMapperFactory(membersInjector);
    }
}
