/*
 * Binds the measurement activity's view fields to the views with matching ids in source, and
 * unbinds them again in reset. inject looks up each of the ten views as required and casts it to
 * its field's type. For the save button it also installs a click listener that calls
 * onSaveButtonClicked. reset nulls the same ten fields so that the target stops referencing the
 * views.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
@SuppressWarnings("ALL")
public class HeartRateMeasurementActivity$$ViewInjector<T extends HeartRateMeasurementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field description if the id is absent, and castView
    // fails if the view does not fit the field's type.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mGraph = finder.castView(finder.findRequiredView(source, R.id.graph, "field 'mGraph'"), R.id.graph, "field 'mGraph'");
    target.mHeartRateMinimum = finder.castView(finder.findRequiredView(source, R.id.heart_rate_min, "field 'mHeartRateMinimum'"), R.id.heart_rate_min, "field 'mHeartRateMinimum'");
    target.mHeartRateAverage = finder.castView(finder.findRequiredView(source, R.id.heart_rate_avg, "field 'mHeartRateAverage'"), R.id.heart_rate_avg, "field 'mHeartRateAverage'");
    target.mHeartRateMaximum = finder.castView(finder.findRequiredView(source, R.id.heart_rate_max, "field 'mHeartRateMaximum'"), R.id.heart_rate_max, "field 'mHeartRateMaximum'");
    target.mActivityThumbnail = finder.castView(finder.findRequiredView(source, R.id.thumbnail, "field 'mActivityThumbnail'"), R.id.thumbnail, "field 'mActivityThumbnail'");
    target.mActivityTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mActivityTitle'"), R.id.title, "field 'mActivityTitle'");
    target.mActivitySubtitle = finder.castView(finder.findRequiredView(source, R.id.subtitle, "field 'mActivitySubtitle'"), R.id.subtitle, "field 'mActivitySubtitle'");
    target.mHeartRateZoneInfoView = finder.castView(finder.findRequiredView(source, R.id.heart_rate_info_container, "field 'mHeartRateZoneInfoView'"), R.id.heart_rate_info_container, "field 'mHeartRateZoneInfoView'");
    // The button view is kept in a local so that one lookup serves both the field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.button_save, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = finder.castView(view, R.id.button_save, "field 'mSaveButton'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onSaveButtonClicked();
      }
    });
  }

  /**
   * Must clear every field that inject sets; a field bound there but not cleared here keeps its
   * view reachable.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mGraph = null;
    target.mHeartRateMinimum = null;
    target.mHeartRateAverage = null;
    target.mHeartRateMaximum = null;
    target.mActivityThumbnail = null;
    target.mActivityTitle = null;
    target.mActivitySubtitle = null;
    target.mHeartRateZoneInfoView = null;
    target.mSaveButton = null;
  }
}
