/*
 * Shows and edits app settings: audio cue toggles, countdown and rest-period durations, tooltips,
 * account and sync status, with entry points to profile, notification, feedback and logout.
 * onCreate binds views, injects dependencies, tints headers and checkboxes, and builds the two
 * duration tables. onResume fills the labels from stored preferences and subscribes to sync
 * events, and onPause drops every subscription at once through one CompositeSubscription. Handlers
 * write preferences directly. The syncInProgress flag, the sync row's clickable state and a
 * one-minute ticker keep the sync row in step with a running sync.
 */
package velrato.android.virtuagym.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialog;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSender;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingsActivity extends BaseActivity {
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.profile_circle_image)
    ImageView mProfileCircleImage;
    @InjectView(R.id.notification_image)
    ImageView mNotificationImage;
    @InjectView(R.id.notifications_holder)
    View mNotificationHolder;
    @InjectView(R.id.settings_header_audio)
    TextView mAudioHeader;
    @InjectView(R.id.settings_checkbox_audio_timer)
    BrandAwareCheckBox mAudioTimerCheckBox;
    @InjectView(R.id.settings_checkbox_audio_countdown)
    BrandAwareCheckBox mAudioCountdownCheckBox;
    @InjectView(R.id.settings_checkbox_audio_motivation)
    BrandAwareCheckBox mAudioMotivationCheckbox;
    @InjectView(R.id.settings_header_rest_period)
    TextView mRestPeriodHeader;
    @InjectView(R.id.at_start_value)
    TextView mCountdownAtStart;
    @InjectView(R.id.between_sets_value)
    TextView mRestBetweenSets;
    @InjectView(R.id.between_exercises_value)
    TextView mRestBetweenExercises;
    @InjectView(R.id.tooltip_header)
    TextView mTooltipHeader;
    @InjectView(R.id.settings_tooltip_checkbox)
    BrandAwareCheckBox mTooltipCheckbox;
    @InjectView(R.id.tooltip_reset_holder)
    View mTooltipHolder;
    @InjectView(R.id.send_feedback_holder)
    LinearLayout mFeedbackHolder;
    @InjectView(R.id.settings_header_about)
    TextView mAboutHeader;
    @InjectView(R.id.settings_version_value)
    TextView mVersion;
    @InjectView(R.id.settings_header_account)
    TextView mAccountHeader;
    @InjectView(R.id.settings_login_status_value)
    TextView mLoginStatus;
    @InjectView(R.id.settings_login_email_value)
    TextView mLoginEmail;
    @InjectView(R.id.sync_holder)
    LinearLayout mSyncHolder;
    @InjectView(R.id.settings_label_sync)
    TextView mSyncLabel;
    @InjectView(R.id.settings_sync_value)
    TextView mSyncValue;

    Navigator navigator;

    ObservableProvider logoutObservableProvider;
    DataStore networkStatus;
    SyncEventBus syncManager;
    SyncServiceStarter syncBroadcaster;
    ClubQuery clubQuery;

    FeedbackSender feedbackDialogHelper;

    UserProfile userSession;
    AnalyticsLogger trackingManager;
    /**
     * The injected PrimaryColor and AccentColor supply the header text color and the checkbox tint
     * that onCreate reads.
     */
    PrimaryColor syncStatusProvider;
    AccentColor clubRepository;
    SoundSettings soundSettings;

    /**
     * Blocks a second sync from onSyncClicked. It is set there and cleared by the sync error and
     * finish listeners registered in onResume, and in onPause once those listeners are gone.
     */
    boolean syncInProgress = false;
    /**
     * Shared by the between-sets and between-exercises rows, which use the same table of seconds;
     * built in onCreate.
     */
    private RestPeriodValues restPeriodValues;
    private CountdownValues countdownValues;
    /**
     * Holds the current one-minute ticker on the last-sync text, so updateSyncStatus and
     * onSyncClicked can stop the old one before starting another or beginning a sync.
     */
    private Subscription syncSubscription;

    /**
     * Collects every Rx subscription the screen opens: sync listeners, the ticker, logout and the
     * club lookup.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Every @InjectView field is null until this runs, so it must come before any code below
        // that touches a view.
        ButterKnife.inject(this);

        // Fills navigator, the colors, soundSettings and the other injected members; the color
        // calls below and the work done in onResume depend on it having run.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // getSupportActionBar returns null until a bar has been set, so this call must come first.
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions
        getSupportActionBar().setTitle(R.string.settings_title);
        setupToolbar(mToolbar);

        int primaryColor = syncStatusProvider.getColor();
        int accentColor = clubRepository.getColor();

        mAccountHeader.setTextColor(primaryColor);
        mAudioHeader.setTextColor(primaryColor);
        mTooltipHeader.setTextColor(primaryColor);
        mRestPeriodHeader.setTextColor(primaryColor);
        mAboutHeader.setTextColor(primaryColor);

        mTooltipCheckbox.setColor(accentColor);
        mAudioCountdownCheckBox.setColor(accentColor);
        mAudioMotivationCheckbox.setColor(accentColor);
        mAudioTimerCheckBox.setColor(accentColor);

        // Same key that onClickedTooltipCheckbox writes; the default of true shows the box checked
        // when nothing is stored yet.
        boolean tooltipEnabled = AppBase.prefs.getBoolean("profile.tooltip_enalbled", true);
        mTooltipCheckbox.setChecked(tooltipEnabled);

        // This hiding is applied only here in onCreate; updateSettings does not change these rows'
        // visibility.
        if (userSession.hasCoachingFeatures()) {
            // Hide the tooltip, feedback and notification settings
            mTooltipHolder.setVisibility(View.GONE);
            mTooltipHeader.setVisibility(View.GONE);
            mFeedbackHolder.setVisibility(View.GONE);
            mNotificationHolder.setVisibility(View.GONE);
        }

        // Tint the profile and notification icons
        int colorIcon = getResources().getColor(R.color.bottom_nav_default_color_icon);

        //noinspection ConstantConditions
        Drawable profileIcon = mProfileCircleImage.getDrawable();
        //noinspection ConstantConditions
        Drawable notificationIcon = mNotificationImage.getDrawable();
        // Passing the icon color as both multiplier and addition makes each channel at least that
        // color's value. For example, with 128 a source channel of 0 becomes 128 and 255 clamps to
        // 255.
        LightingColorFilter colorFilter = new LightingColorFilter(colorIcon, colorIcon);

        profileIcon.setColorFilter(colorFilter);
        notificationIcon.setColorFilter(colorFilter);

        // Both tables must exist before onResume, because updateSettings formats the stored
        // durations through them.
        countdownValues = new CountdownValues(this, R.array.initial_countdown_values);
        restPeriodValues = new RestPeriodValues(this);

        String versionName = String.format("v%s", "6.0.0");
        mVersion.setText(versionName);

        // Runs once per creation, so a configuration change that recreates the activity logs the
        // screen again.
        trackingManager.logEvent(new NamedObjectEvent(ScreenEvent.SETTINGS_ACCOUNT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the listeners are added, so the labels show the stored state even if no sync
        // event ever arrives.
        updateSettings();

        // This first finish listener redraws every label, including the sync row through
        // updateSettings.
        subscriptions.add(
                SyncEventBus.subscribeSyncFinished(new SyncResultListener() {
                    @Override
                    public void onSyncFinished() {
                        updateSettings();
                    }
                })
        );

        // Shared by the API-error and finish listeners. Either outcome clears the flag set in
        // onSyncClicked and redraws the sync row, which re-enables it when online.
        final Action1<Object> syncStateAction = new Action1<Object>() {
            @Override
            public void call(Object event) {
                syncInProgress = false;
                updateSyncStatus();
            }
        };
        subscriptions.add(SyncEventBus.subscribeApiError(new Action1<ApiException>() {
            @Override
            public void call(ApiException error) {
                syncStateAction.call(error);
            }
        }));
        subscriptions.add(SyncEventBus.subscribeSyncFinished(new SyncResultListener() {
            @Override
            public void onSyncFinished() {
                syncStateAction.call(null);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes and empties the composite but keeps it usable, so onResume can add to
        // it again. This also stops the ticker and any logout or club lookup still pending.
        subscriptions.clear();
        // With the listeners gone, no end-of-sync event can clear the flag any more, so it is
        // cleared here.
        syncInProgress = false;
    }

    @Override
    public void finish() {
        // overridePendingTransition only takes effect when called right after finish, so this
        // order matters. It also applies when the logout callback calls finish.
        super.finish();

        // Make sure this activity is always animated as if it's 'going back'
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @OnClick(R.id.notifications_holder)
    void onClickedNotifications() {
        navigator.startActivityWithTransition(NotificationSettingsActivity.createIntent(navigator.activity), SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.profile_holder)
    void onClickedProfile() {
        navigator.startActivityWithTransition(ProfileSettingsActivity.createIntent(navigator.activity), SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.settings_checkbox_audio_motivation)
    void onClickedSoundMotivation(CheckBox checkBox) {
        // The click has already toggled the box, so isChecked is the new value being stored.
        boolean checked = checkBox.isChecked();
        AppBase.prefs.setBool("sound.motivation", checked);
    }

    @OnClick(R.id.settings_checkbox_audio_countdown)
    void onClickedCountdown(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        AppBase.prefs.setBool("sound.countdown", checked);
    }

    @OnClick(R.id.settings_checkbox_audio_timer)
    void onClickedSoundTimer(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        // The timer box is stored under "sound.progress"; updateSettings sets this box from
        // soundSettings.isProgressEnabled.
        AppBase.prefs.setBool("sound.progress", checked);
    }

    @OnClick(R.id.logout_holder)
    void onClickedLogout() {
        // finish() sits only in the result callback passed with the logout call, so the error path, which
        // gets ErrorAction, does not close the screen here.
        OkCancelDialog.DialogListener dialogListener = new OkCancelDialog.DialogListener() {
            @Override
            public final void onOkClicked(Dialog dialog) {
                subscriptions.add(
                        logoutObservableProvider.getObservable().subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object result) {
                                finish();
                            }
                        }, new ErrorAction())
                );

                // The dialog closes right after subscribing, before logout completes. The
                // subscription lives in subscriptions, so pausing before it emits drops the finish
                // call.
                dialog.dismiss();
            }

            @Override
            public final void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };

        // Nothing is logged out until OK is pressed; cancel just closes the dialog.
        MessageDialog dialog = new MessageDialog(this, R.string.dialog_title_logout, R.string.logout_confirmation);
        dialog.setListener(dialogListener);
        dialog.show();
    }

    @OnClick(R.id.send_feedback_holder)
    void onClickedFeedback() {
        // The lookup sits in subscriptions, so if the screen pauses before it emits, no feedback
        // dialog opens.
        subscriptions.add(
                clubQuery.getActive().subscribe(new Action1<Club>() {
                    @Override
                    public void call(Club club) {
                        String feedbackEmail = "support@feedback.example";
                        // A null active club keeps the fallback address; otherwise the club's
                        // email is used as it is.
                        if (club != null) {
                            feedbackEmail = club.email;
                        }

                        FeedbackDialog feedbackDialog = new FeedbackDialog();
                        feedbackDialog.listener = feedbackDialogHelper;
                        feedbackDialog.show(getSupportFragmentManager(), "Feedback Dialog");
                        // The same helper instance serves every feedback dialog opened here, so
                        // supportEmail holds the address from the most recent lookup.
                        feedbackDialogHelper.supportEmail = feedbackEmail;
                    }
                }, new ErrorAction())
        );
    }

    @OnClick(R.id.sync_holder)
    void onSyncClicked() {
        // Two guards stop a second sync: this flag, and disableSyncHolder making the row
        // unclickable.
        if (!syncInProgress) {
            disableSyncHolder();

            // Stops a running ticker so it cannot refill the value cleared below with a time text
            // while the sync runs.
            if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
                syncSubscription.unsubscribe();
            }

            mSyncLabel.setText(R.string.sync_status_syncing);
            mSyncValue.setText("");
            syncBroadcaster.startSync(SyncService.SyncType.SETTINGS_SYNC);

            // Set after startSync; the sync error and finish listeners and onPause clear it.
            syncInProgress = true;
        }
    }

    @OnClick(R.id.settings_tooltip_checkbox)
    void onClickedTooltipCheckbox(CheckBox checkbox) {
        // Same key that onCreate reads to set the box.
        AppBase.prefs.setBool("profile.tooltip_enalbled", checkbox.isChecked());

        // Only checking the box calls clearPrefsWithPrefix with "tooltip."; unchecking just stores
        // false.
        if (checkbox.isChecked()) {
            Virtuagym.prefs.clearPrefsWithPrefix("tooltip.");
        }
    }

    @OnClick({R.id.countdown_holder, R.id.between_sets_holder, R.id.between_exercise_holder})
    void showEditDialog(View view) {
        // Captured as final so the OK listener knows which row opened the dialog.
        final int viewId = view.getId();

        final NumberPickerDialog dialog = new NumberPickerDialog();
        dialog.messageRes = R.string.pick_duration;

        // The picker works on table indices, not seconds: its maximum is the last index, and it
        // starts at the index of the stored value. For example, a stored value at index 3 starts
        // the picker at 3, and a value missing from the table starts it at 0.
        if (viewId == R.id.countdown_holder) {
            int currentValue = Virtuagym.prefs.getInt("countdown.beforestart", 0);
            dialog.formatter = countdownValues;
            dialog.setMaxValue(countdownValues.values.length - 1);
            dialog.value = countdownValues.indexOfValue(currentValue);
        } else if (viewId == R.id.between_sets_holder) {
            int currentValue = Virtuagym.prefs.getInt("restperiod.betweensets", 0);
            dialog.formatter = restPeriodValues;
            dialog.setMaxValue(restPeriodValues.values.length - 1);
            dialog.value = restPeriodValues.indexOfValue(currentValue);
        } else if (viewId == R.id.between_exercise_holder) {
            int currentValue = Virtuagym.prefs.getInt("restperiod.afterexercise", 0);
            dialog.formatter = restPeriodValues;
            dialog.setMaxValue(restPeriodValues.values.length - 1);
            dialog.value = restPeriodValues.indexOfValue(currentValue);
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                int selectedIndex;
                // A typed number is truncated to int and looked up in the table, e.g. "30.7"
                // becomes 30. A value not in the table maps to index 0. Empty or non-numeric text
                // keeps the picker's index.
                if (dialog.editing) {
                    try {
                        float displayValue = Float.parseFloat(dialog.editText.getText().toString());
                        selectedIndex = dialog.formatter.toRawValue(displayValue);
                    } catch (NumberFormatException e) {
                        selectedIndex = dialog.picker.getValue();
                    }
                } else {
                    selectedIndex = dialog.picker.getValue();
                }
                // The index goes back through the same table that fed the picker, so index 2
                // stores values[2] seconds under the row's key.
                if (viewId == R.id.countdown_holder) {
                    int newValue = countdownValues.values[selectedIndex];
                    Virtuagym.prefs.setInt("countdown.beforestart", newValue);
                } else if (viewId == R.id.between_sets_holder) {
                    int newValue = restPeriodValues.values[selectedIndex];
                    Virtuagym.prefs.setInt("restperiod.betweensets", newValue);
                } else if (viewId == R.id.between_exercise_holder) {
                    int newValue = restPeriodValues.values[selectedIndex];
                    Virtuagym.prefs.setInt("restperiod.afterexercise", newValue);
                }
                // Redraws all three duration labels from the just-saved preferences before
                // closing.
                updateRestValues();
                dialog.dismiss();
            }
        };
        // Cancel stores nothing, so the preferences keep their earlier values.
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        dialog.positiveButtonRes = R.string.dialog_button_ok;
        dialog.positiveListener = listener;
        dialog.negativeButtonRes = R.string.dialog_button_cancel;
        dialog.negativeListener = dismissListener;
        dialog.show(getSupportFragmentManager(), "restperiod_picker");
    }

    /**
     * Only the connected branch of updateSyncStatus restores full alpha and clickability.
     */
    private void disableSyncHolder() {
        mSyncHolder.setAlpha(0.25f);
        mSyncHolder.setClickable(false);
    }

    /**
     * Gives "-" when the stored sync time is not above zero. Otherwise it gives an abbreviated
     * span relative to now; a minimum resolution of 0 lets spans under a minute show in seconds.
     */
    static CharSequence getSyncTimeText() {
        final long lastSync = SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC).getMillis();
        final CharSequence syncTimeText;
        if (lastSync > 0) {
            syncTimeText = DateUtils.getRelativeTimeSpanString(lastSync, System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE);
        } else {
            syncTimeText = "-";
        }
        return syncTimeText;
    }

    /**
     * Will format the current values of the initial countdown, restPeriodBetweenSets and
     * restPeriodBetweenExercises and update the labels
     */
    private void updateRestValues() {
        // Get initial countdown value:
        int defaultCountdown = 0;
        // The rest periods default to -1. Unless a table contains -1, indexOfValue maps it to
        // index 0, which RestPeriodValues shows as the use-value-from-activity text. The countdown
        // default of 0 maps to the index of 0, or to 0, shown as off.
        int initialCountdown = Virtuagym.prefs.getInt("countdown.beforestart", defaultCountdown);
        int restPeriodBetweenExercises = Virtuagym.prefs.getInt("restperiod.afterexercise", -1);
        int restPeriodBetweenSets = Virtuagym.prefs.getInt("restperiod.betweensets", -1);

        // Update text
        mCountdownAtStart.setText(countdownValues.getFormattedValue(initialCountdown));
        mRestBetweenExercises.setText(restPeriodValues.getFormattedValue(restPeriodBetweenExercises));
        mRestBetweenSets.setText(restPeriodValues.getFormattedValue(restPeriodBetweenSets));
    }

    final void updateSettings() {
        // Update labels
        String authType = AppBase.prefs.getAuthType();
        // Any other auth type leaves both labels with their previous text.
        if ("authtype.basicauth".equals(authType)) {
            mLoginStatus.setText(R.string.settings_logged_in_basicauth);
            // The email is read through getEncryptedString, while the username below is read as a
            // plain string.
            mLoginEmail.setText(AppBase.prefs.getEncryptedString("profile.email"));
        } else if ("authtype.facebook".equals(authType)) {
            mLoginStatus.setText(R.string.settings_logged_in_facebook);
            mLoginEmail.setText(AppBase.prefs.getString("profile.username", null));
        }

        // Update the audio queue preferences
        mAudioTimerCheckBox.setChecked(soundSettings.isProgressEnabled());
        mAudioMotivationCheckbox.setChecked(soundSettings.isMotivationEnabled());
        mAudioCountdownCheckBox.setChecked(soundSettings.isCountdownEnabled());

        updateRestValues();
        updateSyncStatus();
    }

    final void updateSyncStatus() {
        // Show the latest API error, if there is one
        String apiError = AppBase.prefs.getString("latest_api_error", null);
        // isEmpty treats both null and "" as no error.
        boolean failure = !TextUtils.isEmpty(apiError);

        if (failure) {
            mSyncValue.setText(apiError);
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary_error));
        } else {
            // For example, a sync 20 seconds ago gives 20000, under 60000, so the ticker starts. A
            // lastSync of 0 gives a huge difference and the plain "-" text.
            final long lastSync = SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC).getMillis();
            long timePassedSinceLastSync = System.currentTimeMillis() - lastSync;

            if (timePassedSinceLastSync < 60 * 1000) {
                // Synced less than a minute ago: refresh the text every second, 60 times
                if (syncSubscription != null) {
                    syncSubscription.unsubscribe();
                    subscriptions.remove(syncSubscription);
                }
                // The first tick comes one second in, so until then the value keeps its previous
                // text. take(60) ends the ticker after about a minute, and observeOn moves the
                // setText calls to the main thread.
                syncSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io())
                        .take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mSyncValue.setText(getSyncTimeText());
                            }
                        });
                // Added so that onPause stops the ticker.
                subscriptions.add(syncSubscription);
            } else {
                // Timestamp > 60 seconds? Just show regular text
                mSyncValue.setText(getSyncTimeText());
            }
            // Resetting the color here undoes the error color left by an earlier failure.
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        }

        // Offline always disables the row. Re-enabling can happen while a sync is still running,
        // e.g. on resume after onPause cleared syncInProgress; SyncService refuses a start within
        // a minute of an unfinished one. This branch also resets the label that onSyncClicked set
        // to syncing.
        if (!networkStatus.isConnected()) {
            disableSyncHolder();
        } else {
            mSyncLabel.setText(R.string.settings_label_sync);
            mSyncHolder.setAlpha(1.0f);
            mSyncHolder.setClickable(true);
        }
    }

    /**
     * Maps between the picker's indices and a table of seconds loaded from an int-array resource.
     * As an inner class it uses the activity's getString for the seconds text, so it needs an
     * enclosing SettingsActivity.
     */
    class CountdownValues implements NumberPickerDialog.ValueFormatter {
        Context context;
        int[] values;
        String offText;

        public CountdownValues(Context context, int resourceId) {
            this.context = context;
            values = context.getResources().getIntArray(resourceId);
            offText = context.getString(R.string.toggle_off);
        }

        @Override
        public String format(int index) {
            // In this class index 0 always reads as off, whatever values[0] holds.
            if (index == 0) {
                return offText;
            }

            return getString(R.string.settings_value_duration_seconds, values[index]);
        }

        /**
         * Does a linear scan, and on duplicates the first match wins. A value not in the table
         * gives 0, the same result as a real match at index 0.
         */
        public final int indexOfValue(int possibleValue) {
            int possibleIndex = 0;

            for (int i = 0; i < values.length; i++) {
                if (possibleValue == values[i]) {
                    return i;
                }
            }
            return possibleIndex;
        }

        public final CharSequence getFormattedValue(int value) {
            int index = indexOfValue(value);
            return format(index);
        }

        /**
         * Returns an index, not seconds. The cast truncates toward zero, so -0.5 becomes 0 before
         * the lookup.
         */
        @Override
        public final int toRawValue(float displayValue) {
            return indexOfValue((int) displayValue);
        }

        @Override
        public final float toDisplayValue(int rawValue) {
            // rawValue is treated as an index, so a value outside the table throws
            // ArrayIndexOutOfBoundsException.
            return values[rawValue];
        }
    }

    /**
     * Shifts the labels by one: index 0 means use the activity's own value, index 1 means off, and
     * index 2 onward shows seconds. Lookups come from CountdownValues.
     */
    final class RestPeriodValues extends CountdownValues {
        final String useActivityValueText;
        final String shortSecondsText;

        @Override
        public final String format(int index) {
            if (index == 0) {
                return useActivityValueText;
            } else if (index == 1) {
                return offText;
            }

            return getString(R.string.settings_value_duration_seconds, values[index]);
        }

        public RestPeriodValues(Context context) {
            // Loads the rest-period table, so the indices used by format refer to that resource.
            super(context, R.array.rest_period_values);

            useActivityValueText = context.getString(R.string.settings_restperiod_use_value_from_activity);
            shortSecondsText = context.getString(R.string.duration_seconds_veryshort);
        }
    }
}
