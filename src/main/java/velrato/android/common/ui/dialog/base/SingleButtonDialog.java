/*
 * Fixes the base layout to dialog_base_single_button. After BaseDialog.onCreate has built it,
 * looks up the button, labels it from getButtonTextResId, colours it and routes its clicks to
 * onButtonClicked.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import velrato.android.common.R;

/** A dialog base class with a single button. */
public abstract class SingleButtonDialog extends BaseDialog {

    private Button button;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because findViewById finds the button only once BaseDialog.onCreate has
        // set the content view.
        super.onCreate(savedInstanceState);

        button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked(SingleButtonDialog.this);
            }
        });

        button.setText(getButtonTextResId());

        // Called after button is assigned, since applyButtonColors reads it.
        applyButtonColors();
    }

    @Override
    public final int getBaseLayout() {
        return R.layout.dialog_base_single_button;
    }

    @Override
    public void applyButtonColors() {
        button.setTextColor(getAccentColor());
    }

    public abstract void onButtonClicked(Dialog dialog);

    public abstract int getButtonTextResId();
}
