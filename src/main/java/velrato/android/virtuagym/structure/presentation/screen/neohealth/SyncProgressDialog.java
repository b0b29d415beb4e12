/*
 * Progress dialog that shows a spinner tinted with the accent color and a sync countdown message.
 * The color resolver is injected in onCreate through a view component built from the dialog's
 * progress bar, then used to tint it. updateProgress treats its first value as the total and each
 * later value as the count still remaining.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

import java.util.Locale;

public final class SyncProgressDialog extends ProgressDialog {
    private int totalCount;
    private boolean firstUpdate = true;

    AccentColor colorResolver;

    public SyncProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProgressBar progressBar = (ProgressBar) findViewById(android.R.id.progress);

        // Must run before colorResolver is read on the next line, because the field stays null
        // until this injection.
        VirtuagymComponents.createViewComponent(progressBar).inject(this);
        progressBar.getIndeterminateDrawable().setColorFilter(colorResolver.getColor(), PorterDuff.Mode.SRC_IN);

        setMessage(getContext().getString(R.string.connecting));
    }

    /**
     * With a first call of 10, the total becomes 10 and the message shows 0/10. A later call with
     * 4 shows 6/10. A first call of 0 fixes the total at 0 for the dialog's lifetime.
     */
    public final void updateProgress(int progress) {
        // The first value received is taken as the total.
        if (firstUpdate) {
            totalCount = progress;
            firstUpdate = false;
        }
        // Locale.ENGLISH keeps the numbers in ASCII digits whatever the device locale is.
        setMessage(String.format(Locale.ENGLISH, "%s %d/%d",
                getContext().getString(R.string.sync_status_syncing),
                totalCount - progress,
                totalCount));
    }
}
