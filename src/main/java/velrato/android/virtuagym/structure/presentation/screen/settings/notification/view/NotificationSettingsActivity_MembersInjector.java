/*
 * Fills a NotificationSettingsActivity in two stages. First the inherited BaseActivity fields are
 * filled through the base injector, then the activity's own presenter and primary color come from
 * their providers. Every injectMembers call fetches values from the providers again, so the
 * activity holds whatever instances those providers hand out.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter;
import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
    private final MembersInjector<BaseActivity> baseActivityInjector;
    private final Provider<NotificationSettingsPresenter> presenterProvider;
    /**
     * Despite its name, it supplies the PrimaryColor written to primaryColor, not a settings
     * object.
     */
    private final Provider<PrimaryColor> settingsProvider;

    @Override
    public final void injectMembers(NotificationSettingsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields go first, so anything BaseActivity needs is in place before the subclass
        // fields. A throw here leaves presenter and primaryColor unset.
        baseActivityInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.primaryColor = settingsProvider.get();
    }

    private NotificationSettingsActivity_MembersInjector(MembersInjector<BaseActivity> baseActivityInjector, Provider<NotificationSettingsPresenter> presenterProvider, Provider<PrimaryColor> settingsProvider) {
        // Like the other null checks in this constructor, it only runs with assertions enabled.
        assert baseActivityInjector != null;
        this.baseActivityInjector = baseActivityInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<NotificationSettingsActivity> create(MembersInjector<BaseActivity> baseActivityInjector, Provider<NotificationSettingsPresenter> presenterProvider, Provider<PrimaryColor> settingsProvider) {
        return new NotificationSettingsActivity_MembersInjector(baseActivityInjector, presenterProvider, settingsProvider);
    }
}
