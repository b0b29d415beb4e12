/*
 * Builds the app's dialogs on demand, each one a new instance bound to the injected Context. The
 * fields are filled by DialogFactory_MembersInjector, so an instance made with a plain constructor
 * call has a null context until it has been injected. None of the create methods shows its dialog;
 * the caller keeps the returned reference and decides when to show it.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInstructionsAndNoteDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInstructionsDialog;

import java.util.List;

/**
 * Creates dialogs.
 */
public final class DialogFactory {

    /**
     * Passed to every dialog constructor below, so it must be set before any create method runs.
     */
    @Inject Context context;
    @Inject AccentColor accentColor;
    @Inject ResourceProvider resourceManager;
    @Inject public velrato.android.common.ui.dialog.DialogFactory dialogHelper;
    @Inject UserProfile userSettings;

    public TitledMessageDialog createCoachNoteDialog(String text) {
        // The title comes from a string resource and so follows the device locale; the body is the
        // caller's text as given.
        final TitledMessageDialog dialog = new TitledMessageDialog(context, resourceManager.getString(R.string.dialog_coach_note_title), text);
        dialog.listener = new OkDialog.SelectionListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                // OK only closes the dialog; no other action is taken.
                dialog.dismiss();
            }
        };
        return dialog;
    }

    public ActivityInstructionsAndNoteDialog createActivityInstructionsAndNoteDialog(List<ActivityMuscleGroup> muscleGroups, String coachesNote) {
        return new ActivityInstructionsAndNoteDialog(context, muscleGroups, coachesNote);
    }

    public ActivityInstructionsDialog createActivityInstructionsDialog(List<ActivityMuscleGroup> muscleGroups) {
        return new ActivityInstructionsDialog(context, muscleGroups);
    }

    public EditMaxHeartRateDialog createMaxHeartRateDialog() {
        return new EditMaxHeartRateDialog(context);
    }
}
