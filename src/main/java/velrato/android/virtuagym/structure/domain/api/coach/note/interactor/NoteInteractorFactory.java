/*
 * Dagger factory that creates a new NoteInteractor on every get and injects its fields before
 * handing it out.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteInteractorFactory implements Factory<NoteInteractor> {
    private final MembersInjector<NoteInteractor> membersInjector;

    @Override public final NoteInteractor get() {
        NoteInteractor instance = new NoteInteractor();
        // Injection must happen here, because NoteInteractor's responseType and noteConverter are
        // set only by the members injector.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NoteInteractorFactory(MembersInjector<NoteInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NoteInteractor> create(MembersInjector<NoteInteractor> membersInjector) {
        return new NoteInteractorFactory(membersInjector);
    }
}
