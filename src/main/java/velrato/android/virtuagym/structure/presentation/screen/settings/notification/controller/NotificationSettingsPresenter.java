/*
 * Turns the result of loading user settings into screen state. Two Action1 callbacks, one for
 * success and one for failure, write through the presenter's view field, and a static helper
 * formats the workout reminder time. On success, each push category gets its switch state from the
 * loaded model. The reminder time is read from stored preferences and formatted for the device's
 * clock setting. The comment and blog option groups are shown only when
 * NotificationSettingsManager reports a stored user. On failure, the reminder options stay visible
 * while the comment and blog options are hidden.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import static velrato.android.common.structure.domain.model.usersettings.UserSettingsModel.PushSetting.*;

import android.text.format.DateFormat;

import java.util.Locale;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsView;
import rx.functions.Action1;

public final class NotificationSettingsPresenter {
    /**
     * Not set by injection: it stays null until its owner assigns it, and both callbacks call it
     * without a null check.
     */
    public NotificationSettingsView view;

    public DataStore dataStore;

    public NotificationSettingsManager settingsManager;

    /**
     * Built at construction, so it is non-null even before injection runs.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Generate a string representation of the given hours and minutes
     * @param hourOfDay The hour (0-23) to format
     * @param minute The minutes (0-59) to format
     * @param use24hFormat If true, a 24h format is used, otherwise 12h.
     * @return The time string. Format is 24h: H:mm, 12h: h:mmam/pm
     */
    public static String formatTime(int hourOfDay, int minute, boolean use24hFormat) {
        if (use24hFormat) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale. Only the minutes
            // are zero-padded, so 9 and 5 give "9:05" and 17 and 30 give "17:30".
            return String.format(Locale.ENGLISH, "%d:%02d", hourOfDay, minute);
        }
        // Hours 0 and 12 both map to 12, and every hour from 12 on takes pm: 0:05 gives "12:05am",
        // 12:00 gives "12:00pm" and 13:07 gives "1:07pm".
        return String.format(Locale.ENGLISH, "%d:%02d%s", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute, hourOfDay >= 12 ? "pm" : "am");
    }

    /**
     * Success callback; it gets the presenter through its constructor and holds it for its whole
     * lifetime.
     */
    public static final class SettingsLoadedAction implements Action1 {
        final NotificationSettingsPresenter presenter;

        public SettingsLoadedAction(NotificationSettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object userSettings) {

            // The raw Action1 delivers an Object, so any value that is not a UserSettingsModel
            // fails here with ClassCastException before the view is touched.
            UserSettingsModel pushSettings = (UserSettingsModel) userSettings;
            presenter.view.setScheduleEventBookingEnabled(pushSettings.isEnabled(PUSH_SCHEDULE_EVENT_BOOKING));
            presenter.view.setSocialLikesEnabled(pushSettings.isEnabled(PUSH_SOCIAL_LIKES));
            presenter.view.setSocialGroupMessageCommentEnabled(pushSettings.isEnabled(PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG));
            presenter.view.setSocialBlogCommentEnabled(pushSettings.isEnabled(PUSH_SOCIAL_COMMENT_AFTER_BLOG));
            presenter.view.setSocialGroupCommentEnabled(pushSettings.isEnabled(PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT));
            presenter.view.setSocialBlogReplyEnabled(pushSettings.isEnabled(PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT));
            presenter.view.setSocialPrivateMessageEnabled(pushSettings.isEnabled(PUSH_SOCIAL_PRIVATE_MESSAGE));
            presenter.view.setSocialNewGroupMessageEnabled(pushSettings.isEnabled(PUSH_SOCIAL_NEW_GROUP_MSG));
            presenter.view.setSocialNewFollowerEnabled(pushSettings.isEnabled(PUSH_SOCIAL_NEW_FOLLOWER));
            presenter.view.setSocialProfileReactionEnabled(pushSettings.isEnabled(PUSH_SOCIAL_PROFILE_REACTION));
            presenter.view.setSocialAchievementEnabled(pushSettings.isEnabled(PUSH_SOCIAL_ACHIEVEMENT));

            // The defaults of 9 and 0 apply when no reminder time has been stored, so the text
            // reads "9:00" on a 24-hour device and "9:00am" otherwise.
            presenter.view.setReminderTimeText(NotificationSettingsPresenter.formatTime(Virtuagym.prefs.getInt("usersettings.reminder.workout.hourofday", 9),
                    Virtuagym.prefs.getInt("usersettings.reminder.workout.minute", 0),
                    DateFormat.is24HourFormat(AppBase.instance.getApplicationContext())));

            presenter.view.showWorkoutReminderOptions();
            presenter.view.enableReminderTimePicker();

            // The stored-user check is made separately for each option group. Both groups end up
            // shown together or hidden together as long as the answer does not change between the
            // two calls.
            if (NotificationSettingsManager.hasStoredUser()) {
                presenter.view.showCommentNotificationOptions();
            } else {
                presenter.view.hideCommentNotificationOptions();
            }

            if (NotificationSettingsManager.hasStoredUser()) {
                presenter.view.showBlogNotificationOptions();
            } else {
                presenter.view.hideBlogNotificationOptions();
            }
        }
    }

    /**
     * Failure callback: the error value is ignored, and comment and blog options are hidden
     * whatever the user state, unlike on the success path.
     */
    public static final class SettingsLoadErrorAction implements Action1 {
        final NotificationSettingsPresenter presenter;

        public SettingsLoadErrorAction(NotificationSettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object unused) {

            presenter.view.showWorkoutReminderOptions();
            presenter.view.hideCommentNotificationOptions();
            presenter.view.hideBlogNotificationOptions();

            // Push options are revealed only here, not on success, and only when there is a stored
            // user; with none, the view keeps whatever it showed before.
            if (NotificationSettingsManager.hasStoredUser()) {
                presenter.view.showPushNotificationOptions();
            }
        }
    }
}
