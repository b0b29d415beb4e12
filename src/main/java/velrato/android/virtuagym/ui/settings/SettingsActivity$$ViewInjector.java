/*
 * Binds the settings screen's views to the fields of a SettingsActivity and wires up its click
 * handlers. inject goes through the layout IDs in a fixed sequence. For each ID it looks the view
 * up with findRequiredView and casts it to the field's declared type with castView. Where the
 * activity has a handler, it attaches a DebouncingOnClickListener that forwards the click.
 * Checkbox handlers get the clicked view cast to CheckBox through castParam, and the three
 * duration rows share one handler that gets the raw view. reset undoes only the field assignments.
 */
package velrato.android.virtuagym.ui.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

/**
 * The type bound lets target be SettingsActivity or a subclass of it, since every access goes
 * through target's package-visible fields and handler methods.
 */
public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements ButterKnife.Injector<T> {
  /**
   * A missing ID makes findRequiredView throw, naming the field or method from the description
   * string, so the layout must contain every ID listed here. The lookups run top to bottom, so
   * fields assigned before a failing lookup stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.profile_circle_image, "field 'mProfileCircleImage'");
    target.mProfileCircleImage = finder.castView(view, R.id.profile_circle_image, "field 'mProfileCircleImage'");
    view = finder.findRequiredView(source, R.id.notification_image, "field 'mNotificationImage'");
    target.mNotificationImage = finder.castView(view, R.id.notification_image, "field 'mNotificationImage'");
    // This row is stored as a plain View, so it is assigned without castView, and the same view
    // also carries the onClickedNotifications listener.
    view = finder.findRequiredView(source, R.id.notifications_holder, "field 'mNotificationHolder' and method 'onClickedNotifications'");
    target.mNotificationHolder = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has accepted, so a
    // quick double tap opens the notification screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickedNotifications();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_header_audio, "field 'mAudioHeader'");
    target.mAudioHeader = finder.castView(view, R.id.settings_header_audio, "field 'mAudioHeader'");
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox' and method 'onClickedSoundTimer'");
    target.mAudioTimerCheckBox = finder.castView(view, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam casts the clicked view to CheckBox to match the handler's parameter. A
        // CheckBox toggles itself before calling its click listener, so the handler reads the new
        // checked state.
        target.onClickedSoundTimer(
          finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedSoundTimer", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox' and method 'onClickedCountdown'");
    target.mAudioCountdownCheckBox = finder.castView(view, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedCountdown(
          finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedCountdown", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox' and method 'onClickedSoundMotivation'");
    target.mAudioMotivationCheckbox = finder.castView(view, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedSoundMotivation(
          finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedSoundMotivation", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    target.mRestPeriodHeader = finder.castView(view, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    view = finder.findRequiredView(source, R.id.at_start_value, "field 'mCountdownAtStart'");
    target.mCountdownAtStart = finder.castView(view, R.id.at_start_value, "field 'mCountdownAtStart'");
    view = finder.findRequiredView(source, R.id.between_sets_value, "field 'mRestBetweenSets'");
    target.mRestBetweenSets = finder.castView(view, R.id.between_sets_value, "field 'mRestBetweenSets'");
    view = finder.findRequiredView(source, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    target.mRestBetweenExercises = finder.castView(view, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    view = finder.findRequiredView(source, R.id.tooltip_header, "field 'mTooltipHeader'");
    target.mTooltipHeader = finder.castView(view, R.id.tooltip_header, "field 'mTooltipHeader'");
    view = finder.findRequiredView(source, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox' and method 'onClickedTooltipCheckbox'");
    target.mTooltipCheckbox = finder.castView(view, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedTooltipCheckbox(
          finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedTooltipCheckbox", 0)
        );
      }
    });
    // The tooltip reset row only gets a field and no listener; the activity uses the field to hide
    // the row for some users.
    view = finder.findRequiredView(source, R.id.tooltip_reset_holder, "field 'mTooltipHolder'");
    target.mTooltipHolder = view;
    // The field is declared as LinearLayout, so if the layout used a different view class here,
    // castView would throw instead of assigning.
    view = finder.findRequiredView(source, R.id.send_feedback_holder, "field 'mFeedbackHolder' and method 'onClickedFeedback'");
    target.mFeedbackHolder = finder.castView(view, R.id.send_feedback_holder, "field 'mFeedbackHolder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedFeedback();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_header_about, "field 'mAboutHeader'");
    target.mAboutHeader = finder.castView(view, R.id.settings_header_about, "field 'mAboutHeader'");
    view = finder.findRequiredView(source, R.id.settings_version_value, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.settings_version_value, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.settings_header_account, "field 'mAccountHeader'");
    target.mAccountHeader = finder.castView(view, R.id.settings_header_account, "field 'mAccountHeader'");
    view = finder.findRequiredView(source, R.id.settings_login_status_value, "field 'mLoginStatus'");
    target.mLoginStatus = finder.castView(view, R.id.settings_login_status_value, "field 'mLoginStatus'");
    view = finder.findRequiredView(source, R.id.settings_login_email_value, "field 'mLoginEmail'");
    target.mLoginEmail = finder.castView(view, R.id.settings_login_email_value, "field 'mLoginEmail'");
    view = finder.findRequiredView(source, R.id.sync_holder, "field 'mSyncHolder' and method 'onSyncClicked'");
    target.mSyncHolder = finder.castView(view, R.id.sync_holder, "field 'mSyncHolder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSyncClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_label_sync, "field 'mSyncLabel'");
    target.mSyncLabel = finder.castView(view, R.id.settings_label_sync, "field 'mSyncLabel'");
    view = finder.findRequiredView(source, R.id.settings_sync_value, "field 'mSyncValue'");
    target.mSyncValue = finder.castView(view, R.id.settings_sync_value, "field 'mSyncValue'");
    // profile_holder, logout_holder and the three duration rows have no field, so inject only
    // attaches their listeners and reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.profile_holder, "method 'onClickedProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.logout_holder, "method 'onClickedLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickedLogout();
      }
    });
    // The countdown row and both rest-period rows route to the same showEditDialog and pass the
    // clicked view; its ID tells the handler which value table and preference key to use.
    view = finder.findRequiredView(source, R.id.countdown_holder, "method 'showEditDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showEditDialog(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.between_sets_holder, "method 'showEditDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showEditDialog(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.between_exercise_holder, "method 'showEditDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showEditDialog(
          p0
        );
      }
    });
  }

  /**
   * Only the fields are nulled here. The click listeners set in inject stay attached to their
   * views, so clicks after reset still reach target's handlers.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mProfileCircleImage = null;
    target.mNotificationImage = null;
    target.mNotificationHolder = null;
    target.mAudioHeader = null;
    target.mAudioTimerCheckBox = null;
    target.mAudioCountdownCheckBox = null;
    target.mAudioMotivationCheckbox = null;
    target.mRestPeriodHeader = null;
    target.mCountdownAtStart = null;
    target.mRestBetweenSets = null;
    target.mRestBetweenExercises = null;
    target.mTooltipHeader = null;
    target.mTooltipCheckbox = null;
    target.mTooltipHolder = null;
    target.mFeedbackHolder = null;
    target.mAboutHeader = null;
    target.mVersion = null;
    target.mAccountHeader = null;
    target.mLoginStatus = null;
    target.mLoginEmail = null;
    target.mSyncHolder = null;
    target.mSyncLabel = null;
    target.mSyncValue = null;
  }
}
