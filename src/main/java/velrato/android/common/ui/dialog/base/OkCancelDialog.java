/*
 * Adds OK and Cancel buttons from the dialog_ok_cancel base layout, colours them with the accent
 * colour and forwards their clicks to a DialogListener. The wiring happens in a setupTitle
 * override, which BaseDialog.onCreate calls after the layout is set and before setupViews.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import velrato.android.common.R;

/** A dialog base class with two buttons. */
public abstract class OkCancelDialog extends BaseDialog {

    public interface DialogListener {
        void onOkClicked(Dialog dialog);
        void onCancelClicked(Dialog dialog);
    }

    DialogListener listener;

    private Button cancelButton;
    protected Button okButton;

    public OkCancelDialog(Context context) {
        super(context);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.dialog_ok_cancel;
    }

    @Override
    public void setupTitle() {
        super.setupTitle();

        // Order matters: initButtons fills okButton and cancelButton, which applyButtonColors and
        // setupOkListener both read.
        initButtons();
        applyButtonColors();
        setupOkListener();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored and the dialog stays open.
                if (listener != null) {
                    listener.onCancelClicked(OkCancelDialog.this);
                }
            }
        });
    }

    @Override
    public void applyButtonColors() {
        okButton.setTextColor(getAccentColor());
        cancelButton.setTextColor(getAccentColor());
    }

    protected void initButtons() {
        okButton = (Button) findViewById(R.id.button_ok);
        cancelButton = (Button) findViewById(R.id.button_cancel);
    }

    /**
     * Overridable, so a subclass can give OK other behaviour; okButton is protected and has
     * already been set by initButtons when this runs.
     */
    protected void setupOkListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClicked(OkCancelDialog.this);
                }
            }
        });
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

}
