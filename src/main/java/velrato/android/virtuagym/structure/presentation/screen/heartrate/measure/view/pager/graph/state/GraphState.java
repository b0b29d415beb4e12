package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state shared by the graph callbacks. minValue starts at Integer.MAX_VALUE so the first
 * value always replaces it; maxValue starts at 0, so only positive values raise it.
 */
public final class GraphState {

    /* package */
    boolean active;
    /* package */
    int minValue = Integer.MAX_VALUE;

    public int maxValue = 0;

    public HeartRateMeasureBus heartRateSource;

    public UserProfile repository;

    public HeartRateGraphPageView graphView;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private List<DatedValue> points = new ArrayList<>();
}
