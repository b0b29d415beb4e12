/*
 * Creates a MemberNotesUploadSync with its no-argument constructor and hands it to the members
 * injector, so the query, API and writer fields are set before get returns it. The private
 * constructor leaves create as the only way to build this factory.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MemberNotesUploadSyncFactory implements Factory<MemberNotesUploadSync> {
    private final MembersInjector<MemberNotesUploadSync> membersInjector;

    @Override
    public MemberNotesUploadSync get() {
        MemberNotesUploadSync instance = new MemberNotesUploadSync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MemberNotesUploadSyncFactory(MembersInjector<MemberNotesUploadSync> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MemberNotesUploadSync> create(MembersInjector<MemberNotesUploadSync> membersInjector) {
        return new MemberNotesUploadSyncFactory(membersInjector);
    }
}
