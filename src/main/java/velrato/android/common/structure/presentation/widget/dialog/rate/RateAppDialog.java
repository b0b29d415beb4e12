/*
 * A three-button dialog that asks the user to rate the app and reports the answer to a
 * RateAppDialogListener. It overrides BaseDialog hooks to name the outer and content layouts and
 * to fill the text view. In setupTitle it looks up the buttons, wires their clicks and the cancel
 * event to the listener, and colours them. RateAppHelper.RateAnswerListener is the listener
 * implementation, and it, not this dialog, dismisses the dialog after each answer.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.dialog.base.BaseDialog;

public final class RateAppDialog extends BaseDialog {
    public RateAppDialogListener listener;
    private Button noThanksButton;
    private Button rateButton;
    private Button remindLaterButton;

    public RateAppDialog(Context context) {
        super(context);
    }

    @Override // velrato.android.common.ui.dialog.base.BaseDialog
    public final int getBaseLayout() {
        return R.layout.dialog_rate;
    }

    @Override // velrato.android.common.ui.dialog.base.BaseDialog
    public final void setupTitle() {
        super.setupTitle();
        // The buttons are found only inside setupTitle, so applyButtonColors relies on this method
        // having run first.
        this.rateButton = (Button) findViewById(R.id.button_rate);
        this.noThanksButton = (Button) findViewById(R.id.button_no_thanks);
        this.remindLaterButton = (Button) findViewById(R.id.button_remind_later);
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A click with no listener set does nothing, and the dialog stays open, since only
                // the listener dismisses it.
                if (RateAppDialog.this.listener != null) {
                    RateAppDialog.this.listener.onRate(RateAppDialog.this);
                }
            }
        });
        this.noThanksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (RateAppDialog.this.listener != null) {
                    RateAppDialog.this.listener.onNoThanks(RateAppDialog.this);
                }
            }
        });
        this.remindLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (RateAppDialog.this.listener != null) {
                    RateAppDialog.this.listener.onRemindLater(RateAppDialog.this);
                }
            }
        });
        // Cancelling the dialog, for example with the back key, is reported as onRemindLater, so
        // it stores a new remind time just like that button.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                if (RateAppDialog.this.listener != null) {
                    RateAppDialog.this.listener.onRemindLater(RateAppDialog.this);
                }
            }
        });
        // Colours are applied last, after all three button fields have been assigned.
        applyButtonColors();
    }

    @Override // velrato.android.common.ui.dialog.base.BaseDialog
    protected final void applyButtonColors() {
        // All three buttons get the same accent colour returned by getAccentColor.
        this.rateButton.setTextColor(getAccentColor());
        this.noThanksButton.setTextColor(getAccentColor());
        this.remindLaterButton.setTextColor(getAccentColor());
    }

    @Override // velrato.android.common.ui.dialog.base.BaseDialog
    protected final int getContentLayout() {
        return R.layout.dialog_content_text;
    }

    @Override // velrato.android.common.ui.dialog.base.BaseDialog
    protected final void setupViews() {
        ((TextView) findViewById(R.id.text)).setText(R.string.dialog_rate_app_text);
    }

    /**
     * Each callback receives the dialog so the handler can dismiss it.
     */
    public interface RateAppDialogListener {
        void onNoThanks(Dialog dialog);

        void onRate(Dialog dialog);

        void onRemindLater(Dialog dialog);
    }
}
