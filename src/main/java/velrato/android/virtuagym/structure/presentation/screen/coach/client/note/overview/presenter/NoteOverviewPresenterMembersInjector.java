/*
 * Sets a NoteOverviewPresenter's model, sync bus, navigator, user profile and sync starter from
 * five providers. The factory calls injectMembers right after construction. The view, category and
 * subscriptions fields are not touched here, so the fragment must assign view before loadNotes
 * delivers a result.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteListModel;

public final class NoteOverviewPresenterMembersInjector implements MembersInjector {
    private final Provider<NoteListModel> modelProvider;
    private final Provider<SyncEventBus> syncHelperProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<UserProfile> sessionProvider;
    private final Provider<SyncServiceStarter> syncServiceProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast comes before the null check, so a wrong type throws ClassCastException, while
        // null passes the cast and hits the explicit NullPointerException.
        NoteOverviewPresenter instance = (NoteOverviewPresenter) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so the presenter gets whatever instance its
        // binding supplies at that moment.
        instance.model = this.modelProvider.get();
        instance.syncHelper = this.syncHelperProvider.get();
        instance.router = this.routerProvider.get();
        instance.session = this.sessionProvider.get();
        instance.syncService = this.syncServiceProvider.get();
    }

    /**
     * Each provider is checked only when assertions are enabled; with them off, a null provider
     * shows up as a NullPointerException on the first injectMembers.
     */
    private NoteOverviewPresenterMembersInjector(Provider<NoteListModel> _modelProvider, Provider<SyncEventBus> _syncHelperProvider, Provider<Navigator> _routerProvider, Provider<UserProfile> _sessionProvider, Provider<SyncServiceStarter> _syncServiceProvider) {
        assert _modelProvider != null;
        this.modelProvider = _modelProvider;
        assert _syncHelperProvider != null;
        this.syncHelperProvider = _syncHelperProvider;
        assert _routerProvider != null;
        this.routerProvider = _routerProvider;
        assert _sessionProvider != null;
        this.sessionProvider = _sessionProvider;
        assert _syncServiceProvider != null;
        this.syncServiceProvider = _syncServiceProvider;
    }

    /**
     * The constructor is private, so this static method is the only way to build one.
     */
    public static MembersInjector<NoteOverviewPresenter> create(Provider<NoteListModel> _modelProvider, Provider<SyncEventBus> _syncHelperProvider, Provider<Navigator> _routerProvider, Provider<UserProfile> _sessionProvider, Provider<SyncServiceStarter> _syncServiceProvider) {
        return new NoteOverviewPresenterMembersInjector(_modelProvider, _syncHelperProvider, _routerProvider, _sessionProvider, _syncServiceProvider);
    }
}
