/*
 * Reports a screen view named after the concrete subclass's simple name each time an activity
 * starts.
 */
package velrato.android.common;

import velrato.android.common.structure.presentation.activity.BaseActivity;

public abstract class TrackedActivity extends BaseActivity {
    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackEvent(getClass().getSimpleName());
    }
}
