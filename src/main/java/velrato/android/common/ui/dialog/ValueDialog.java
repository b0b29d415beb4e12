package velrato.android.common.ui.dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Implement this interface to implement a dialog that controls a single value.
 */
public interface ValueDialog {
    void show();

    void setListener(OkCancelDialog.DialogListener listener);

    /**
     * Returns what the user chose. setValue only sets the starting value.
     */
    float getValue();

    void setValue(float value);
}
