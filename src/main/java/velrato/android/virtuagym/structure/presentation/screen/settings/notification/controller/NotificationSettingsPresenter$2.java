package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import rx.functions.Action1;

/**
 * Callback whose argument is ignored. The comment and blog sections are always hidden here.
 */
public final class NotificationSettingsPresenter$2 implements Action1 {
    final NotificationSettingsPresenter presenter;

    public NotificationSettingsPresenter$2(NotificationSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object unused) {

        presenter.view.showWorkoutReminderOptions();
        presenter.view.hideCommentNotificationOptions();
        presenter.view.hideBlogNotificationOptions();

        // Push options are only ever shown here, never hidden. Without a stored user they keep
        // whatever state they had.
        if (NotificationSettingsManager.hasStoredUser()) {
            presenter.view.showPushNotificationOptions();
        }
    }
}
