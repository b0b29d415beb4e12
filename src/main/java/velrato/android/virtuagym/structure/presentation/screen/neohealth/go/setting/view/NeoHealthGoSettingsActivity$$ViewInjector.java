/*
 * Binds the settings screen's views to the activity's fields and wires each tappable row to its
 * click handler. inject looks up each view in source by its layout id, casts it to the field's
 * declared type, and stores it on target. Rows that only react to taps get a listener but no
 * field. reset undoes only the field half by nulling each bound field, so inject must run after
 * the layout is set.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

/**
 * T is bounded to the activity so its fields and handler methods can be reached directly; the
 * fields carry no access modifier, so this class must stay in the activity's package.
 */
public class NeoHealthGoSettingsActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup that also needs a click listener, so each block must assign it
        // before calling setOnClickListener.
        View view;
        // findRequiredView throws when the id is missing from the layout, quoting the field name
        // in the message, so a layout edit that drops a view fails here at startup rather than
        // later as a null field. castView then casts to the field's type, so a wrong widget type
        // in the layout also fails here.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
        target.mHeart = finder.castView(finder.findRequiredView(source, R.id.heart, "field 'mHeart'"), R.id.heart, "field 'mHeart'");
        target.mTargetSteps = finder.castView(finder.findRequiredView(source, R.id.device_setting_target_steps, "field 'mTargetSteps'"), R.id.device_setting_target_steps, "field 'mTargetSteps'");
        target.mGender = finder.castView(finder.findRequiredView(source, R.id.device_setting_gender, "field 'mGender'"), R.id.device_setting_gender, "field 'mGender'");
        target.mBirthday = finder.castView(finder.findRequiredView(source, R.id.device_setting_birthday, "field 'mBirthday'"), R.id.device_setting_birthday, "field 'mBirthday'");
        target.mHeight = finder.castView(finder.findRequiredView(source, R.id.device_setting_height, "field 'mHeight'"), R.id.device_setting_height, "field 'mHeight'");
        target.mMaxHeartRateValue = finder.castView(finder.findRequiredView(source, R.id.device_setting_max_heart_rate, "field 'mMaxHeartRateValue'"), R.id.device_setting_max_heart_rate, "field 'mMaxHeartRateValue'");
        // No castView here because the field is declared as a plain View.
        target.mNotificationSettings = finder.findRequiredView(source, R.id.device_settings_notifications, "field 'mNotificationSettings'");
        target.mCallNotificationSwitch = finder.castView(finder.findRequiredView(source, R.id.device_setting_call_notifications_switch, "field 'mCallNotificationSwitch'"), R.id.device_setting_call_notifications_switch, "field 'mCallNotificationSwitch'");
        target.mWhatsappNotificationSwitch = finder.castView(finder.findRequiredView(source, R.id.device_setting_whatsapp_notifications_switch, "field 'mWhatsappNotificationSwitch'"), R.id.device_setting_whatsapp_notifications_switch, "field 'mWhatsappNotificationSwitch'");
        target.mSMSNotificationSwitch = finder.castView(finder.findRequiredView(source, R.id.device_setting_sms_notifications_switch, "field 'mSMSNotificationSwitch'"), R.id.device_setting_sms_notifications_switch, "field 'mSMSNotificationSwitch'");
        // The sync button is both a field and a click target, so one lookup serves both, and the
        // description names both uses for the error message.
        view = finder.findRequiredView(source, R.id.device_sync_now, "field 'mSyncNow' and method 'onSyncButtonClicked'");
        target.mSyncNow = finder.castView(view, R.id.device_sync_now, "field 'mSyncNow'");
        // DebouncingOnClickListener shares one enabled flag across all such listeners and drops
        // any click that arrives before the main thread turns it back on, so a quick double tap
        // starts one sync, not two.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onSyncButtonClicked();
                    }
                });
        // From here on the lookups bind listeners only: the ids are the row containers, not the
        // value views stored above, so a tap anywhere on a row reaches its handler.
        view = finder.findRequiredView(source, R.id.heart_rate_info_container, "method 'onHeartRateInfoClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onHeartRateInfoClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_target_steps_container, "method 'onEditTargetStepsClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onEditTargetStepsClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_gender_container, "method 'onEditGenderClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onEditGenderClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_height_container, "method 'onEditHeightClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onEditHeightClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_birthday_container, "method 'onEditBirthdayClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onEditBirthdayClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_max_heart_rate_container, "method 'onEditMaxHeartRateClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onEditMaxHeartRateClicked();
                    }
                });
        // Each notification row calls a handler that flips the row's switch, and the switch's own
        // change listener, set by the activity, reacts to that.
        view = finder.findRequiredView(source, R.id.device_setting_call_notifications_container, "method 'onCallNotificationClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onCallNotificationClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_whatsapp_notifications_container, "method 'onWhatsappNotificationClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onWhatsappNotificationClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.device_setting_sms_notifications_container, "method 'onSMSNotificationClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onSMSNotificationClicked();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only fields are cleared; the click listeners set in inject stay on their views and still
        // hold target.
        target.mToolbar = null;
        target.mImage = null;
        target.mHeart = null;
        target.mTargetSteps = null;
        target.mGender = null;
        target.mBirthday = null;
        target.mHeight = null;
        target.mMaxHeartRateValue = null;
        target.mNotificationSettings = null;
        target.mCallNotificationSwitch = null;
        target.mWhatsappNotificationSwitch = null;
        target.mSMSNotificationSwitch = null;
        target.mSyncNow = null;
    }
}
