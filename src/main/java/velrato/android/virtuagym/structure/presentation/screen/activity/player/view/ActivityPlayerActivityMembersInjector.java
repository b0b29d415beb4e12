/*
 * Dependency injection for the activity player screen. create wraps a presenter provider, and
 * injectMembers writes a provider result into the activity's presenter field, so the activity must
 * call it before any code reads that field.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.ActivityPlayerPresenter;

/**
 * Sets the player screen's presenter from its provider.
 */
public final class ActivityPlayerActivityMembersInjector implements MembersInjector<ActivityPlayerActivity> {
    private final Provider<ActivityPlayerPresenter> presenterProvider;

    private ActivityPlayerActivityMembersInjector(Provider<ActivityPlayerPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ActivityPlayerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider decides whether each call gives a new or a shared presenter, and a second
        // injection replaces the field.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ActivityPlayerActivity> create(Provider<ActivityPlayerPresenter> presenterProvider) {
        return new ActivityPlayerActivityMembersInjector(presenterProvider);
    }
}
