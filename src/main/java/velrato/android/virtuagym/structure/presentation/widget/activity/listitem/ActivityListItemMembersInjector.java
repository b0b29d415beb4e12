/*
 * Sets the two dependency fields of an ActivityListItemInteractor. injectMembers casts the given
 * object, then assigns the value from the first provider to activityRepository and the value from
 * the second provider to activityDataMapper. Instances come only from the static create method,
 * which keeps both providers for every later injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the injected fields of an ActivityListItemInteractor from the two providers given at
 * creation.
 */
public final class ActivityListItemMembersInjector implements MembersInjector {

    private final Provider<ActivityInstanceReader> dbProvider;

    private final Provider<ActivityInstanceRepository> repositoryProvider;

    @Override
    @SuppressWarnings("unchecked")
    public final void injectMembers(Object instance) {
        // A null target fails here with a NullPointerException. A non-null object that is not an
        // ActivityListItemInteractor fails at the cast below with a ClassCastException.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        }
        ActivityListItemInteractor injectee = ((ActivityListItemInteractor) instance);

        // Each call asks the providers again, so every injected object gets whatever get() returns
        // at that moment.
        injectee.activityRepository = dbProvider.get();
        injectee.activityDataMapper = repositoryProvider.get();
    }

    private ActivityListItemMembersInjector(Provider<ActivityInstanceReader> dbProvider,
            Provider<ActivityInstanceRepository> repositoryProvider) {
        // These null checks are Java assertions and run only when assertions are enabled.
        assert dbProvider != null;
        this.dbProvider = dbProvider;

        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

    }

    public static MembersInjector<ActivityListItemInteractor> create(Provider<ActivityInstanceReader> dbProvider,
            Provider<ActivityInstanceRepository> repositoryProvider) {
        return new ActivityListItemMembersInjector(dbProvider, repositoryProvider);
    }
}
