/*
 * Shows a title and one block of text with the single OK button of OkDialog. The title and message
 * come either as resource ids, resolved in the constructor, or as ready strings, and setupViews
 * puts the message into the text view.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.dialog.base.OkDialog;

public final class TitledMessageDialog extends OkDialog {
    private final String message;

    public TitledMessageDialog(Context context, int titleId, int textId) {
        super(context);

        setTitle(titleId);

        message = context.getString(textId);
    }

    public TitledMessageDialog(Context context, String title, String message) {
        super(context);

        setTitle(title);

        this.message = message;
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.dialog_content_text;
    }

    @Override
    protected final void setupViews() {
        TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(message);
    }
}
