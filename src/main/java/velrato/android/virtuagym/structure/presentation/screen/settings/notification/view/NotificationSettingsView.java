/*
 * Lists what the presenter can ask of a notification settings screen: one boolean setter per push
 * category, show and hide calls for option groups, and setters for the reminder time. The load
 * callbacks send a show on one path and a hide on the other for the same group, so each call sets
 * the group's visibility outright.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

public interface NotificationSettingsView {
    void setReminderTime(int hour, int minutes);

    /**
     * Receives ready-made text, such as the output of the presenter's formatTime, whereas
     * setReminderTime takes the raw hour and minute.
     */
    void setReminderTimeText(String content);

    void setReminderEnabled(boolean enabled);

    void setPushEnabled(boolean enabled);

    void hideAllNotificationOptions();

    void setScheduleEventBookingEnabled(boolean enabled);

    void showWorkoutReminderOptions();

    void setSocialLikesEnabled(boolean enabled);

    void showCommentNotificationOptions();

    void setSocialGroupMessageCommentEnabled(boolean enabled);

    void hideCommentNotificationOptions();

    void setSocialBlogCommentEnabled(boolean enabled);

    void showBlogNotificationOptions();

    void setSocialGroupCommentEnabled(boolean enabled);

    void hideBlogNotificationOptions();

    void setSocialBlogReplyEnabled(boolean enabled);

    /**
     * Called only from the load-failure path, and only when a stored user exists.
     */
    void showPushNotificationOptions();

    void setSocialPrivateMessageEnabled(boolean enabled);

    void enableReminderTimePicker();

    void setSocialNewGroupMessageEnabled(boolean enabled);

    void hideSocialNotifications();

    void setSocialNewFollowerEnabled(boolean enabled);

    void showSocialNotifications();

    void setSocialProfileReactionEnabled(boolean enabled);

    void hideSocialAchievementOptions();

    void setSocialAchievementEnabled(boolean enabled);

    void onPushReminderDisabled();

    void onPushReminderEnabled();
}
