/*
 * Dagger factory that builds a ProgressTrackerPresenter with its no-argument constructor and then
 * fills its fields through the stored MembersInjector, so each presenter returned by get() is
 * already wired.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerPresenterFactory implements Factory<ProgressTrackerPresenter> {
    private final MembersInjector<ProgressTrackerPresenter> injector;

    private ProgressTrackerPresenterFactory(MembersInjector<ProgressTrackerPresenter> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    @Override
    public final ProgressTrackerPresenter get() {
        ProgressTrackerPresenter progressTrackerPresenter = new ProgressTrackerPresenter();
        // Injection must follow construction: the presenter's methods read fields such as
        // trackerSet and timeFrameSelector, which are null until this call.
        this.injector.injectMembers(progressTrackerPresenter);
        return progressTrackerPresenter;
    }

    public static Factory<ProgressTrackerPresenter> create(MembersInjector<ProgressTrackerPresenter> membersInjector) {
        return new ProgressTrackerPresenterFactory(membersInjector);
    }
}
