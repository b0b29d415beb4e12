/*
 * Lists the calls a note overview screen takes to show notes, remove one by index, show messages,
 * toggle the empty and loading states, and open a note of a given type.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import java.util.List;

import velrato.android.virtuagym.structure.domain.model.note.NoteType;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteItem;

public interface NoteOverviewView {

    void showNotes(List<NoteItem> notes);
    /**
     * The index is the note's position in the list most recently passed to showNotes.
     */
    void removeNote(int indexOfNote);
    void showMessage(String message);
    void showEmptyState();
    void hideEmptyState();
    void showNote(NoteType type);
    void clearNotes();
    void showLoading();
    void hideLoading();
}
