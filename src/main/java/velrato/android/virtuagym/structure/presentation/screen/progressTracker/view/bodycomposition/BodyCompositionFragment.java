/*
 * Displays body composition as a chart, a water percentage circle, an info text, a metric list and
 * a call-out, all driven by the presenter through the BodyCompositionView methods. onCreate
 * injects the presenter and onCreateView inflates and binds the views. onViewCreated then hands
 * the fragment to the presenter, and onResume and onPause start and stop it, so the presenter
 * already has its view whenever it starts. Chart selections flow back to the presenter through the
 * listener that showChart installs.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.data.Entry;

import velrato.android.common.structure.presentation.progresstracker.view.graph.CallOut;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChart;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.ChartListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list.BodyCompositionListAdapter;

import java.util.List;
import java.util.Locale;

public class BodyCompositionFragment extends Fragment implements BodyCompositionView {

    /**
     * These package-private fields are filled by ButterKnife.inject in onCreateView.
     */
    @InjectView(R.id.chart) BodyCompositionChart mChart;
    @InjectView(R.id.water) PercentageCircle mWater;
    @InjectView(com.facebook.R.id.info) TextView mInfo;
    @InjectView(R.id.list) RecyclerView mList;
    @InjectView(R.id.callout) CallOut mCallOut;

    /**
     * Assigned by BodyCompositionFragmentMembersInjector during the inject call in onCreate, and
     * null before that.
     */
    BodyCompositionPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated and onResume, which both dereference presenter.
        ProgressTrackerFragment.createComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_composition, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter calls back into this fragment, so it is attached here, before onResume
        // calls start.
        presenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public final void resizeWater() {
        // The cast truncates before subtracting, so a chart diameter of 300.7 gives 300 and the
        // water circle gets 290.
        mWater.setDiameter((int) mChart.getDiameter() - 10);
    }

    @Override
    public final void showChart(List<BodyCompositionValue> data) {
        mChart.setVisibility(View.VISIBLE);
        mChart.showValues(data);
        // Each call replaces the chart's listener. A selected entry and its position go to
        // presenter.onValueSelected, and clearing the selection asks the presenter to remove the
        // highlight.
        mChart.setListener(new ChartListener() {
            @Override
            public void onEntrySelected(Entry e, float[] pos) {
                presenter.onValueSelected(e, pos);
            }

            @Override
            public void onNothingSelected() {
                presenter.clearHighlight();
            }
        });
    }

    @Override
    public final void showList(List<BodyMetric> data) {
        // A fresh layout manager and adapter are built on every call, so the list shows exactly
        // the data passed in.
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new BodyCompositionListAdapter(data));
        mList.setNestedScrollingEnabled(false);
    }
    
    @Override
    public final void showWaterLevel(float waterLevel) {
        mWater.setVisibility(View.VISIBLE);
        mWater.setShowFluid(true);

        // Fade water circle in
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Alpha rises from 0 to 1 over 600 ms, and each frame copies the animated value onto the
        // circle.
        alphaAnimator.setDuration(600);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mWater.setAlpha((float) animator.getAnimatedValue());
            }
        });
        alphaAnimator.start();

        // Fill water circle
        int percentage = Math.round(waterLevel);
        // Math.round rounds half up, so a level of 62.5 fills to 63 and 62.4 fills to 62.
        mWater.animatePercentage(percentage);
    }

    @Override
    public final void showWaterCaption(float waterLevel) {
        // %.1f keeps one decimal and %% prints a literal percent sign, so 62.46 becomes "62.5 % "
        // followed by the water string. The default locale picks the decimal separator.
        String text = String.format(Locale.getDefault(), "%.1f %% %s", waterLevel, getString(R.string.water));
        mWater.setCaption(text);
        mWater.setTextColor(Color.parseColor("#006AFF"));
    }

    @Override
    public final void clearWaterCaption() {
        mWater.setCaption("");
    }

    @Override
    public void setWeightText(String text) {
        mWater.setText(text);
        mWater.setTextColor(Color.parseColor("#006AFF"));
    }

    @Override
    public final void highlightPoint(float x, float y) {
        // The call-out is moved first, so it becomes visible already at the new point.
        mCallOut.updatePosition(x, y);
        mCallOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHighlightValue(String text) {
        mCallOut.setPrimaryValue(text);
    }

    @Override
    public void setHighlightDescription(String text) {
        mCallOut.setSecondaryValue(text);
    }

    @Override
    public final void hideCallOut() {
        // INVISIBLE keeps the call-out's layout space, unlike hideInfo, which uses GONE.
        mCallOut.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void hideInfo() {
        mInfo.setVisibility(View.GONE);
    }

    @Override
    public final void showInfo() {
        mInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideChart() {
        // Only alpha changes, so the chart keeps its visibility and layout space.
        mChart.setAlpha(0f);
    }

    @Override
    public final void resetWater() {
        // Alpha and fill both return to zero, the state from which showWaterLevel fades and fills.
        mWater.setAlpha(0f);
        mWater.animatePercentage(0);
    }

}
