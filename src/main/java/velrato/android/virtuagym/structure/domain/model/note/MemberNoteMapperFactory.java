/*
 * Dagger factory for MemberNoteMapper. get() creates a new mapper on each call and passes it
 * through the members injector before returning it. The private constructor means instances come
 * only from create().
 */
package velrato.android.virtuagym.structure.domain.model.note;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MemberNoteMapperFactory implements Factory<MemberNoteMapper> {
    private final MembersInjector<MemberNoteMapper> membersInjector;

    @Override
    public final MemberNoteMapper get() {
        MemberNoteMapper instance = new MemberNoteMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MemberNoteMapperFactory(MembersInjector<MemberNoteMapper> membersInjector) {
        // This check takes effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MemberNoteMapper> create(MembersInjector<MemberNoteMapper> membersInjector) {
        return new MemberNoteMapperFactory(membersInjector);
    }
}
