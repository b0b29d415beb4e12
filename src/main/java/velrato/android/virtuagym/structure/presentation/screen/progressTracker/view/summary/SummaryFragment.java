/*
 * Hands ProgressTrackerListFragment its presenter and adapter through the two getters. Both fields
 * are filled by the progress tracker component in onCreate.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

/**
 * List tab of the progress tracker: the history of the selected body metric. presenter and adapter
 * are injected in onCreate.
 */
public final class SummaryFragment extends ProgressTrackerListFragment {

    /**
     * Package-private so the injecting component can assign them.
     */
    HistoryPresenter presenter;
    ProgressTrackerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; until it has run, both getters return null.
        ProgressTrackerFragment.createComponent(getActivity()).inject(this);
    }

    @Override
    public HistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ProgressTrackerAdapter getAdapter() {
        return adapter;
    }
}
