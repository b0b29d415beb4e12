package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
@SuppressWarnings("ALL")
public class HeartRateMeasureActivity$$ViewInjector<T extends HeartRateMeasureActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mPager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
    target.mProgress = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mThumbnail = finder.castView(finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mSubtitle = finder.castView(finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'"), R.id.subtitle, "field 'mSubtitle'");
    target.mElapsedTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mElapsedTime'"), R.id.time, "field 'mElapsedTime'");
    target.mCalories = finder.castView(finder.findRequiredView(source, R.id.calories, "field 'mCalories'"), R.id.calories, "field 'mCalories'");
    target.mZoneLabel = finder.castView(finder.findRequiredView(source, R.id.heart_rate_zone_label, "field 'mZoneLabel'"), R.id.heart_rate_zone_label, "field 'mZoneLabel'");
    view = finder.findRequiredView(source, R.id.button_measure_start, "field 'mStartButton' and method 'onStartClicked'");
    target.mStartButton = finder.castView(view, R.id.button_measure_start, "field 'mStartButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onStartClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_measure_pause, "field 'mPauseButton' and method 'onPauseClicked'");
    target.mPauseButton = finder.castView(view, R.id.button_measure_pause, "field 'mPauseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onPauseClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_save, "field 'mSaveButton' and method 'onSaveClicked'");
    target.mSaveButton = finder.castView(view, R.id.button_save, "field 'mSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onSaveClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPager = null;
    target.mProgress = null;
    target.mThumbnail = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mElapsedTime = null;
    target.mCalories = null;
    target.mZoneLabel = null;
    target.mStartButton = null;
    target.mPauseButton = null;
    target.mSaveButton = null;
  }
}
