/*
 * Handles the two buttons of a dialog: OK closes it and opens the become-pro screen through the
 * given fragment's navigator, and Cancel cancels it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

public final class DeleteConfirmationCallback implements OkCancelDialog.DialogListener {
    final WorkoutListFragmentMine fragment;

    public DeleteConfirmationCallback(WorkoutListFragmentMine fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // The dialog is dismissed first, so it is gone when the become-pro screen opens.
        dialog.dismiss();
        fragment.navigator.openBecomePro();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
