package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import static velrato.android.common.structure.domain.model.usersettings.UserSettingsModel.PushSetting.*;

import android.text.format.DateFormat;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import rx.functions.Action1;

/**
 * Callback that receives user settings. It copies each push setting into the view, then sets the
 * reminder time text and which option sections are visible.
 */
public final class NotificationSettingsPresenter$1 implements Action1 {
    final NotificationSettingsPresenter presenter;

    public NotificationSettingsPresenter$1(NotificationSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object userSettings) {

        // Anything other than a UserSettingsModel throws ClassCastException here.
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

        // With no stored values the reminder falls back to 9:00. The device's 24h setting picks
        // the format, e.g. "9:00" or "9:00am".
        presenter.view.setReminderTimeText(NotificationSettingsPresenter.formatTime(Virtuagym.prefs.getInt("usersettings.reminder.workout.hourofday", 9),
                Virtuagym.prefs.getInt("usersettings.reminder.workout.minute", 0),
                DateFormat.is24HourFormat(AppBase.instance.getApplicationContext())));

        // The reminder options and the time picker are enabled on every call, whether or not a
        // user is stored.
        presenter.view.showWorkoutReminderOptions();
        presenter.view.enableReminderTimePicker();

        // The comment and blog sections each test for a stored user on their own. The view always
        // gets either the show call or the hide call for each section.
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
