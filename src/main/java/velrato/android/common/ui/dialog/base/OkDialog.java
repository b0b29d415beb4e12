/*
 * Gives SingleButtonDialog's one button the OK label and forwards its click to a
 * SelectionListener.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.R;

/**
 * A dialog base class with just one button: "OK".
 */
public abstract class OkDialog extends SingleButtonDialog {

    public interface SelectionListener {
        void onOkClicked(Dialog dialog);
    }

    /**
     * Can be set directly or through setListener; when null, pressing OK does nothing and the
     * dialog stays open.
     */
    public SelectionListener listener;

    public OkDialog(Context context) {
        super(context);
    }

    @Override
    public final void onButtonClicked(Dialog dialog) {
        if (listener != null) {
            listener.onOkClicked(dialog);
        }
    }

    @Override
    public final int getButtonTextResId() {
        return R.string.dialog_button_ok;
    }

    public final void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
