/*
 * Binds the notification settings layout to NotificationSettingsActivity. inject looks up each
 * required view by resource id in the given source and casts it into the matching activity field.
 * For the switches and checkboxes it also installs a checked-change listener that forwards the new
 * state to the activity's handler for that control. The reminder row gets a debounced click
 * listener instead of a field. reset nulls every field that inject assigns, so inject has to run
 * before any field or handler is used, and the fields should not be read after reset until inject
 * runs again.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Implements ButterKnife's Injector contract for the activity type or any subclass of it; the
 * target's fields and handler methods are accessed directly from here, so they cannot be private.
 */
public class NotificationSettingsActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required: the finder fails if the id is absent from source, and castView
     * fails if the view is not of the field's type, so a layout change that drops or retypes one
     * of these views fails here instead of leaving a null field for later. The string passed with
     * each id only describes the binding in that failure message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each binding reuses the local view: look it up, assign the field, then attach any
        // listener to that same view before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        // The switch is stored and wired in that order, so by the time any checked change can
        // reach the activity the field is already set.
        view = finder.findRequiredView(source, R.id.notifications_switch, "field 'mNotificationSwitch' and method 'onNotificationsChecked'");
        target.mNotificationSwitch = finder.castView(view, R.id.notifications_switch, "field 'mNotificationSwitch'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        // The button argument is ignored and only the new checked state reaches
                        // the activity, so each handler learns which control fired solely from
                        // which listener called it.
                        target.onNotificationsChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.vibrate_switch, "field 'mVibrateSwitch' and method 'onVibrateChecked'");
        target.mVibrateSwitch = finder.castView(view, R.id.vibrate_switch, "field 'mVibrateSwitch'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onVibrateChecked(checked);
                    }
                });
        // The push checkbox container is bound as a plain field with no listener; the activity
        // shows or hides it as one unit.
        view = finder.findRequiredView(source, R.id.push_checkboxes, "field 'mPushCheckBoxes'");
        target.mPushCheckBoxes = finder.castView(view, R.id.push_checkboxes, "field 'mPushCheckBoxes'");
        view = finder.findRequiredView(source, R.id.notification_header_schedule, "field 'mScheduleHeader'");
        target.mScheduleHeader = finder.castView(view, R.id.notification_header_schedule, "field 'mScheduleHeader'");
        // From this checkbox down to the achievement checkbox, each box is bound one-to-one to its
        // own handler on the activity, following the same look-up, assign, listen pattern.
        view = finder.findRequiredView(source, R.id.checkbox_schedule_event, "field 'mCheckBoxScheduleEvent' and method 'onScheduleChecked'");
        target.mCheckBoxScheduleEvent = finder.castView(view, R.id.checkbox_schedule_event, "field 'mCheckBoxScheduleEvent'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onScheduleChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.notification_header_social, "field 'mSocialHeader'");
        target.mSocialHeader = finder.castView(view, R.id.notification_header_social, "field 'mSocialHeader'");
        view = finder.findRequiredView(source, R.id.checkbox_like, "field 'mCheckBoxLike' and method 'onLikeChecked'");
        target.mCheckBoxLike = finder.castView(view, R.id.checkbox_like, "field 'mCheckBoxLike'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onLikeChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_comments_group_messages, "field 'mCheckBoxCommentGroupMessage' and method 'onCommentGroupMessageChecked'");
        target.mCheckBoxCommentGroupMessage = finder.castView(view, R.id.checkbox_social_comments_group_messages, "field 'mCheckBoxCommentGroupMessage'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onCommentGroupMessageChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_comments_blog, "field 'mCheckBoxCommentBlog' and method 'onCommentBlogChecked'");
        target.mCheckBoxCommentBlog = finder.castView(view, R.id.checkbox_social_comments_blog, "field 'mCheckBoxCommentBlog'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onCommentBlogChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_comments_group_messages_comment, "field 'mCheckBoxCommentGroupComment' and method 'onCommentGroupCommentChecked'");
        target.mCheckBoxCommentGroupComment = finder.castView(view, R.id.checkbox_social_comments_group_messages_comment, "field 'mCheckBoxCommentGroupComment'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onCommentGroupCommentChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_comments_blog_comment, "field 'mCheckBoxCommentBlogComment' and method 'onCommentBlogComment'");
        target.mCheckBoxCommentBlogComment = finder.castView(view, R.id.checkbox_social_comments_blog_comment, "field 'mCheckBoxCommentBlogComment'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onCommentBlogComment(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_private_message, "field 'mCheckBoxPrivateMessage' and method 'onPrivateMessageChecked'");
        target.mCheckBoxPrivateMessage = finder.castView(view, R.id.checkbox_social_private_message, "field 'mCheckBoxPrivateMessage'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onPrivateMessageChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_new_group_message, "field 'mCheckBoxNewGroupMessage' and method 'onGroupMessageChecked'");
        target.mCheckBoxNewGroupMessage = finder.castView(view, R.id.checkbox_social_new_group_message, "field 'mCheckBoxNewGroupMessage'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onGroupMessageChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_follower, "field 'mCheckBoxFollower' and method 'onFollowerChecked'");
        target.mCheckBoxFollower = finder.castView(view, R.id.checkbox_social_follower, "field 'mCheckBoxFollower'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onFollowerChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_new_profile_message, "field 'mCheckBoxProfileMessage' and method 'onProfileMessageChecked'");
        target.mCheckBoxProfileMessage = finder.castView(view, R.id.checkbox_social_new_profile_message, "field 'mCheckBoxProfileMessage'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onProfileMessageChecked(checked);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_social_achievement, "field 'mCheckBoxAchievement' and method 'onAchievementChecked'");
        target.mCheckBoxAchievement = finder.castView(view, R.id.checkbox_social_achievement, "field 'mCheckBoxAchievement'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onAchievementChecked(checked);
                    }
                });
        // Section headers are fields only, so the activity can tint them; they take no input.
        view = finder.findRequiredView(source, R.id.settings_header_reminders, "field 'mRemindersHeader'");
        target.mRemindersHeader = finder.castView(view, R.id.settings_header_reminders, "field 'mRemindersHeader'");
        // The reminder value text is a field only; its text is changed by the activity, never by a
        // listener installed here.
        view = finder.findRequiredView(source, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
        target.mReminderWorkout = finder.castView(view, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
        // CompoundButton notifies on any checked-state change, not only on user taps, so when the
        // activity sets this box in its create step and the state changes, this listener runs too.
        view = finder.findRequiredView(source, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutCheckbox' and method 'onCheckedChangedReminderWorkout'");
        target.mRemindersWorkoutCheckbox = finder.castView(view, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutCheckbox'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean checked) {
                        target.onCheckedChangedReminderWorkout(checked);
                    }
                });
        // Loader, no-connection text and disabled-notifications text are display-only fields whose
        // visibility the activity switches.
        view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
        target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
        view = finder.findRequiredView(source, R.id.no_connection, "field 'mNoConnection'");
        target.mNoConnection = finder.castView(view, R.id.no_connection, "field 'mNoConnection'");
        view = finder.findRequiredView(source, R.id.notifications_disabled_text, "field 'mNotificationsDisabledText'");
        target.mNotificationsDisabledText = finder.castView(view, R.id.notifications_disabled_text, "field 'mNotificationsDisabledText'");
        // This view has no field: only its click is bound, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.reminders_workout_holder, "method 'onClickedReminder'");
        // DebouncingOnClickListener ignores further clicks on debounced views until a re-enable it
        // posts to the view has run, so a quick double tap reaches onClickedReminder once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            // doClick takes the place of onClick; the clicked view is not passed on because the
            // handler takes no arguments.
            @Override public void doClick(View clickedView) {
              target.onClickedReminder();
            }
          });
    }

    /**
     * Clears every field set by inject; the listeners attached in inject remain on the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mScrollView = null;
        target.mNotificationSwitch = null;
        target.mVibrateSwitch = null;
        target.mPushCheckBoxes = null;
        target.mScheduleHeader = null;
        target.mCheckBoxScheduleEvent = null;
        target.mSocialHeader = null;
        target.mCheckBoxLike = null;
        target.mCheckBoxCommentGroupMessage = null;
        target.mCheckBoxCommentBlog = null;
        target.mCheckBoxCommentGroupComment = null;
        target.mCheckBoxCommentBlogComment = null;
        target.mCheckBoxPrivateMessage = null;
        target.mCheckBoxNewGroupMessage = null;
        target.mCheckBoxFollower = null;
        target.mCheckBoxProfileMessage = null;
        target.mCheckBoxAchievement = null;
        target.mRemindersHeader = null;
        target.mReminderWorkout = null;
        target.mRemindersWorkoutCheckbox = null;
        target.mLoader = null;
        target.mNoConnection = null;
        target.mNotificationsDisabledText = null;
    }
}
