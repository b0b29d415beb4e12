/*
 * Binds the child views and the rotate-button click of SelectMuscleGroupView for ButterKnife:
 * inject looks up each id in the source, casts the view into the target's field and wires the
 * button, while reset clears the field references. It has to share the target's package because
 * those fields and onRotateButtonClicked are package-private.
 */
package velrato.android.virtuagym.structure.presentation.widget.musclegroup.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class SelectMuscleGroupView$$ViewInjector<T extends SelectMuscleGroupView> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given field or method description when an id is absent from
   * the source; the click listener drops rapid repeat clicks before calling the target.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touch, "field 'mTouchView'");
    target.mTouchView = finder.castView(view, R.id.touch, "field 'mTouchView'");
    view = finder.findRequiredView(source, R.id.animator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.animator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.highlight_front, "field 'mHighlightFrontView'");
    target.mHighlightFrontView = finder.castView(view, R.id.highlight_front, "field 'mHighlightFrontView'");
    view = finder.findRequiredView(source, R.id.highlight_back, "field 'mHighlightBackView'");
    target.mHighlightBackView = finder.castView(view, R.id.highlight_back, "field 'mHighlightBackView'");
    view = finder.findRequiredView(source, R.id.button_rotate, "method 'onRotateButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotateButtonClicked();
        }
      });
  }

  /**
   * Only the four view fields are cleared; the rotate button keeps its click listener.
   */
  @Override public void reset(T target) {
    target.mTouchView = null;
    target.mViewAnimator = null;
    target.mHighlightFrontView = null;
    target.mHighlightBackView = null;
  }
}
