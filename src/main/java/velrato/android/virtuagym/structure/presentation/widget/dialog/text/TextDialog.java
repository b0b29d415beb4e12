/*
 * Shows a plain text in a single-button dialog. setupViews writes the text into the R.id.text view
 * of the content layout, and a button click is forwarded to listener when one is set; otherwise
 * the click does nothing here.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.text;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.common.ui.dialog.base.SingleButtonDialog;
import velrato.android.virtuagym.pro.anc.R;

public final class TextDialog extends SingleButtonDialog {
    private String text;
    /**
     * This id is returned as the button label by getButtonTextResId; nothing in this class uses it
     * as a title.
     */
    private int titleResId;
    public OkDialog.SelectionListener listener;

    public TextDialog(Context context, String text, int titleResId) {
        super(context);
        this.text = text;
        this.titleResId = titleResId;
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.dialog_content_text;
    }

    @Override
    protected final void setupViews() {
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(this.text);
    }

    @Override
    public final void onButtonClicked(Dialog dialog) {
        if (listener != null) {
            listener.onOkClicked(dialog);
        }
    }

    @Override
    public final int getButtonTextResId() {
        return titleResId;
    }
}
