/*
 * Shows a title and one block of text with the OK and Cancel buttons of OkCancelDialog. A text
 * resource id is turned into a string in the constructor, and setupViews places that string in the
 * text view.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public class MessageDialog extends OkCancelDialog {
    private final String text;

    public MessageDialog(Context context, int titleId, int textId) {
        super(context);
        setTitle(titleId);
        this.text = context.getString(textId);
    }

    public MessageDialog(Context context, int titleId, String text) {
        super(context);
        setTitle(titleId);
        this.text = text;
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.dialog_content_text;
    }

    @Override
    protected final void setupViews() {
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
