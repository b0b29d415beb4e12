/*
 * Message dialog preset with the enable_location and request_location string resources; it adds no
 * behaviour of its own.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.pro.anc.R;

public final class EnableLocationDialog extends MessageDialog {

    public EnableLocationDialog(Context context) {
        super(context, R.string.enable_location, R.string.request_location);
    }
}
