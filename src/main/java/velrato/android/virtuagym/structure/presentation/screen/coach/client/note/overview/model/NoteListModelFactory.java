/*
 * Dagger factory that builds a NoteListModel with its no-argument constructor and then has the
 * members injector fill its fields, so each get returns a fresh model with repository and mapper
 * set.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteListModelFactory implements Factory<NoteListModel> {
    private final MembersInjector<NoteListModel> provider;

    @Override
    public final NoteListModel get() {
        NoteListModel instance = new NoteListModel();
        provider.injectMembers(instance);
        return instance;
    }

    private NoteListModelFactory(MembersInjector<NoteListModel> _provider) {
        // Checked only when assertions are enabled; otherwise a null injector fails later, inside
        // get.
        assert _provider != null;
        this.provider = _provider;
    }

    public static Factory<NoteListModel> create(MembersInjector<NoteListModel> _provider) {
        return new NoteListModelFactory(_provider);
    }
}
