/*
 * Radio-button dialog for choosing a graph time frame. The constructor stores the title, the
 * options, the listener and the initial index, and setupViews checks that index after the base
 * class has set up its views.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.dialog.base.RadioDialog;

import java.util.List;

/**
 * Time frame picker dialog for the graph view.
 */
public final class TimeFrameDialog extends RadioDialog {

    /**
     * Option checked when the dialog opens; applied in setupViews, not in the constructor.
     */
    private final int timeFrameIndex;

    public TimeFrameDialog(Context context, List<String> timeFrames, RadioDialog.SelectListener selectListener, int timeFrameIndex) {
        super(context);
        this.selectListener = selectListener;
        setTitle(context.getString(R.string.time_frame));
        this.options = timeFrames;
        this.timeFrameIndex = timeFrameIndex;
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        selectOption(timeFrameIndex);
    }
}
