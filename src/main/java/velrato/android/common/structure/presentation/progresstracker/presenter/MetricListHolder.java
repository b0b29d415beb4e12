/*
 * Mutable holder for a list of body metrics. It starts as an empty list that callers may fill or
 * replace.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

public final class MetricListHolder {

    public List<BodyMetric> metrics = new ArrayList<>();
}
