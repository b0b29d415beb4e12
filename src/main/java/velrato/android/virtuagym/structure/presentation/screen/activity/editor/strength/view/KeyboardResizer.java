/*
 * Keeps the activity's first content child sized to the part of the window left visible around the
 * soft keyboard. The constructor attaches a global layout listener to that child. On each layout
 * pass the listener reads the bottom edge of the visible display frame and returns early when it
 * matches the previous pass. Otherwise it writes a new height into the cached layout params and
 * requests another layout.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view to the visible window area when the keyboard is shown or hidden.
 */
public final class KeyboardResizer {
    View contentView;
    FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible bottom always sets a height.
     */
    int lastVisibleBottom;

    public KeyboardResizer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                Rect visibleBounds = new Rect();
                contentView.getWindowVisibleDisplayFrame(visibleBounds);
                int visibleHeight = visibleBounds.bottom;
                if (visibleHeight == lastVisibleBottom) {
                    // Layout has not changed so do nothing
                    return;
                }
                int rootViewHeight = contentView.getRootView().getHeight();
                int heightDifference = rootViewHeight - visibleHeight;
                // Keyboard probably still visible
                if (heightDifference > rootViewHeight / 4) {
                    contentLayoutParams.height = rootViewHeight - heightDifference;
                } else {
                    // Keyboard probably hidden
                    contentLayoutParams.height = visibleHeight;
                }
                contentView.requestLayout();
                // Recording the bottom after the resize lets the layout pass caused by
                // requestLayout return early instead of resizing again.
                lastVisibleBottom = visibleHeight;
            }
        });
        // Assigned after the listener is registered; the listener only dereferences it when a
        // layout pass runs, not while it is being added.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
