/*
 * Binds the three views of the planner layout to the fragment's fields and routes clicks on the
 * add button to onAddToCalendarClicked. reset sets the fields back to null. inject must run before
 * any field is used, which the fragment does in onCreateView.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityPlannerPageFragment$$ViewInjector<T extends ActivityPlannerPageFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the inflated layout and names the
        // field in the message.
        view = finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
        target.mVideoView = finder.castView(view, R.id.video, "field 'mVideoView'");
        view = finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
        target.mMetadataView = finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
        view = finder.findRequiredView(source, R.id.add_activity_button, "field 'mAddActivity' and method 'onAddToCalendarClicked'");
        target.mAddActivity = finder.castView(view, R.id.add_activity_button, "field 'mAddActivity'");
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap gives one add.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onAddToCalendarClicked();
                    }
        });
    }

    @Override public void reset(T target) {
        target.mVideoView = null;
        target.mMetadataView = null;
        target.mAddActivity = null;
    }
}
