/*
 * Produces ActivityDetailPagePresenter instances for Dagger. get constructs a presenter, which
 * starts with its own empty CompositeSubscription, and passes it to the members injector to set
 * the interactor and both widget fields. The view is not set here; the fragment assigns it later.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that instantiates {@link ActivityDetailPagePresenter}
 * and injects its members.
 */
public final class ActivityDetailPagePresenterFactory implements Factory<ActivityDetailPagePresenter> {
    private final MembersInjector<ActivityDetailPagePresenter> membersInjector;

    private ActivityDetailPagePresenterFactory(MembersInjector<ActivityDetailPagePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityDetailPagePresenter get() {
        ActivityDetailPagePresenter instance = new ActivityDetailPagePresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The only entry point, since the constructor is private.
     */
    public static Factory<ActivityDetailPagePresenter> create(
            MembersInjector<ActivityDetailPagePresenter> membersInjector) {
      return new ActivityDetailPagePresenterFactory(membersInjector);
    }
}
