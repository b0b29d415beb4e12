/*
 * Fills ClubScheduleFragment's injected members. The BaseWebFragment injector runs first, then the
 * analytics logger is taken from its provider and assigned to the fragment's field. Instances come
 * only from the static create method.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseWebFragment;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import javax.inject.Provider;

/**
 * Sets the fragment's analyticsLogger field after the BaseWebFragment members are injected.
 */
public final class ClubScheduleFragmentMembersInjector implements MembersInjector<ClubScheduleFragment> {

    private final MembersInjector<BaseWebFragment> parentInjector;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    @Override
    public final void injectMembers(ClubScheduleFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of partway through
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected before the subclass field, so base state is in place
        // before analyticsLogger is set.
        parentInjector.injectMembers(instance);
        // Each injection calls the provider once. Whether the logger is shared depends on the
        // provider's binding.
        instance.analyticsLogger = analyticsLoggerProvider.get();
    }

    private ClubScheduleFragmentMembersInjector(MembersInjector<BaseWebFragment> parentInjector, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise, null arguments are
        // stored as given.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static MembersInjector<ClubScheduleFragment> create(MembersInjector<BaseWebFragment> parentInjector, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new ClubScheduleFragmentMembersInjector(parentInjector, analyticsLoggerProvider);
    }
}
