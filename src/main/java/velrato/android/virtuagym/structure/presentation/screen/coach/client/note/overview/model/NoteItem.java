/*
 * Holds one note as the overview list shows it: the id, picture URL, text, optional category,
 * author name and timestamp, filled once by NoteMapper and handed to the adapter through
 * showNotes.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;

public final class NoteItem {
    public int noteId;
    public String picture;
    public String note;
    /**
     * Null when the stored type string matched no NoteType constant or was itself null.
     */
    @Nullable
    public NoteType category;
    public String author;
    public DateTime creator;

    public NoteItem(int noteId, String picture, String note, @Nullable NoteType category, String author, DateTime creator) {
        this.noteId = noteId;
        this.picture = picture;
        this.note = note;
        this.category = category;
        this.author = author;
        this.creator = creator;
    }
}
