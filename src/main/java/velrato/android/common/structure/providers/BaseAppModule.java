/*
 * Supplies application-wide objects from one stored Context: the application context, assets,
 * system services and resource provider all derive from it. A Bus and a ResourceProvider are built
 * anew on each call, and the edition is read from the shared preferences each time. Four provide
 * methods first ask an overridable hook and fall back to the given default provider only when that
 * hook returns null. Every concrete subclass must implement the four abstract getters.
 */
package velrato.android.common.structure.providers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.api.login.ApiLogin;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.presentation.resource.AndroidResourceProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Application-wide module of AppComponentImpl. An app supplies its own session handler, data store,
 * cleaner and sync api, and may replace the user, club, login and primary club bindings; a
 * replacement hook that returns null keeps the common implementation.
 */
public abstract class BaseAppModule {
    /**
     * Whatever context the subclass passes, activity or application; provideContext hands it out
     * unchanged.
     */
    private final Context context;

    public BaseAppModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    Context provideApplicationContext() {
        return context.getApplicationContext();
    }

    AssetManager provideAssetManager() {
        return context.getAssets();
    }

    com.squareup.otto.Bus provideBus() {
        // A new Bus per call; whether consumers share one depends on how the binding is scoped.
        return new com.squareup.otto.Bus();
    }

    /**
     * The edition follows the stored subscription of the signed-in user.
     */
    Edition provideEdition() {
        // Read on each call, so a change of the stored flag shows on the next request; a missing
        // key reads false and gives STANDARD.
        return AppBase.prefs.getBoolean("profile.prouser", false) ? Edition.PRO : Edition.STANDARD;
    }

    ResourceProvider provideResourceProvider() {
        return new AndroidResourceProvider(context);
    }

    PackageManager providePackageManager() {
        return context.getPackageManager();
    }

    NotificationManager provideNotificationManager() {
        // getSystemService returns Object, hence the cast.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    UserRepository provideUserRepository(Provider<UserRepositoryImpl> userRepository) {
        UserRepository replacement = getUserRepository();
        // The default provider is called only when the hook returns null. For example, if a
        // subclass overrides getUserRepository, no UserRepositoryImpl is ever built here.
        return replacement != null ? replacement : userRepository.get();
    }

    ClubListProvider provideClubRepository(Provider<ClubListLoader> clubListLoader) {
        ClubListProvider replacement = getClubRepository();
        return replacement != null ? replacement : clubListLoader.get();
    }

    ApiRequestSource provideApiService(Provider<ApiLogin> apiLogin) {
        ApiRequestSource replacement = getApiService();
        return replacement != null ? replacement : apiLogin.get();
    }

    PrimaryClubSink provideDomainService(Provider<PrimaryClubWriter> primaryClubWriter) {
        PrimaryClubSink replacement = getDomainService();
        return replacement != null ? replacement : primaryClubWriter.get();
    }

    /**
     * Required from each subclass; ApplicationCleanerFactory, for one, calls getApplicationCleaner
     * on each get.
     */
    protected abstract ObservableProvider getSessionHandler();

    protected abstract DataStore getDataSource();

    protected abstract EventBus getApplicationCleaner();

    protected abstract SyncApi getSyncPrioritizer();

    protected UserRepository getUserRepository() {
        // Null means provideUserRepository keeps the common implementation; the same holds for the
        // three hooks below.
        return null;
    }

    protected ClubListProvider getClubRepository() {
        return null;
    }

    protected ApiRequestSource getApiService() {
        return null;
    }

    protected PrimaryClubSink getDomainService() {
        return null;
    }
}
