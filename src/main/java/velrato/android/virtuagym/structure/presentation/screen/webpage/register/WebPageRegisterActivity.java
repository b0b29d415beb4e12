/*
 * A sign-up web page screen. It reuses WebPageActivity's layout and loading. When the web view
 * client asks for dismissal, it hides the progress dialog, shows a success message and closes the
 * screen once the user confirms.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageView;

public class WebPageRegisterActivity extends WebPageActivity implements WebPageView {
    AccentColor accentColor;

    /**
     * Uses the same extra keys as WebPageActivity.newIntent, because the inherited onCreate reads
     * them; only the target class differs.
     */
    public static Intent newRegisterIntent(Context context, String url, String label) {
        Intent intent = new Intent(context, WebPageRegisterActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", label);
        return intent;
    }

    @Override
    public final void injectDependencies() {
        // Here this has the static type WebPageRegisterActivity, so Java overload resolution picks
        // the component's inject method for that type if the component declares one.
        VirtuagymComponents.createActivityComponent(this).inject(this);
    }

    @Override
    public final void onDismissRequested() {
        // The superclass call hides the progress dialog before the success dialog appears.
        super.onDismissRequested();
        OkDialog.SelectionListener okListener = new OkDialog.SelectionListener() {
            @Override
            public final void onOkClicked(Dialog dialog) {
                dialog.dismiss();
                // The activity finishes only after OK, so the page stays behind the dialog until
                // the user confirms.
                WebPageRegisterActivity.this.finish();
            }
        };
        TitledMessageDialog successDialog = new TitledMessageDialog(this, R.string.signuplogin_success, R.string.alternative_signup_success_message);
        successDialog.listener = okListener;
        successDialog.show();
    }
}
