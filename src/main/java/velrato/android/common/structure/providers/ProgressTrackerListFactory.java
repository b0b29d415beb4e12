/*
 * Builds a fresh TimeFrameSelector on every get() from four frames taken from a TimeFrameProvider.
 * The provider is fetched from its Provider per call, so any caching lives in that provider's
 * binding; the selector itself is never reused by this factory.
 */
package velrato.android.common.structure.providers;

import java.util.Arrays;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProvider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;

public final class ProgressTrackerListFactory implements Factory<TimeFrameSelector> {
    private final ContextModule module;
    private final Provider<TimeFrameProvider> progressTrackerProvider;

    private ProgressTrackerListFactory(
            ContextModule module, Provider<TimeFrameProvider> progressTrackerProvider) {
        assert module != null;
        this.module = module;
        assert progressTrackerProvider != null;
        this.progressTrackerProvider = progressTrackerProvider;
    }

    @Override
    public TimeFrameSelector get() {
        // A null TimeFrameProvider throws NullPointerException at the first frame call below; the
        // four frame methods are then called in list order, once each per get().
        TimeFrameProvider timeFrameProvider = progressTrackerProvider.get();
        // The selector always receives exactly four frames, shortest first, so index 0
        // holds lastMonth(). Arrays.asList returns a fixed-size list, so adding to it or
        // removing from it throws UnsupportedOperationException.
        List<TimeFrame> timeFrames = Arrays.asList(new TimeFrame[]{timeFrameProvider.lastMonth(),
                timeFrameProvider.lastThreeMonths(), timeFrameProvider.lastYear(),
                timeFrameProvider.allTime()});
        // No null check is made here, since a constructor call cannot yield null.
        return new TimeFrameSelector(timeFrames);
    }

    public static Factory<TimeFrameSelector> create(
            ContextModule module, Provider<TimeFrameProvider> progressTrackerProvider) {
        return new ProgressTrackerListFactory(module, progressTrackerProvider);
    }
}
