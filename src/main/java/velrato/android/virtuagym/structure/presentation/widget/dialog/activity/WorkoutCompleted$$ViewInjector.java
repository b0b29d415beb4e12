/*
 * Binds WorkoutCompleted's twelve view fields (star, tail and label images plus the duration and
 * calorie texts) from the dialog view, and wires the dismiss button to OnDismissButtonClicked.
 * Each lookup is required, so the layout must contain every id or injection fails. reset clears
 * the twelve fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutCompleted$$ViewInjector<T extends WorkoutCompleted> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mStarsLeft = finder.castView(finder.findRequiredView(source, R.id.stars_left, "field 'mStarsLeft'"), R.id.stars_left, "field 'mStarsLeft'");
    target.mStarsMiddle = finder.castView(finder.findRequiredView(source, R.id.stars_middle, "field 'mStarsMiddle'"), R.id.stars_middle, "field 'mStarsMiddle'");
    target.mStarsRight = finder.castView(finder.findRequiredView(source, R.id.stars_right, "field 'mStarsRight'"), R.id.stars_right, "field 'mStarsRight'");
    target.mStarsTailLeft = finder.castView(finder.findRequiredView(source, R.id.stars_tail_left, "field 'mStarsTailLeft'"), R.id.stars_tail_left, "field 'mStarsTailLeft'");
    target.mStarsTailMiddle = finder.castView(finder.findRequiredView(source, R.id.stars_tail_middle, "field 'mStarsTailMiddle'"), R.id.stars_tail_middle, "field 'mStarsTailMiddle'");
    target.mStarsTailRight = finder.castView(finder.findRequiredView(source, R.id.stars_tail_right, "field 'mStarsTailRight'"), R.id.stars_tail_right, "field 'mStarsTailRight'");
    target.mLabelLeft = finder.castView(finder.findRequiredView(source, R.id.label_left, "field 'mLabelLeft'"), R.id.label_left, "field 'mLabelLeft'");
    target.mLabelMiddle = finder.castView(finder.findRequiredView(source, R.id.label_middle, "field 'mLabelMiddle'"), R.id.label_middle, "field 'mLabelMiddle'");
    target.mLabelRight = finder.castView(finder.findRequiredView(source, R.id.label_right, "field 'mLabelRight'"), R.id.label_right, "field 'mLabelRight'");
    target.mLabelText = finder.castView(finder.findRequiredView(source, R.id.label_text, "field 'mLabelText'"), R.id.label_text, "field 'mLabelText'");
    target.mTotalDuration = finder.castView(finder.findRequiredView(source, R.id.time_total, "field 'mTotalDuration'"), R.id.time_total, "field 'mTotalDuration'");
    target.mTotalCalories = finder.castView(finder.findRequiredView(source, R.id.calories_total, "field 'mTotalCalories'"), R.id.calories_total, "field 'mTotalCalories'");
    // The dismiss button is looked up only to attach its click handler. It is never stored in a
    // field, so reset has nothing to clear for it and the listener stays on the view.
    View view;
    view = finder.findRequiredView(source, R.id.button_dismiss, "method 'OnDismissButtonClicked'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main thread
    // shortly after the first one, so a rapid double tap reaches OnDismissButtonClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnDismissButtonClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.mStarsLeft = null;
    target.mStarsMiddle = null;
    target.mStarsRight = null;
    target.mStarsTailLeft = null;
    target.mStarsTailMiddle = null;
    target.mStarsTailRight = null;
    target.mLabelLeft = null;
    target.mLabelMiddle = null;
    target.mLabelRight = null;
    target.mLabelText = null;
    target.mTotalDuration = null;
    target.mTotalCalories = null;
  }
}
