/*
 * Shows the live heart-rate graph page. onCreateView inflates the layout, binds the views, injects
 * mPresenter and pads the root below the status bar. onViewCreated then gives the presenter this
 * fragment as its graphView and the profile's maximum heart rate. Between onResume and onPause,
 * the presenter's subscriptions hold pause, resume and readings handlers on the measure bus. The
 * HeartRateGraphPageView methods forward to the bound graph view.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphState;

import java.util.List;

public class HeartRateGraphPageFragment extends Fragment implements HeartRateGraphPageView {

    @InjectView(R.id.screen_root)
    View mRoot;
    @InjectView(R.id.graph)
    HeartRateGraphView mGraph;

    GraphState mPresenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_heart_rate_graph_page, container, false);
        // Binds mRoot and mGraph; the status bar padding below reads mRoot, so binding has to come
        // first.
        ButterKnife.inject(this, rootView);

        // Sets mPresenter, which onViewCreated, onResume and onPause all dereference.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectHeartRateGraphPageFragment(this);

        // Shift the content below the status bar
        if (Build.VERSION.SDK_INT >= 19) {
            // Adds to the existing top padding instead of replacing it: a 16 px top padding with a
            // 24 px status bar becomes 40 px.
            mRoot.setPadding(mRoot.getPaddingLeft(), mRoot.getPaddingTop() + getStatusBarHeight(), mRoot.getPaddingRight(), mRoot.getPaddingBottom());
        }

        return rootView;
    }

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension; the method
     * then returns 0 and the padding stays unchanged.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        GraphState presenter = mPresenter;
        presenter.graphView = this;
        presenter.maxValue = UserProfile.getMaxHeartRate();
    }

    @Override
    public void onResume() {
        super.onResume();
        GraphState presenter = mPresenter;
        presenter.subscriptions.add(HeartRateMeasureBus.onPause(new GraphState.PauseAction(presenter)));
        presenter.subscriptions.add(HeartRateMeasureBus.onResume(new GraphState.ResumeAction(presenter)));
        presenter.subscriptions.add(HeartRateMeasureBus.onReadings(new GraphState.ReadingsAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes every handler added in onResume but keeps the composite usable, so
        // the next onResume can add new ones.
        mPresenter.subscriptions.clear();
    }

    @Override
    public final void showGraph(List<DatedValue> data) {
        mGraph.setProgressData(data);
    }

    @Override
    public final void showCurrentHeartRate(int heartRate) {
        mGraph.setRightAxisMinValue(heartRate);
    }

    @Override
    public final void setMaxHeartRate(int maxHeartRate) {
        // The axis top sits 10 above the maximum, so 190 gives 200.
        mGraph.getAxisRight().setAxisMaxValue(maxHeartRate + 10f);
    }
}
