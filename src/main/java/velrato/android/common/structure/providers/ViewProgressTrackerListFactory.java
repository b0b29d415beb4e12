/*
 * Builds a new TimeFrameSelector on every get(), the same way as ProgressTrackerListFactory but
 * created from a ViewContextModule. Four frames are taken from a freshly fetched
 * TimeFrameProvider: last month, last three months, last year and all time, in that order.
 */
package velrato.android.common.structure.providers;

import java.util.Arrays;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProvider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;

public final class ViewProgressTrackerListFactory implements Factory<TimeFrameSelector> {
    private final ViewContextModule module;
    private final Provider<TimeFrameProvider> progressTrackerProvider;

    private ViewProgressTrackerListFactory(
            ViewContextModule module,
            Provider<TimeFrameProvider> progressTrackerProvider) {
        assert module != null;
        this.module = module;
        assert progressTrackerProvider != null;
        this.progressTrackerProvider = progressTrackerProvider;
    }

    @Override
    public TimeFrameSelector get() {
        TimeFrameProvider timeFrameProvider = progressTrackerProvider.get();
        // Arrays.asList gives a fixed-size list backed by the array, so the selector cannot add or
        // remove frames through it; changing the order here changes which frame each index holds,
        // e.g. index 3 is allTime().
        List<TimeFrame> timeFrames = Arrays.asList(new TimeFrame[]{timeFrameProvider.lastMonth(),
                timeFrameProvider.lastThreeMonths(), timeFrameProvider.lastYear(),
                timeFrameProvider.allTime()});
        return new TimeFrameSelector(timeFrames);
    }

    public static Factory<TimeFrameSelector> create(
            ViewContextModule module,
            Provider<TimeFrameProvider> progressTrackerProvider) {
        return new ViewProgressTrackerListFactory(module, progressTrackerProvider);
    }
}
