/*
 * Screen operations the activity exposes through presenter.view for showing and reading a note.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view;

public interface ComposeNoteView {

    void showKeyboard();

    void loadSenderImage(String imageUrl);

    void setSenderName(String fullName);

    int getTypeIndex();

    String getNoteText();
}
