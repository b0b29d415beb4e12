/*
 * Binds the cardio widget's child views to its fields and wires its click handlers. inject looks
 * up each id in the source with findRequiredView, which raises an error carrying the description
 * text when the id is missing, then casts the view and stores it on the target. The four holders
 * and the heart icon also get a DebouncingOnClickListener that forwards to the matching click
 * method of the target. reset nulls the same eleven fields but does not remove the listeners from
 * the views.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityCardioDataView$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView> implements ButterKnife.Injector<T> {
  /**
   * The widget calls ButterKnife.inject(this) after adding its inflated layout, so source is the
   * widget itself and every id is searched among its children; target is final so the anonymous
   * listeners can call back into it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing main_stat_holder reports
    // both bindings in one error message.
    view = (View) finder.findRequiredView(source, R.id.main_stat_holder, "field 'mMainStatHolder' and method 'onDurationClicked'");
    target.mMainStatHolder = finder.castView(view, R.id.main_stat_holder, "field 'mMainStatHolder'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored because onDurationClicked takes no arguments.
          target.onDurationClicked();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.distance_holder, "field 'mDistanceHolder' and method 'onDistanceHolderClicked'");
    target.mDistanceHolder = finder.castView(view, R.id.distance_holder, "field 'mDistanceHolder'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDistanceHolderClicked();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.kcal_holder, "field 'mKcalHolder' and method 'onKcalHolderClicked'");
    target.mKcalHolder = finder.castView(view, R.id.kcal_holder, "field 'mKcalHolder'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onKcalHolderClicked();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.speed_holder, "field 'mSpeedHolder' and method 'onSpeedHolderClicked'");
    target.mSpeedHolder = finder.castView(view, R.id.speed_holder, "field 'mSpeedHolder'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSpeedHolderClicked();
        }
      });
    // From here on only fields are bound: the value and label text views get no click handler.
    view = (View) finder.findRequiredView(source, R.id.main_stat_value, "field 'mMainStatValue'");
    target.mMainStatValue = finder.castView(view, R.id.main_stat_value, "field 'mMainStatValue'");
    view = (View) finder.findRequiredView(source, R.id.cardio_kcal_value, "field 'mCardioKcalValue'");
    target.mCardioKcalValue = finder.castView(view, R.id.cardio_kcal_value, "field 'mCardioKcalValue'");
    view = (View) finder.findRequiredView(source, R.id.cardio_distance_value, "field 'mCardioDistanceValue'");
    target.mCardioDistanceValue = finder.castView(view, R.id.cardio_distance_value, "field 'mCardioDistanceValue'");
    view = (View) finder.findRequiredView(source, R.id.cardio_speed_value, "field 'mCardioSpeedValue'");
    target.mCardioSpeedValue = finder.castView(view, R.id.cardio_speed_value, "field 'mCardioSpeedValue'");
    view = (View) finder.findRequiredView(source, R.id.cardio_distance_label, "field 'mCardioDistanceLabel'");
    target.mCardioDistanceLabel = finder.castView(view, R.id.cardio_distance_label, "field 'mCardioDistanceLabel'");
    view = (View) finder.findRequiredView(source, R.id.cardio_speed_label, "field 'mCardioSpeedLabel'");
    target.mCardioSpeedLabel = finder.castView(view, R.id.cardio_speed_label, "field 'mCardioSpeedLabel'");
    // The heart icon is both a field and a click target; onHeartClicked decides which screen or
    // dialog it leads to.
    view = (View) finder.findRequiredView(source, R.id.heart, "field 'mHeart' and method 'onHeartClicked'");
    target.mHeart = finder.castView(view, R.id.heart, "field 'mHeart'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHeartClicked();
        }
      });
  }

  /**
   * Clears every bound view reference so the target no longer holds the layout after unbinding;
   * the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mMainStatHolder = null;
    target.mDistanceHolder = null;
    target.mKcalHolder = null;
    target.mSpeedHolder = null;
    target.mMainStatValue = null;
    target.mCardioKcalValue = null;
    target.mCardioDistanceValue = null;
    target.mCardioSpeedValue = null;
    target.mCardioDistanceLabel = null;
    target.mCardioSpeedLabel = null;
    target.mHeart = null;
  }
}
