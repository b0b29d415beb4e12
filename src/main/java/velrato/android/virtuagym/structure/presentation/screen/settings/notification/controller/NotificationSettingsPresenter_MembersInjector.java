/*
 * Pairs with the presenter factory: the factory constructs the presenter, and this class fills its
 * two dependency fields by asking each provider anew on every call. Whether two presenters share a
 * manager or a store depends on what those providers return.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import javax.inject.Provider;

/**
 * Fills settingsManager and dataStore from their providers. view and subscriptions are left
 * untouched, so view must be assigned before either callback runs.
 */
public final class NotificationSettingsPresenter_MembersInjector implements MembersInjector<NotificationSettingsPresenter> {
    private final Provider<NotificationSettingsManager> settingsManagerProvider;
    private final Provider<DataStore> dataStoreProvider;

    @Override
    public final void injectMembers(NotificationSettingsPresenter instance) {
        // Rejects null up front with a descriptive NullPointerException instead of failing at the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in order, so if the manager provider throws, dataStore is left unset.
        instance.settingsManager = settingsManagerProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }

    private NotificationSettingsPresenter_MembersInjector(Provider<NotificationSettingsManager> settingsManagerProvider,
                                                          Provider<DataStore> dataStoreProvider) {
        // These checks apply only when the JVM runs with assertions enabled.
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MembersInjector<NotificationSettingsPresenter> create(Provider<NotificationSettingsManager> settingsManagerProvider,
                                                                        Provider<DataStore> dataStoreProvider) {
        return new NotificationSettingsPresenter_MembersInjector(settingsManagerProvider, dataStoreProvider);
    }
}
