/*
 * Binds the two highlight containers of an ActivityMuscleGroups fragment from its inflated view
 * hierarchy and clears them again. inject looks up each view by resource id and casts it to the
 * field's type. reset nulls both fields so the fragment holds no views after its view is torn
 * down.
 */
package velrato.android.virtuagym.ui.musclegroups;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityMuscleGroups$$ViewInjector<T extends ActivityMuscleGroups> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is missing, and the quoted
        // field name is the description used in that failure.
        view = finder.findRequiredView(source, R.id.highlight_front_container, "field 'mHighlightFrontContainer'");
        target.mHighlightFrontContainer = finder.castView(view, R.id.highlight_front_container, "field 'mHighlightFrontContainer'");
        view = finder.findRequiredView(source, R.id.highlight_back_container, "field 'mHighlightBackContainer'");
        target.mHighlightBackContainer = finder.castView(view, R.id.highlight_back_container, "field 'mHighlightBackContainer'");
    }

    @Override public void reset(T target) {
        target.mHighlightFrontContainer = null;
        target.mHighlightBackContainer = null;
    }
}
