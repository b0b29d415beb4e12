/*
 * Singleton Dagger factory for NoteMapper; each get returns a new mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import dagger.internal.Factory;

public enum NoteMapperFactory implements Factory<NoteMapper> {
    INSTANCE;

    @Override
    public final NoteMapper get() {
        return new NoteMapper();
    }

    public static Factory<NoteMapper> create() {
        return INSTANCE;
    }
}
