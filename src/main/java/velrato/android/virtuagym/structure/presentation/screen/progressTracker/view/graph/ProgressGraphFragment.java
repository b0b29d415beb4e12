/*
 * Graph fragment that takes its presenter and accent color from the component injected in
 * onCreate. Once the view exists, it paints the value text, the delta text and the graph's line,
 * fill and points in that single color. getPresenter returns the injected GraphPresenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

public final class ProgressGraphFragment extends ProgressTrackerGraphView {

    AccentColor colorScheme;
    GraphPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede onViewCreated, which reads colorScheme.
        ProgressTrackerFragment.createComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The color is read once and applied to all five targets.
        int accentColor = colorScheme.getColor();
        valueView.setTextColor(accentColor);
        deltaView.setTextColor(accentColor);
        graph.setLineColor(accentColor);
        graph.setFillColor(accentColor);
        graph.setPointColor(accentColor);
    }

    @Override
    public GraphPresenter getPresenter() {
        return presenter;
    }

}
