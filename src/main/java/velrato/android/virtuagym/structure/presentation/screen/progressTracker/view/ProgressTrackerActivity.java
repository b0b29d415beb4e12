/*
 * Hosts ProgressTrackerFragment as its content. newIntent packs two start flags into intent
 * extras; createContentFragment reads them back, defaulting to false when missing, and copies them
 * into the new fragment's fields. finish adds a slide-out transition.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.activity.FragmentContainerActivity;

public class ProgressTrackerActivity extends FragmentContainerActivity {
    /**
     * Example: newIntent(ctx, true, false) makes the fragment select the body composition tab in
     * onViewCreated without starting the add-value flow.
     */
    public static Intent newIntent(Context context, boolean openBodyCompositionOnStart, boolean addValueOnStart) {
        Intent intent = new Intent(context, ProgressTrackerActivity.class);
        intent.putExtra(ProgressTrackerFragment.EXTRA_OPEN_BODY_COMPOSITION_ON_START, openBodyCompositionOnStart);
        intent.putExtra(ProgressTrackerFragment.EXTRA_ADD_VALUE_ON_START, addValueOnStart);
        return intent;
    }

    @Override
    protected final Fragment createContentFragment() {
        ProgressTrackerFragment fragment = new ProgressTrackerFragment();
        // Fields are set directly on the new fragment, which reads them in onViewCreated.
        fragment.openBodyCompositionOnStart = getIntent().getBooleanExtra(ProgressTrackerFragment.EXTRA_OPEN_BODY_COMPOSITION_ON_START, false);
        fragment.addValueOnStart = getIntent().getBooleanExtra(ProgressTrackerFragment.EXTRA_ADD_VALUE_ON_START, false);
        return fragment;
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition is called right after finish so it applies to this exit.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
