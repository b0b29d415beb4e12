/*
 * Dagger factory for ActivityPlayerPresenter: each get call creates a new presenter and fills its
 * fields through the given members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPlayerPresenterMembersInjector implements Factory<ActivityPlayerPresenter> {
    private final MembersInjector<ActivityPlayerPresenter> membersInjector;

    @Override
    public final ActivityPlayerPresenter get() {
        ActivityPlayerPresenter instance = new ActivityPlayerPresenter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityPlayerPresenterMembersInjector(MembersInjector<ActivityPlayerPresenter> membersInjector) {
        // The assert checks for null only when Java assertions are enabled; otherwise a null
        // injector is stored and fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityPlayerPresenter> create(MembersInjector<ActivityPlayerPresenter> membersInjector) {
        return new ActivityPlayerPresenterMembersInjector(membersInjector);
    }
}
