/*
 * Turns MemberNote database rows into NoteItem rows for the list, one for one and in the same
 * order.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class NoteMapper {
    public static List<NoteItem> toNoteItems(List<MemberNote> list) {
        List<NoteItem> items = new ArrayList<>();
        for (MemberNote memberNote : list) {
            // Builds the avatar URL under the userpic/l path from the note's avatar value.
            String picture = Virtuagym.getImageUrl("userpic/l", memberNote.avatarUrl);
            NoteType category = null;
            try {
                // Locale.ROOT keeps the match against enum constant names independent of the
                // device locale. A null type string throws inside the try and so also leaves the
                // category null.
                category = NoteType.valueOf(memberNote.type.toUpperCase(Locale.ROOT));
            } catch (Exception e) {
                // an unknown note type leaves the category empty
            }
            items.add(new NoteItem(memberNote.rowId.intValue(), picture, memberNote.text, category, memberNote.fromUserName, memberNote.timestamp));
        }
        return items;
    }
}
