/*
 * Binds the settings activity's views and click handlers for ButterKnife. inject looks up fifteen
 * views by id in source and stores them in the target's fields, checking the typed ones with
 * castView first. The four row containers and the measure button also get click listeners that
 * call the matching target method. reset clears the same fifteen fields, so it must stay in step
 * with inject whenever a view is added or removed. The description strings only appear in the
 * error raised when a view is missing or of the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class NeoHealthOnyxSettingsActivity$$ViewInjector<T extends NeoHealthOnyxSettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so inject must run after the activity has set its content view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView checks the view's class before the cast below. A layout mismatch then becomes an
    // error that names the field, instead of a bare ClassCastException.
    view = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (BrandAwareToolbar) view;
    view = finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImage'");
    view = finder.castView(view, com.facebook.R.id.image, "field 'mImage'");
    target.mImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.device_setting_header, "field 'mHeader'");
    view = finder.castView(view, R.id.device_setting_header, "field 'mHeader'");
    target.mHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_gender_container, "field 'mGenderContainer' and method 'onDeviceSettingsGenderClicked'");
    // Container fields are plain View, so no castView step is needed before assigning them.
    target.mGenderContainer = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens one gender picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onDeviceSettingsGenderClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.device_setting_gender_label, "field 'mGenderLabel'");
    view = finder.castView(view, R.id.device_setting_gender_label, "field 'mGenderLabel'");
    target.mGenderLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_gender, "field 'mGender'");
    view = finder.castView(view, R.id.device_setting_gender, "field 'mGender'");
    target.mGender = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_birthday_container, "field 'mBirthdayContainer' and method 'onDeviceSettingsBirthDayClicked'");
    target.mBirthdayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onDeviceSettingsBirthDayClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.device_setting_birthday_label, "field 'mBirthdayLabel'");
    view = finder.castView(view, R.id.device_setting_birthday_label, "field 'mBirthdayLabel'");
    target.mBirthdayLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_birthday, "field 'mBirthday'");
    view = finder.castView(view, R.id.device_setting_birthday, "field 'mBirthday'");
    target.mBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_height_container, "field 'mHeightContainer' and method 'onDeviceSettingsHeightClicked'");
    target.mHeightContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onDeviceSettingsHeightClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.device_setting_height_label, "field 'mHeightLabel'");
    view = finder.castView(view, R.id.device_setting_height_label, "field 'mHeightLabel'");
    target.mHeightLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_height, "field 'mHeight'");
    view = finder.castView(view, R.id.device_setting_height, "field 'mHeight'");
    target.mHeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_setting_activity_level_container, "field 'mLevelContainer' and method 'onDeviceSettingsActivityLevelClicked'");
    target.mLevelContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onDeviceSettingsActivityLevelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.device_setting_activity_level, "field 'mLevel'");
    view = finder.castView(view, R.id.device_setting_activity_level, "field 'mLevel'");
    target.mLevel = (TextView) view;
    view = finder.findRequiredView(source, R.id.device_measure_now, "field 'mMeasureNow' and method 'onMeasureNowClicked'");
    // Here the cast and the assignment share one statement. The listener below goes on the uncast
    // view, which is the same object as mMeasureNow.
    target.mMeasureNow = (Button) finder.castView(view, R.id.device_measure_now, "field 'mMeasureNow'");
    // This handler opens the measurement screen, so the debouncing also keeps a double tap from
    // launching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onMeasureNowClicked();
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views and still hold their
   * reference to target.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mImage = null;
    target.mHeader = null;
    target.mGenderContainer = null;
    target.mGenderLabel = null;
    target.mGender = null;
    target.mBirthdayContainer = null;
    target.mBirthdayLabel = null;
    target.mBirthday = null;
    target.mHeightContainer = null;
    target.mHeightLabel = null;
    target.mHeight = null;
    target.mLevelContainer = null;
    target.mLevel = null;
    target.mMeasureNow = null;
  }
}
