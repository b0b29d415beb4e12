/*
 * Builds a CoachClientMemberNoteSync with its no-argument constructor and passes it to the members
 * injector before returning it, so every instance that get hands out already has its upload and
 * download fields set. Instances come only through create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientMemberNoteSyncFactory implements Factory<CoachClientMemberNoteSync> {
    private final MembersInjector<CoachClientMemberNoteSync> membersInjector;

    @Override
    public CoachClientMemberNoteSync get() {
        CoachClientMemberNoteSync instance = new CoachClientMemberNoteSync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CoachClientMemberNoteSyncFactory(MembersInjector<CoachClientMemberNoteSync> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CoachClientMemberNoteSync> create(MembersInjector<CoachClientMemberNoteSync> membersInjector) {
        return new CoachClientMemberNoteSyncFactory(membersInjector);
    }
}
