/*
 * Fills a NoteListModel's repository and mapper from two providers. The factory calls
 * injectMembers right after construction. Each call asks both providers again, so whether models
 * share instances depends on how those providers were bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;

public final class NoteListModelMembersInjector implements MembersInjector {
    private final Provider<MedicalInfoQuery> repositoryProvider;
    private final Provider<NoteMapper> mapperProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The raw MembersInjector type takes Object, so a wrong type fails here with
        // ClassCastException, while null passes the cast and reaches the explicit check below.
        NoteListModel instance = (NoteListModel) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = this.repositoryProvider.get();
        instance.mapper = this.mapperProvider.get();
    }

    /**
     * With assertions off, a null provider is only noticed on the first injectMembers.
     */
    private NoteListModelMembersInjector(Provider<MedicalInfoQuery> _repositoryProvider, Provider<NoteMapper> _mapperProvider) {
        assert _repositoryProvider != null;
        this.repositoryProvider = _repositoryProvider;
        assert _mapperProvider != null;
        this.mapperProvider = _mapperProvider;
    }

    public static MembersInjector<NoteListModel> create(Provider<MedicalInfoQuery> _repositoryProvider, Provider<NoteMapper> _mapperProvider) {
        return new NoteListModelMembersInjector(_repositoryProvider, _mapperProvider);
    }
}
