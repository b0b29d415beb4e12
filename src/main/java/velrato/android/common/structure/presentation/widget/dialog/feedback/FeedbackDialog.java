/*
 * Shows a dialog with a radio group of feedback kinds and, when OK is pressed, calls the matching
 * method of the FeedbackListener held in the public listener field. The radio group's change
 * callback stores the checked id in selectedOptionId, and the OK handler compares that id against
 * four option ids. The listener must be assigned before the user presses OK, because the handler
 * calls it directly.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.RadioGroup;

import velrato.android.virtuagym.pro.anc.R;

public final class FeedbackDialog extends DialogFragment {
    RadioGroup optionsGroup;
    public FeedbackListener listener;
    /**
     * When no change event ever fires, OK treats the choice as the question option and routes to
     * askQuestion.
     */
    private int selectedOptionId = R.id.feedback_option_question;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is passed because the view is attached by the AlertDialog builder below,
        // not by a known container.
        View dialogContentView = getActivity().getLayoutInflater().inflate(R.layout.feedback_dialog, null);
        this.optionsGroup = (RadioGroup) dialogContentView.findViewById(R.id.feedback_options);
        this.optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the latest checked id is kept. The callback is registered after inflation,
                // so it fires only on later selection changes.
                FeedbackDialog.this.selectedOptionId = checkedId;
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(dialogContentView).setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // An id matching none of the four options calls no listener method, but the dialog
                // is still dismissed.
                if (FeedbackDialog.this.selectedOptionId == R.id.feedback_option_question) {
                    FeedbackDialog.this.listener.askQuestion();
                } else if (FeedbackDialog.this.selectedOptionId == R.id.feedback_option_problem) {
                    FeedbackDialog.this.listener.reportProblem();
                } else if (FeedbackDialog.this.selectedOptionId == R.id.feedback_option_feature) {
                    FeedbackDialog.this.listener.requestFeature();
                } else if (FeedbackDialog.this.selectedOptionId == R.id.feedback_option_review) {
                    FeedbackDialog.this.listener.rateApp();
                }
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Dismisses the fragment itself, which also removes its dialog, without calling
                // the listener.
                FeedbackDialog.this.dismiss();
            }
        }).create();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

    /**
     * Receives the single choice made in the dialog. FeedbackSender implements it by opening a web
     * page, an email draft or the store page.
     */
    public interface FeedbackListener {
        void askQuestion();

        void rateApp();

        void requestFeature();

        void reportProblem();
    }
}
