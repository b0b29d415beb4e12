/*
 * Shows a pro upsell screen whose buttons either open the Play Store purchase screen or close it.
 * onCreate inflates the layout, injects dependencies and views, pads the root below the status bar
 * and logs a screen event. The click handlers, wired by the view injector, act through the
 * injected navigator.
 */
package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;

public class BecomeProPlayStoreActivity extends BaseActivity {

    AnalyticsLogger presenter;
    Navigator navigator;

    @InjectView(R.id.root)
    View mRoot;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BecomeProPlayStoreActivity.class);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_pro_play_store);
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        // On KITKAT and later, the status bar height is added to the existing top padding, so 16px
        // plus a 24px bar gives 40px. Left, right and bottom stay unchanged. The layout is freshly
        // inflated just above, so the extra padding does not build up across onCreate calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Apply padding to offset the status bar
            mRoot.setPadding(mRoot.getPaddingLeft(),
                mRoot.getPaddingTop() + ExtensionsKt.getStatusBarHeight(getResources()),
                mRoot.getPaddingRight(),
                mRoot.getPaddingBottom());
        }

        // Requires presenter to have been injected earlier in this method.
        presenter.logEvent(new NamedObjectEvent(ScreenEvent.PRO));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @OnClick(R.id.become_pro)
    protected void onBecomeProClicked() {
        // Uses the navigator's activity as the Intent context and slides the buy screen in from
        // the right.
        navigator.startActivityWithTransition(BecomeProPlayStoreBuyActivity.createIntent(navigator.activity),
            SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.no_thanks)
    protected void goBack() {
        // Ends the activity held by the navigator rather than calling finish on this object
        // directly.
        navigator.activity.finish();
    }
}
