/*
 * Gives SingleButtonDialog's one button the cancel label and forwards its click to a
 * CancelListener.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.R;

/**
 * A dialog base class with a single cancel button.
 */

public abstract class CancelDialog extends SingleButtonDialog {


    public interface CancelListener {
        void onCancelled(Dialog dialog);
    }

    /**
     * Public and set directly; when null, pressing the button does nothing and the dialog stays
     * open.
     */
    public CancelListener listener;

    public CancelDialog(Context context) {
        super(context);
    }

    @Override
    public final void onButtonClicked(Dialog dialog) {
        if (listener != null) {
            listener.onCancelled(dialog);
        }
    }

    @Override
    public final int getButtonTextResId() {
        return R.string.dialog_button_cancel;
    }
}
