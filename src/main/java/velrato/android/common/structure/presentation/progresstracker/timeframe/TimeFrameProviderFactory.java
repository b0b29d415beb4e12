/*
 * Dagger factory that creates a TimeFrameProvider and injects its context and resources before
 * returning it, so its frame methods can read resources at once.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeFrameProviderFactory implements Factory<TimeFrameProvider> {
    private final MembersInjector<TimeFrameProvider> injector;

    private TimeFrameProviderFactory(MembersInjector<TimeFrameProvider> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    @Override
    public final TimeFrameProvider get() {
        TimeFrameProvider timeFrameProvider = new TimeFrameProvider();
        // The constructor has already captured the reference Calendar; injection only adds the two
        // resource fields.
        this.injector.injectMembers(timeFrameProvider);
        return timeFrameProvider;
    }

    public static Factory<TimeFrameProvider> create(MembersInjector<TimeFrameProvider> membersInjector) {
        return new TimeFrameProviderFactory(membersInjector);
    }
}
