/*
 * Supplies the app-wide services that BaseAppModule asks for through its protected hooks. Most
 * hooks follow one pattern: create a concrete object with its no-argument constructor, have a
 * component built from the stored context inject its fields, then return it typed as the base
 * interface. The data-store hook is the exception: it builds a DataStore from the package name.
 * Injection therefore happens inside each hook, and its results depend on the component from
 * VirtuagymComponents.
 */
package velrato.android.virtuagym.di.module;

import android.content.Context;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.providers.BaseAppModule;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.domain.api.club.list.ClubListRequest;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase.ClubRestrictedUseCase;
import velrato.android.virtuagym.structure.domain.api.login.club.RestrictedLogin;
import velrato.android.virtuagym.structure.domain.feature.FeatureSettings;
import velrato.android.virtuagym.structure.domain.cleaning.SyncManager;
import velrato.android.virtuagym.structure.domain.sync.SyncingLoader;
import velrato.android.virtuagym.structure.domain.sync2.SyncRunner;

public final class DomainModule extends BaseAppModule {
    /**
     * The context passed in at construction. Every hook except the data-store one uses it to
     * obtain the injecting component.
     */
    private Context context;

    public DomainModule(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected velrato.android.common.structure.data.auth.ObservableProvider getSessionHandler() {
        // Injection must finish before the object is returned, because its dependencies are set
        // only by the inject call. Each later hook relies on the same order.
        SyncingLoader sessionHandler = new SyncingLoader();
        // Each hook calls createVirtuagymComponent again instead of keeping one component in a
        // field.
        VirtuagymComponents.createVirtuagymComponent(context).injectSyncingLoader(sessionHandler);
        return sessionHandler;
    }

    @Override
    protected DataStore getDataSource() {
        // Reads the package name from the static Virtuagym.instance, not the constructor's
        // context, so that field must be set before this runs.
        return new DataStore(Virtuagym.instance.getPackageName());
    }

    @Override
    protected EventBus getApplicationCleaner() {
        // A SyncManager serves as the EventBus the base module asks for as its cleaner.
        SyncManager syncManager = new SyncManager();
        VirtuagymComponents.createVirtuagymComponent(context).injectSyncManager(syncManager);
        return syncManager;
    }

    @Override
    protected ClubListProvider getClubRepository() {
        // ClubListRequest fills the club repository role once injected.
        ClubListRequest clubRepository = new ClubListRequest();
        VirtuagymComponents.createVirtuagymComponent(context).injectClubListRequest(clubRepository);
        return clubRepository;
    }

    @Override
    protected UserRepository getUserRepository() {
        // The user repository is a ClubRestrictedUseCase, injected through its own method on the
        // component.
        ClubRestrictedUseCase userRepository = new ClubRestrictedUseCase();
        VirtuagymComponents.createVirtuagymComponent(context).injectClubRestrictedUseCase(userRepository);
        return userRepository;
    }

    @Override
    protected ApiRequestSource getApiService() {
        // The API request source is a RestrictedLogin instance.
        RestrictedLogin apiService = new RestrictedLogin();
        VirtuagymComponents.createVirtuagymComponent(context).injectRestrictedLogin(apiService);
        return apiService;
    }

    @Override
    protected SyncApi getSyncPrioritizer() {
        // A SyncRunner fills the sync-prioritizer slot.
        SyncRunner syncPrioritizer = new SyncRunner();
        VirtuagymComponents.createVirtuagymComponent(context).injectSyncRunner(syncPrioritizer);
        return syncPrioritizer;
    }

    @Override
    protected PrimaryClubSink getDomainService() {
        // FeatureSettings serves as the PrimaryClubSink.
        FeatureSettings domainService = new FeatureSettings();
        VirtuagymComponents.createVirtuagymComponent(context).injectFeatureSettings(domainService);
        return domainService;
    }
}
