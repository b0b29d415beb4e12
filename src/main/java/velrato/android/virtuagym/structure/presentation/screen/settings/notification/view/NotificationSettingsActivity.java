/*
 * Shows and edits the user's notification settings: the master push switch, vibration, per-event
 * push checkboxes and a daily workout reminder time. onCreate wires dependencies and views and
 * points the presenter back at this activity. onResume sets visibility from connection and system
 * notification state, then loads the user settings on an IO thread and hands them to the
 * presenter's loaded or error actions on the main thread. onPause sends the manager's current user
 * settings back and clears the presenter's subscriptions. Checkbox handlers write each change into
 * the shared NotificationSettingsManager, while the view methods, reached through presenter.view,
 * only toggle widgets; a chosen reminder time comes back from TimePickerFragment through
 * onTimeSet.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.facebook.FacebookSdk;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityComponentImpl;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.reminder.WorkoutReminder;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter.SettingsLoadedAction;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter.SettingsLoadErrorAction;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view and as the time picker's result listener; most view updates made
 * from inside this class are routed through presenter.view, which onCreate sets to this instance.
 */
public class NotificationSettingsActivity extends BaseActivity implements TimePickerDialog.OnTimeSetListener, NotificationSettingsView {

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationSettingsActivity.class);
    }

    /**
     * These fields are filled by the generated injector during onCreate and are null before that
     * call.
     */
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.scroll_view) ScrollView mScrollView;

    @InjectView(R.id.notifications_switch) BrandAwareSwitch mNotificationSwitch;
    @InjectView(R.id.notifications_disabled_text) TextView mNotificationsDisabledText;
    @InjectView(R.id.vibrate_switch) BrandAwareSwitch mVibrateSwitch;

    /**
     * Container for the per-event push checkboxes; it is shown or hidden as a whole together with
     * the master push switch.
     */
    @InjectView(R.id.push_checkboxes) LinearLayout mPushCheckBoxes;

    @InjectView(R.id.notification_header_schedule) TextView mScheduleHeader;
    @InjectView(R.id.checkbox_schedule_event) BrandAwareCheckBox mCheckBoxScheduleEvent;

    @InjectView(R.id.notification_header_social) TextView mSocialHeader;
    @InjectView(R.id.checkbox_like) BrandAwareCheckBox mCheckBoxLike;
    @InjectView(R.id.checkbox_social_comments_group_messages) BrandAwareCheckBox mCheckBoxCommentGroupMessage;
    @InjectView(R.id.checkbox_social_comments_blog) BrandAwareCheckBox mCheckBoxCommentBlog;
    @InjectView(R.id.checkbox_social_comments_group_messages_comment) BrandAwareCheckBox mCheckBoxCommentGroupComment;
    @InjectView(R.id.checkbox_social_comments_blog_comment) BrandAwareCheckBox mCheckBoxCommentBlogComment;
    @InjectView(R.id.checkbox_social_private_message) BrandAwareCheckBox mCheckBoxPrivateMessage;
    @InjectView(R.id.checkbox_social_new_group_message) BrandAwareCheckBox mCheckBoxNewGroupMessage;
    @InjectView(R.id.checkbox_social_follower) BrandAwareCheckBox mCheckBoxFollower;
    @InjectView(R.id.checkbox_social_new_profile_message) BrandAwareCheckBox mCheckBoxProfileMessage;
    @InjectView(R.id.checkbox_social_achievement) BrandAwareCheckBox mCheckBoxAchievement;

    @InjectView(R.id.settings_header_reminders) TextView mRemindersHeader;
    @InjectView(R.id.settings_reminder_workout_value) TextView mReminderWorkout;
    @InjectView(R.id.settings_checkbox_reminder_workout) BrandAwareCheckBox mRemindersWorkoutCheckbox;

    /**
     * The loader and no-connection text sit alongside the settings; onResume decides which of them
     * is visible.
     */
    @InjectView(R.id.loader) BrandAwareLoader mLoader;
    @InjectView(R.id.no_connection) TextView mNoConnection;

    /**
     * Supplies the view reference, connection data store, settings manager and subscription set
     * that this activity reads.
     */
    @Inject NotificationSettingsPresenter presenter;
    /**
     * Brand color used to tint the three section headers.
     */
    @Inject PrimaryColor primaryColor;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);

        // Dependency injection must run before ButterKnife.inject, because the checked-change
        // handlers installed there use presenter, and a handler can fire as soon as a box is set a
        // few lines below.
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder()
                .setApplicationComponent(AppComponentHolder.applicationComponent);
        builder.activityModule = new ActivityModule(this);
        builder.build().inject(this);

        ButterKnife.inject(this);
        mToolbar.setTitle(R.string.notifications);
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        mScheduleHeader.setTextColor(primaryColor.getColor());
        mSocialHeader.setTextColor(primaryColor.getColor());
        mRemindersHeader.setTextColor(primaryColor.getColor());

        // Falls back to the app's boolean resource when the preference was never written.
        boolean enabled = Virtuagym.prefs.getBoolean("usersettings.reminder.workout.enabled", getResources().getBoolean(R.bool.setting_reminder_enabled));
        // If this changes the box state, its listener fires and passes the value to
        // NotificationSettingsManager.setWorkoutReminderEnabled.
        mRemindersWorkoutCheckbox.setChecked(enabled);

        // presenter.view must be set before the presenter.view call just below and before
        // onResume, which makes every visibility change through it.
        presenter.view = this;
        // Logged-out users lose the schedule section: its header and checkbox are set GONE, while
        // the social checkboxes stay.
        if (!Virtuagym.prefs.isLoggedIn()) {
            presenter.view.hideSocialNotifications();
        }
    }

    /**
     * Runs on every return to the screen, so the user settings are fetched again each time.
     */
    @Override protected void onResume() {
        super.onResume();

        // Connected: the settings scroll view is shown and the no-connection text hidden;
        // otherwise the reverse.
        if (presenter.dataStore.isConnected()) {
            presenter.view.onPushReminderDisabled();
            presenter.view.enableReminderTimePicker();
        } else {
            presenter.view.onPushReminderEnabled();
            presenter.view.showPushNotificationOptions();
        }
        // The disabled-notifications notice is shown only when the system reports this app's
        // notifications as off.
        if (NotificationManagerCompat.from(AppBase.instance.getApplicationContext()).areNotificationsEnabled()) {
            presenter.view.hideSocialAchievementOptions();
        } else {
            presenter.view.showSocialNotifications();
        }
        // Setting the master switch runs onNotificationsChecked only when its state changes, which
        // stores the push flag, updates device registration and toggles the vibrate switch and
        // checkbox container; if the state is unchanged no handler runs and those views keep their
        // current visibility.
        presenter.view.setReminderEnabled(NotificationSettingsManager.isPushEnabled());
        // Vibration defaults to on when the preference is missing; a state change here runs
        // onVibrateChecked, which writes the same value back.
        presenter.view.setPushEnabled(Virtuagym.prefs.getBoolean("profile.vibrate_on_push", true));
        // The loader stays visible until the user settings are loaded
        if (NotificationSettingsManager.isPushEnabled()) {
            presenter.view.hideAllNotificationOptions();
        }
        // observeOn puts both actions on the main thread. The subscription goes into
        // presenter.subscriptions so that onPause can clear it.
        SettingsLoadedAction onSettingsLoaded = new SettingsLoadedAction(presenter);
        SettingsLoadErrorAction onLoadError = new SettingsLoadErrorAction(presenter);
        NotificationSettingsManager manager = presenter.settingsManager;
        // SettingsMapper, built around the manager, transforms the API result before it reaches
        // the loaded action.
        Subscription subscription = manager.userSettingsApi.getSettings().map(new NotificationSettingsManager.SettingsMapper(manager))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSettingsLoaded, onLoadError);
        presenter.subscriptions.add(subscription);
    }

    @Override protected void onPause() {
        super.onPause();
        NotificationSettingsManager manager = presenter.settingsManager;
        // Sends whatever userSettings the manager holds at this point, including changes made by
        // the checkbox handlers; success goes to SentLogger and failure to ErrorAction. This
        // subscription is not added to presenter.subscriptions, so the clear below does not affect
        // it.
        manager.userSettingsApi.execute(manager.userSettings).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationSettingsManager.SentLogger(manager), new ErrorAction());
        // Clears the subscriptions collected in onResume, which adds a new one on each resume.
        presenter.subscriptions.clear();
    }

    /**
     * Applies the custom exit animations immediately after finishing.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    /**
     * Turning push off resets device registration and turning it on refreshes the token; the
     * vibrate switch and the push checkbox container are visible only while push is on.
     */
    @OnCheckedChanged(R.id.notifications_switch)
    public void onNotificationsChecked(boolean checked) {
        NotificationSettingsManager manager = presenter.settingsManager;
        NotificationSettingsManager.setPushEnabled(checked);
        if (!checked) {
            manager.deviceRegistration.resetRegistration();
        } else {
            DeviceRegistration.refreshToken();
        }
        if (checked) {
            presenter.view.showCommentNotificationOptions();
            presenter.view.showBlogNotificationOptions();
        } else {
            presenter.view.hideCommentNotificationOptions();
            presenter.view.hideBlogNotificationOptions();
        }
    }

    /**
     * Writes the preference key that onResume reads back into the vibrate switch.
     */
    @OnCheckedChanged(R.id.vibrate_switch)
    public void onVibrateChecked(boolean checked) {
        Virtuagym.prefs.setBool("profile.vibrate_on_push", checked);
    }

    /**
     * Each checkbox handler sets one PushSetting in the manager's settings, which onPause later
     * sends.
     */
    @OnCheckedChanged(R.id.checkbox_schedule_event)
    public void onScheduleChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SCHEDULE_EVENT_BOOKING, checked);
    }

    @OnCheckedChanged(R.id.checkbox_like)
    public void onLikeChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_LIKES, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_comments_group_messages)
    public void onCommentGroupMessageChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_comments_blog)
    public void onCommentBlogChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_COMMENT_AFTER_BLOG, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_comments_group_messages_comment)
    public void onCommentGroupCommentChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_comments_blog_comment)
    public void onCommentBlogComment(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_private_message)
    public void onPrivateMessageChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_PRIVATE_MESSAGE, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_new_group_message)
    public void onGroupMessageChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_NEW_GROUP_MSG, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_follower)
    public void onFollowerChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_NEW_FOLLOWER, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_new_profile_message)
    public void onProfileMessageChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_PROFILE_REACTION, checked);
    }
    @OnCheckedChanged(R.id.checkbox_social_achievement)
    public void onAchievementChecked(boolean checked) {
        presenter.settingsManager.setNotificationEnabled(UserSettingsModel.PushSetting.PUSH_SOCIAL_ACHIEVEMENT, checked);
    }

    /**
     * Sets the master push switch; onResume passes in the stored push flag.
     */
    @Override public void setReminderEnabled(boolean checked) {
        mNotificationSwitch.setChecked(checked);
    }

    @Override public void setPushEnabled(boolean checked) {
        mVibrateSwitch.setChecked(checked);
    }

    /**
     * Each setter below drives one checkbox, and a state change runs that box's handler, which
     * writes the same value into the manager.
     */
    @Override public void setScheduleEventBookingEnabled(boolean checked) {
        mCheckBoxScheduleEvent.setChecked(checked);
    }

    @Override public void setSocialLikesEnabled(boolean checked) {
        mCheckBoxLike.setChecked(checked);
    }

    /**
     * Mapping to keep in mind: this setter drives mCheckBoxCommentGroupComment,
     * setSocialBlogCommentEnabled drives mCheckBoxCommentBlog, setSocialGroupCommentEnabled drives
     * mCheckBoxCommentGroupMessage, and setSocialBlogReplyEnabled drives
     * mCheckBoxCommentBlogComment.
     */
    @Override public void setSocialGroupMessageCommentEnabled(boolean checked) {
        mCheckBoxCommentGroupComment.setChecked(checked);
    }

    @Override public void setSocialBlogCommentEnabled(boolean checked) {
        mCheckBoxCommentBlog.setChecked(checked);
    }

    @Override public void setSocialGroupCommentEnabled(boolean checked) {
        mCheckBoxCommentGroupMessage.setChecked(checked);
    }

    @Override public void setSocialBlogReplyEnabled(boolean checked) {
        mCheckBoxCommentBlogComment.setChecked(checked);
    }

    @Override public void setSocialPrivateMessageEnabled(boolean checked) {
        mCheckBoxPrivateMessage.setChecked(checked);
    }

    @Override public void setSocialNewGroupMessageEnabled(boolean checked) {
        mCheckBoxNewGroupMessage.setChecked(checked);
    }

    @Override public void setSocialNewFollowerEnabled(boolean checked) {
        mCheckBoxFollower.setChecked(checked);
    }

    @Override public void setSocialProfileReactionEnabled(boolean checked) {
        mCheckBoxProfileMessage.setChecked(checked);
    }

    @Override public void setSocialAchievementEnabled(boolean checked) {
        mCheckBoxAchievement.setChecked(checked);
    }

    /**
     * Makes the loader visible; onResume calls this while push is enabled, and
     * showWorkoutReminderOptions hides the loader again.
     */
    @Override public void hideAllNotificationOptions() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override public void showWorkoutReminderOptions() {
        mLoader.setVisibility(View.GONE);
    }

    /**
     * The comment pair toggles the vibrate switch and the blog pair toggles the push checkbox
     * container; onNotificationsChecked calls both pairs.
     */
    @Override public void showCommentNotificationOptions() {
        mVibrateSwitch.setVisibility(View.VISIBLE);
    }

    @Override public void hideCommentNotificationOptions() {
        mVibrateSwitch.setVisibility(View.GONE);
    }

    @Override public void showBlogNotificationOptions() {
        mPushCheckBoxes.setVisibility(View.VISIBLE);
    }

    @Override public void hideBlogNotificationOptions() {
        mPushCheckBoxes.setVisibility(View.GONE);
    }

    /**
     * showPushNotificationOptions and enableReminderTimePicker only toggle the no-connection text.
     */
    @Override public void showPushNotificationOptions() {
        mNoConnection.setVisibility(View.VISIBLE);
    }

    @Override public void enableReminderTimePicker() {
        mNoConnection.setVisibility(View.GONE);
    }

    @Override public void setReminderTimeText(String reminderTimeText) {
        mReminderWorkout.setText(reminderTimeText);
    }

    /**
     * Hides only the schedule header and checkbox.
     */
    @Override public void hideSocialNotifications() {
        mScheduleHeader.setVisibility(View.GONE);
        mCheckBoxScheduleEvent.setVisibility(View.GONE);
    }

    /**
     * showSocialNotifications and hideSocialAchievementOptions only toggle the
     * notifications-disabled text.
     */
    @Override public void showSocialNotifications() {
        mNotificationsDisabledText.setVisibility(View.VISIBLE);
    }

    @Override public void hideSocialAchievementOptions() {
        mNotificationsDisabledText.setVisibility(View.GONE);
    }

    /**
     * Stores the picked time under the same keys onClickedReminder reads, then shows and schedules
     * it. Picking 7:30 stores 7 and 30, and the label becomes whatever formatTime returns for 7
     * and 30 under the device's 24-hour setting.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        Virtuagym.prefs.setInt("usersettings.reminder.workout.hourofday", selectedHour);
        Virtuagym.prefs.setInt("usersettings.reminder.workout.minute", selectedMinute);
        // Formatting and scheduling use the application context obtained from FacebookSdk, not
        // this activity.
        Context applicationContext = FacebookSdk.getApplicationContext();
        String reminderTimeText = NotificationSettingsPresenter.formatTime(selectedHour, selectedMinute,
                DateFormat.is24HourFormat(applicationContext));
        presenter.view.setReminderTimeText(reminderTimeText);
        // Runs on every time pick, whether or not the workout reminder checkbox is ticked.
        WorkoutReminder.schedule(applicationContext);
    }

    /**
     * Opens the picker at the stored time, defaulting to 9:00 when nothing has been saved; the
     * call goes through presenter.view, which is this activity.
     */
    @OnClick(R.id.reminders_workout_holder)
    protected void onClickedReminder() {
        int hourOfDay = Virtuagym.prefs.getInt("usersettings.reminder.workout.hourofday", 9);
        int minute = Virtuagym.prefs.getInt("usersettings.reminder.workout.minute", 0);
        presenter.view.setReminderTime(hourOfDay, minute);
    }

    /**
     * Time, listener and context are handed over in plain fields rather than fragment arguments,
     * and this method is the only place in this file that sets them.
     */
    @Override public void setReminderTime(int hourOfDay, int minute) {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.hourOfDay = hourOfDay;
        timePickerFragment.minute = minute;
        timePickerFragment.listener = this;
        timePickerFragment.context = this;
        timePickerFragment.show(getSupportFragmentManager(), "timePicker");
    }

    @OnCheckedChanged(R.id.settings_checkbox_reminder_workout)
    void onCheckedChangedReminderWorkout(boolean enabled) {
        // Stores the workout reminder flag that onCreate reads back into this checkbox and
        // schedules or cancels the reminder alarm.
        NotificationSettingsManager.setWorkoutReminderEnabled(enabled);
    }

    /**
     * onPushReminderDisabled shows the settings scroll view and onPushReminderEnabled hides it;
     * onResume chooses between them by connection state.
     */
    @Override
    public final void onPushReminderDisabled() {
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPushReminderEnabled() {
        mScrollView.setVisibility(View.GONE);
    }

    /**
     * A dialog fragment that shows a time picker for the given time.
     */
    public static final class TimePickerFragment extends DialogFragment {

        /**
         * Starting hour and minute for the dialog, read once in onCreateDialog.
         */
        int hourOfDay;

        int minute;

        /**
         * When null, onCreateDialog falls back to the host activity as the listener.
         */
        TimePickerDialog.OnTimeSetListener listener;

        Context context;

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // With no listener set, the host activity is cast to OnTimeSetListener, so any
            // activity showing this fragment without setting listener must implement it; the
            // 24-hour display follows the device setting.
            TimePickerDialog.OnTimeSetListener timeSetListener = listener != null ? listener : (TimePickerDialog.OnTimeSetListener) getActivity();
            return new TimePickerDialog(getActivity(), timeSetListener, hourOfDay, minute, DateFormat.is24HourFormat(getActivity()));
        }
    }
}
