/*
 * Supplies a HistoryCardModel's repository field from a provider when the injection framework
 * calls injectMembers. create is the only way to build one. Each injection asks the provider for a
 * repository again, so whether models share one depends on that provider.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCardModelMembersInjector implements MembersInjector<HistoryCardModel> {

    private final Provider<HistoryRepository> repositoryProvider;

    private HistoryCardModelMembersInjector(Provider<HistoryRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final void injectMembers(HistoryCardModel instance) {
        // A null target fails at once with a clear message instead of a later NullPointerException
        // on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<HistoryCardModel> create(Provider<HistoryRepository> repositoryProvider) {
        return new HistoryCardModelMembersInjector(repositoryProvider);
    }

}
