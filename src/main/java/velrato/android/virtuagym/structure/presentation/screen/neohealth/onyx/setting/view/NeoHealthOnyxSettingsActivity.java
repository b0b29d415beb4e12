/*
 * Runs the device settings screen for gender, birth date, height and activity level. The
 * NeoHealthOnyxSettingPresenter holds the state, and this activity serves as its SettingsView.
 * onCreate injects the presenter, binds the views, attaches itself as presenter.view and locks
 * rows for a complete profile. It then starts the settings load, whose result goes to the
 * presenter's SettingsLoadedAction. While the screen is resumed, four device-event subscriptions
 * feed changes back to the presenter. Each row click builds a picker wired to a presenter listener
 * and shows it through presenter.view, and the measure button opens the measurement screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import rx.Subscription;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.NeoHealthOnyxSettingPresenter;

import java.util.Calendar;

/**
 * Lets the user enter gender, birth date, height and activity level
 */
public class NeoHealthOnyxSettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Assigned by the component injection in onCreate; every handler below reaches its state
     * through it.
     */
    @Inject NeoHealthOnyxSettingPresenter presenter;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(com.facebook.R.id.image) ImageView mImage;
    @InjectView(R.id.device_setting_header) TextView mHeader;
    @InjectView(R.id.device_setting_gender_container) View mGenderContainer;
    @InjectView(R.id.device_setting_gender_label) TextView mGenderLabel;
    @InjectView(R.id.device_setting_gender) TextView mGender;
    @InjectView(R.id.device_setting_birthday_container) View mBirthdayContainer;
    @InjectView(R.id.device_setting_birthday_label) TextView mBirthdayLabel;
    @InjectView(R.id.device_setting_birthday) TextView mBirthday;
    @InjectView(R.id.device_setting_height_container) View mHeightContainer;
    @InjectView(R.id.device_setting_height_label) TextView mHeightLabel;
    @InjectView(R.id.device_setting_height) TextView mHeight;
    @InjectView(R.id.device_setting_activity_level_container) View mLevelContainer;
    @InjectView(R.id.device_setting_activity_level) TextView mLevel;
    @InjectView(R.id.device_measure_now) Button mMeasureNow;

    /**
     * Set once in onCreate and released only in onDestroy.
     */
    private Subscription mSettingsSubscription;

    /**
     * The intent carries no extras, so the screen takes all its data from the injected presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthOnyxSettingsActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because every later line in onCreate reads presenter.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        setContentView(R.layout.activity_device_settings_neo_health_onyx);
        // Binding follows setContentView because the view injector looks views up in the inflated
        // layout and throws on any that are missing.
        ButterKnife.inject(this);

        mToolbar.setTitle(R.string.device_settings);
        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);

        // The calls that follow go through presenter.view, so it is assigned here before them.
        presenter.view = this;
        presenter.view.setHeaderColor(presenter.primaryColor.getColor());
        presenter.view.showHeaderImage();
        // A locked profile keeps gender, birthday and height read-only
        if (presenter.user.isProfileComplete()) {
            // These calls must come after ButterKnife.inject. Setting a click listener makes a
            // view clickable again, so disabling a row before binding would have no effect.
            presenter.view.disableGenderField();
            presenter.view.disableBirthdayField();
            presenter.view.disableHeightField();
        }
        // ErrorAction stops a load failure from becoming RxJava's unhandled-error exception. This
        // subscription is kept apart from the collection that onPause clears and is released in
        // onDestroy.
        mSettingsSubscription = presenter.settingsLoader.loadSettings().subscribe(new NeoHealthOnyxSettingPresenter.SettingsLoadedAction(presenter), new ErrorAction());
    }

    @Override
    public void onDestroy() {
        // Ends the settings load if it is still pending, so its callback does not run against a
        // destroyed activity.
        mSettingsSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume adds these four subscriptions and each onPause clears them. Device events
        // therefore reach the presenter only while the screen is in the foreground, and the
        // handlers are not registered twice across repeated resumes.
        presenter.subscriptions.add(DeviceEvents.onGender(new NeoHealthOnyxSettingPresenter.GenderChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onLength(new NeoHealthOnyxSettingPresenter.HeightChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onCalendar(new NeoHealthOnyxSettingPresenter.BirthdateChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onSetting(new NeoHealthOnyxSettingPresenter.ActivityLevelChangedAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The settings load started in onCreate is not in this collection, so it keeps running.
        presenter.subscriptions.clear();
    }

    @Override
        public void finish() {
        super.finish();
        // Called after super.finish, so this slide-out animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public void showHeaderImage() {
        mImage.setImageResource(R.drawable.neo_health_onyx_detail);
    }

    @Override
    public void setHeaderColor(int color) {
        mHeader.setTextColor(color);
    }

    @Override
    public void setBirthday(String formattedDate) {
        mBirthday.setText(formattedDate);
    }

    @Override
    public void setGender(String formattedGender) {
        mGender.setText(formattedGender);
    }

    @Override
    public void setHeight(String formattedHeight) {
        mHeight.setText(formattedHeight);
    }

    @Override
    public void setActivityLevel(String formattedLevel) {
        mLevel.setText(formattedLevel);
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onDeviceSettingsGenderClicked() {
        NeoHealthOnyxSettingPresenter.GenderSelectedListener listener = new NeoHealthOnyxSettingPresenter.GenderSelectedListener(presenter);
        // Reads the goal from the presenter's settingsLoader.settings at click time, as the
        // birthday and activity-level handlers also do with their values.
        GenderPickerDialog picker = new GenderPickerDialog(presenter.context, presenter.settingsLoader.settings.goal, listener);
        presenter.view.showGenderPicker(picker);
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onDeviceSettingsBirthDayClicked() {
        NeoHealthOnyxSettingPresenter.BirthdateDialogListener listener = new NeoHealthOnyxSettingPresenter.BirthdateDialogListener(presenter);
        DatePickerDialog picker = new DatePickerDialog(presenter.context, listener);
        DateTime birthday = presenter.settingsLoader.settings.date;
        Calendar calendar;
        if (birthday != null) {
            // A known birthday becomes the picker's starting date.
            calendar = DateTime.toCalendar(birthday);
        } else {
            // Without a known birthday the picker starts at 1 January 1980
            calendar = Calendar.getInstance();
            // Only day, month and year are overwritten, so the default keeps the current time of
            // day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 1980);
        }
        picker.setDate(calendar);
        // The date picker's buttons take the accent colour, while the header uses the primary
        // colour.
        picker.buttonColor = presenter.accentColor.getColor();
        presenter.view.showDatePicker(picker);
    }

    @OnClick(R.id.device_setting_height_container)
    public void onDeviceSettingsHeightClicked() {
        // Unlike the other pickers, the height dialog is given no starting value here.
        HeightPickerDialog picker = new HeightPickerDialog(presenter.context);
        picker.setListener(new NeoHealthOnyxSettingPresenter.HeightDialogListener(presenter));
        presenter.view.showHeightPicker(picker);
    }

    @OnClick(R.id.device_setting_activity_level_container)
    public void onDeviceSettingsActivityLevelClicked() {
        NeoHealthOnyxSettingPresenter.LevelSelectedListener listener = new NeoHealthOnyxSettingPresenter.LevelSelectedListener(presenter);
        ActivityLevelPicker picker = new ActivityLevelPicker(presenter.context, listener);
        // Must be set before show so the picker can pre-check the current level when it builds its
        // views.
        picker.selectedLevel = presenter.settingsLoader.settings.activityLevel;
        presenter.view.showActivityLevelPicker(picker);
    }

    @OnClick(R.id.device_measure_now)
    public void onMeasureNowClicked() {
        Navigator navigator = presenter.navigator;
        // The navigator's own activity serves as the intent's context.
        navigator.startActivityWithTransition(NeoHealthOnyxMeasureActivity.createIntent(navigator.activity),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    @Override
    public void setMeasureButtonColor(int color) {
        // Enabling the button here undoes disableMeasureButton. MULTIPLY blends the colour into
        // the background drawable's own shades rather than replacing them.
        mMeasureNow.setEnabled(true);
        mMeasureNow.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        mMeasureNow.setTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void disableMeasureButton() {
        mMeasureNow.setEnabled(false);
        // setEnabled(false) blocks taps, and the disabled colours make the state visible.
        mMeasureNow.getBackground().setColorFilter(getResources().getColor(R.color.button_background_disabled), PorterDuff.Mode.MULTIPLY);
        mMeasureNow.setTextColor(getResources().getColor(R.color.button_text_disabled));
    }

    @Override
    public void showDatePicker(DatePickerDialog picker) {
        // The click handlers show their pickers through these SettingsView methods rather than
        // calling show themselves, so display goes through the interface the presenter sees.
        picker.show();
    }

    @Override
    public void showGenderPicker(GenderPickerDialog picker) {
        picker.show();
    }

    @Override
    public void showHeightPicker(HeightPickerDialog picker) {
        picker.show();
    }

    @Override
    public void showActivityLevelPicker(ActivityLevelPicker picker) {
        picker.show();
    }

    @Override
    public void disableGenderField() {
        // Clearing clickable stops the bound click handler from firing. The secondary text colour
        // on the label and value marks the row as read-only; the birthday and height rows below
        // work the same way.
        mGenderContainer.setClickable(false);
        mGenderLabel.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        mGender.setTextColor(getResources().getColor(R.color.fg_text_secondary));
    }

    @Override
    public void disableBirthdayField() {
        mBirthdayContainer.setClickable(false);
        mBirthdayLabel.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        mBirthday.setTextColor(getResources().getColor(R.color.fg_text_secondary));
    }

    @Override
    public void disableHeightField() {
        mHeightContainer.setClickable(false);
        mHeightLabel.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        mHeight.setTextColor(getResources().getColor(R.color.fg_text_secondary));
    }

}
