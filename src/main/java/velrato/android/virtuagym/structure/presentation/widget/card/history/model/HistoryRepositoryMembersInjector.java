/*
 * Fills the two fields of a HistoryRepository from providers: injectMembers rejects null, then
 * takes a period mapper and a user profile from the providers passed to create. getPeriods locks
 * that mapper and sets its grouping period before it maps rows.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;

public final class HistoryRepositoryMembersInjector implements MembersInjector<HistoryRepository> {

    private final Provider<HistoryPeriodMapper> periodMapperProvider;
    private final Provider<UserProfile> userManagerProvider;

    private HistoryRepositoryMembersInjector(Provider<HistoryPeriodMapper> periodMapperProvider, Provider<UserProfile> userManagerProvider) {
        assert periodMapperProvider != null;
        this.periodMapperProvider = periodMapperProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final void injectMembers(HistoryRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether repositories share one mapper
        // depends on the provider; the lock in getPeriods keeps a shared mapper from mixing
        // grouping periods.
        instance.periodMapper = periodMapperProvider.get();
        // Supplies the user id that restricts the query to one user's rows.
        instance.userManager = userManagerProvider.get();
    }

    public static MembersInjector<HistoryRepository> create(Provider<HistoryPeriodMapper> periodMapperProvider, Provider<UserProfile> userManagerProvider) {
        return new HistoryRepositoryMembersInjector(periodMapperProvider, userManagerProvider);
    }

}
