/*
 * Shows a spinner and a message in a dialog without a title, using the default loading text when
 * no message is given.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

/**
 * A dialog with an indeterminate progress bar and a message.
 */
public final class LoadingDialog extends Dialog {
    /**
     * A value of 0 keeps the spinner's default tint, and any other value is applied as a colour
     * filter; show reads it, so set it before showing.
     */
    public int color;
    private final String message;

    public LoadingDialog(Context context) {
        super(context);
        this.message = context.getString(R.string.loading);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    public final void show() {
        super.show();
        if (color != 0) {
            // Views are looked up after super.show because the content view is set only in
            // onCreate, which Dialog runs during the first show.
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        TextView messageView = (TextView) findViewById(R.id.message);
        messageView.setText(message);
    }
}
