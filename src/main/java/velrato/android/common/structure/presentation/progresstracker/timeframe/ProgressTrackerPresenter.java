/*
 * Supplies the progress tracker with the stored BodyMetric entries of the selected metric, limited
 * to the selected time frame. Its collaborators are public or package fields filled by
 * ProgressTrackerPresenterMembersInjector, so both methods fail with a NullPointerException until
 * injection has run. A frame starting at 0 millis means all time. Such a frame is replaced by one
 * with the same name and description that starts at the metric's earliest record, or at now when
 * there is no record. loadEntries then asks the query database for entries since that start.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolver;

import java.util.Collections;
import java.util.List;

public final class ProgressTrackerPresenter {
    public UnitConverter unitConverter;
    public BodyMetricsDatabase recordDatabase;
    public Edition analyticsTracker;
    public BodyMetric latestEntry;
    public BodyMetricMapper bodyMetricMapper;
    public SelectedMetricResolver trackerSet;
    public TimeFrameSelector timeFrameSelector;
    BodyMetricsQuery database;
    /**
     * Starts as the immutable empty list rather than null; adding to it throws until another list
     * is assigned.
     */
    public List<BodyMetric> entries;

    public ProgressTrackerPresenter() {
        this.entries = Collections.emptyList();
    }

    public final List<BodyMetric> loadEntries() {
        String metricId = this.trackerSet.getSelectedMetric().type;
        TimeFrame selected = this.timeFrameSelector.getSelected();
        TimeFrame resolved;
        // Same all-time check as resolveTimeFrame: the replacement frame keeps the selected name
        // and description but takes the earliest record's timestamp as its start.
        if (selected.startDate.getMillis() == 0) {
            BodyMetric earliest = this.recordDatabase.getEarliest(this.trackerSet.getSelectedMetric().type);
            DateTime now = DateTime.now();
            if (earliest != null) {
                now = earliest.timestamp;
            }
            resolved = new TimeFrame(selected.name, now, selected.description);
        } else {
            resolved = selected;
        }

        // The range query goes to database, while recordDatabase is used only to look up the
        // earliest record.
        return this.database.getSince(metricId, resolved);
    }

    public final TimeFrame resolveTimeFrame() {
        TimeFrame timeFrame = this.timeFrameSelector.getSelected();

        // A start of 0 means "all time": start at the earliest entry, or now if there is none
        if (timeFrame.startDate.getMillis() == 0) {
            BodyMetric earliest = this.recordDatabase.getEarliest(this.trackerSet.getSelectedMetric().type);
            DateTime now = DateTime.now();
            if (earliest != null) {
                now = earliest.timestamp;
            }
            return new TimeFrame(timeFrame.name, now, timeFrame.description);
        }

        return timeFrame;
    }
}
