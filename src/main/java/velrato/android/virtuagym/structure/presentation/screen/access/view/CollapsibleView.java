package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.animation.Animator;
import android.support.annotation.IntDef;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.animation.AnimatorListenerAdapter;

/**
 * Holds a collapsible section: its container, its content, its heights and whether it is expanded.
 */
public final class CollapsibleView {

  /**
   * The constants start at 1, so an int state of 0 is never one of the annotated values.
   */
  @IntDef({State.COLLAPSED, State.EXPANDED})
  public @interface State {
    int COLLAPSED = 1;
    int EXPANDED = 2;
  }

  public final ViewGroup container;
  public final LinearLayout content;
  /**
   * Every instance starts collapsed, and both heights stay 0 until a caller sets them.
   */
  public int state = State.COLLAPSED;

  public int expandedHeight;
  public int collapsedHeight;

  /**
   * Tops of the content and of the container before the form was expanded; collapsing moves the
   * views back there.
   */
  public int contentTop;
  public int headerTop;

  public CollapsibleView(ViewGroup container, LinearLayout content) {
    this.container = container;
    this.content = content;
  }

  public boolean isExpanded() {
    return state == State.EXPANDED;
  }

  /**
   * Commits the target state only when the animation ends, so isExpanded() reports the old state
   * for the whole animation. As an inner class, it writes the enclosing view's state.
   */
  public final class StateAnimatorListener extends AnimatorListenerAdapter {
    private int targetState;

    public StateAnimatorListener(@State int targetState) {
      this.targetState = targetState;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      state = targetState;
    }
  }
}
