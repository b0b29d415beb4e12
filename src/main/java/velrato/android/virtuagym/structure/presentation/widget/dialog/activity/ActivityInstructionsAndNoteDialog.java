/*
 * Extends the activity instructions dialog with a coach note section. It swaps in a layout that
 * also holds a notes header and note text, binds those views after the parent's, and fills them
 * once the parent has filled its header and instructions list. The notes header gets the same
 * gradient start color as the main header.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

public class ActivityInstructionsAndNoteDialog extends ActivityInstructionsDialog {

    /**
     * Hides the parent's mHeader, so both headers exist side by side, and the injectors bind this
     * one to notes_header.
     */
    @InjectView(R.id.notes_header) TextView mHeader;
    @InjectView(R.id.note) TextView mNote;

    private final String note;

    public ActivityInstructionsAndNoteDialog(Context context, List<ActivityMuscleGroup> instructions, String note) {
        super(context, instructions);

        this.note = note;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_instruction_and_coach_note;
    }

    @Override
    protected final void injectViews() {
        super.injectViews();
        ButterKnife.inject(this);
    }

    @Override
    protected final void populateViews() {
        super.populateViews();

        mHeader.setTextColor(Virtuagym.getGradientStartColor(getContext()));

        mNote.setText(note);
    }
}
