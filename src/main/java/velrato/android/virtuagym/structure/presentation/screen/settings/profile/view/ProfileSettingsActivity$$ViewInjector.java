/*
 * Binds the profile settings layout's views to a ProfileSettingsActivity and wires its row clicks.
 * inject looks up each id in the source, which for an activity is its own content view, and stores
 * the typed view in the matching target field. For nine rows it also attaches a debouncing click
 * listener that forwards the tap to a handler on the target. reset later nulls only the stored
 * fields; listeners stay on the views. inject must run after the layout is set, or every required
 * lookup fails.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class ProfileSettingsActivity$$ViewInjector<T extends ProfileSettingsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each step pairs findRequiredView, which throws with the quoted description when the id is
   * absent, with castView, which throws when the view is not the field's declared type. The
   * description strings appear only in those error messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.settings_header_personal, "field 'mPersonalHeader'");
    target.mPersonalHeader = finder.castView(view, R.id.settings_header_personal, "field 'mPersonalHeader'");
    view = finder.findRequiredView(source, R.id.username_value, "field 'mUsernameValue'");
    target.mUsernameValue = finder.castView(view, R.id.username_value, "field 'mUsernameValue'");
    view = finder.findRequiredView(source, R.id.name_value, "field 'mNameValue'");
    target.mNameValue = finder.castView(view, R.id.name_value, "field 'mNameValue'");
    view = finder.findRequiredView(source, R.id.birthday_value, "field 'mBirthdayValue'");
    target.mBirthdayValue = finder.castView(view, R.id.birthday_value, "field 'mBirthdayValue'");
    view = finder.findRequiredView(source, R.id.gender_value, "field 'mGenderValue'");
    target.mGenderValue = finder.castView(view, R.id.gender_value, "field 'mGenderValue'");
    view = finder.findRequiredView(source, R.id.height_value, "field 'mHeightValue'");
    target.mHeightValue = finder.castView(view, R.id.height_value, "field 'mHeightValue'");
    view = finder.findRequiredView(source, R.id.weight_value, "field 'mWeightValue'");
    target.mWeightValue = finder.castView(view, R.id.weight_value, "field 'mWeightValue'");
    view = finder.findRequiredView(source, R.id.settings_header_units, "field 'mUnitsHeader'");
    target.mUnitsHeader = finder.castView(view, R.id.settings_header_units, "field 'mUnitsHeader'");
    view = finder.findRequiredView(source, R.id.weight_unit_value, "field 'mWeightUnitValue'");
    target.mWeightUnitValue = finder.castView(view, R.id.weight_unit_value, "field 'mWeightUnitValue'");
    // This holder is both stored in a field and given a click listener, so the description names
    // both the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.distance_unit_holder, "field 'mDistanceUnitHolder' and method 'onDistanceUnitHolderClicked'");
    target.mDistanceUnitHolder = finder.castView(view, R.id.distance_unit_holder, "field 'mDistanceUnitHolder'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // one picker rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The tapped view p0 is passed through because onDistanceUnitHolderClicked declares a
          // View parameter.
          target.onDistanceUnitHolderClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.weight_unit_holder, "field 'mWeightUnitHolder' and method 'onWeightUnitHolderClicked'");
    target.mWeightUnitHolder = finder.castView(view, R.id.weight_unit_holder, "field 'mWeightUnitHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onWeightUnitHolderClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.distance_unit_value, "field 'mDistanceUnitValue'");
    target.mDistanceUnitValue = finder.castView(view, R.id.distance_unit_value, "field 'mDistanceUnitValue'");
    // The birthday, name, username, gender, height and weight rows are only looked up to attach
    // listeners; no field keeps them, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.birthday_holder, "method 'onClickedBirthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // onClickedBirthday takes no arguments, so the tapped view is dropped here.
          target.onClickedBirthday(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.name_holder, "method 'onClickedName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedName(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.username_holder, "method 'onClickedUsername'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedUsername(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.gender_holder, "method 'onClickedGender'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedGender(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.height_holder, "method 'onClickedHeight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedHeight(
          );
        }
      });
    // The weight row is routed to onWeightHeight, which opens the progress tracker rather than a
    // picker.
    view = finder.findRequiredView(source, R.id.weight_holder, "method 'onWeightHeight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onWeightHeight(
          );
        }
      });
  }

  /**
   * Clears every field that inject assigned, in the same order, so the target holds no view
   * references after teardown. Click listeners already on the views are left in place.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPersonalHeader = null;
    target.mUsernameValue = null;
    target.mNameValue = null;
    target.mBirthdayValue = null;
    target.mGenderValue = null;
    target.mHeightValue = null;
    target.mWeightValue = null;
    target.mUnitsHeader = null;
    target.mWeightUnitValue = null;
    target.mDistanceUnitHolder = null;
    target.mWeightUnitHolder = null;
    target.mDistanceUnitValue = null;
  }
}
