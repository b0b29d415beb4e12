/*
 * Shows a text bubble over an activity's window, placed next to an anchor view, a screen point, or
 * the window centre. A TooltipBuilder holds the settings; create wraps them in a TooltipLayout,
 * which reads styling from the theme, builds a TextView with a TooltipDrawable background, and is
 * returned as a TooltipController. show attaches the layout full-size to the decor view; onLayout
 * positions the bubble and its arrow from the anchor; onTouchEvent applies the close policy bits.
 * Closing is one-way: after close the same controller cannot be shown again.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

/**
 * A tooltip: a text bubble laid over the activity's window next to an anchor view (or point),
 * closed by touches as its close policy says.
 */
public final class TooltipView {

    /**
     * Tag passed to TooltipUtils.log for warnings.
     */
    private static final String TAG = "TooltipView";

    private TooltipView() {
    }

    /**
     * Where the bubble sits relative to its anchor. The arrow points back at the anchor.
     */
    public enum TooltipGravity {
        /**
         * CENTER places the bubble over the anchor's centre and is drawn without an arrow.
         */
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /**
     * Called by the tooltip about what happened to it.
     */
    public interface TooltipListener {

        /**
         * The tooltip was closed by a touch; true when the touch was on the tooltip itself.
         */
        void onUserAction(boolean actionDoneByUser);

        /**
         * Called after the layout has been added to the window.
         */
        void onShown();
    }

    /**
     * Handle on a created tooltip.
     */
    public interface TooltipController {

        void show();

        void dismiss();

        /**
         * True only while the layout is attached to a parent, so it turns false after any close.
         */
        boolean isShown();
    }

    /**
     * Close policy flags: a touch inside and/or outside the bubble closes it, and is consumed or
     * passed on to the views below.
     */
    public static final class ClosePolicy {
        /**
         * With no bits set, no touch closes the tooltip; only dismiss or showDuration can end it.
         */
        public static final int NONE = 0;
        /**
         * The bits start at 1 << 1, so the values are 2, 4, 8 and 16 and can be combined; for
         * example TOUCH_OUTSIDE | CONSUME_OUTSIDE is 24.
         */
        public static final int TOUCH_INSIDE = 1 << 1;
        public static final int CONSUME_INSIDE = 1 << 2;
        public static final int TOUCH_OUTSIDE = 1 << 3;
        public static final int CONSUME_OUTSIDE = 1 << 4;

        public int policy;
    }

    /**
     * Floating (bobbing) animation settings; the builder cannot complete while one is open.
     */
    public static final class AnimationBuilder {
        public boolean completed;
    }

    /**
     * The settings of one tooltip. Each setter call is guarded by throwIfCompleted.
     */
    public static final class TooltipBuilder {
        /**
         * Identifies the tooltip in log output.
         */
        public final int id;
        public CharSequence text;
        /**
         * Anchor view; when null, point is used, and when both are null the whole window is the
         * anchor.
         */
        public View view;
        public Point point;
        public TooltipGravity gravity;
        /**
         * A combination of ClosePolicy bits, read on each touch.
         */
        public int closePolicy;
        /**
         * Milliseconds until the tooltip closes by itself; zero or less means it stays until
         * closed otherwise.
         */
        public long showDuration;
        /**
         * Milliseconds after show during which touches are ignored by the tooltip.
         */
        public long activateDelay;
        /**
         * Only values above zero limit the text width, so the default -1 means no limit.
         */
        public int maxWidth = -1;
        public boolean showArrow = true;
        /** An overlay ring on the anchor; none is drawn (every caller turns it off). */
        public boolean overlay;
        public int defStyleAttr;
        public int defStyleRes;
        public TooltipListener callback;
        public AnimationBuilder floatingAnimation;
        /**
         * Once true, throwIfCompleted rejects further changes.
         */
        public boolean completed;

        public TooltipBuilder(int id) {
            this.id = id;
        }

        public void throwIfCompleted() {
            if (completed) {
                throw new IllegalStateException("Builder cannot be modified");
            }
        }
    }

    /**
     * The tooltip is not visible until show is called on the returned controller.
     */
    public static TooltipController create(Context context, TooltipBuilder builder) {
        return new TooltipLayout(context, builder);
    }

    /**
     * Covers the activity's content; holds the bubble and positions it by the anchor on layout.
     */
    static final class TooltipLayout extends ViewGroup implements TooltipController {

        /**
         * Re-read on every layout and touch, so anchor, gravity and policy apply as set when those
         * happen.
         */
        private final TooltipBuilder builder;
        private final TextView textView;
        private final TooltipDrawable drawable;
        private final int padding;
        /**
         * Reused buffer for getLocationOnScreen, first for this layout's origin and then for the
         * anchor's.
         */
        private final int[] location = new int[2];
        private final Rect anchorRect = new Rect();
        /**
         * The bubble's rectangle in this layout's coordinates; touches are tested against it.
         */
        private final Rect bubbleRect = new Rect();
        /**
         * Uptime of show, used with activateDelay to ignore early touches.
         */
        private long shownAt;
        /**
         * Set once by close; afterwards show does nothing and touches are ignored.
         */
        private boolean closed;

        private final Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                // An automatic close, so the listener's onUserAction is not called.
                close(false, false);
            }
        };

        TooltipLayout(Context context, TooltipBuilder builder) {
            super(context);
            this.builder = builder;

            TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipLayout,
                    builder.defStyleAttr, builder.defStyleRes);
            int textAppearance = array.getResourceId(R.styleable.TooltipLayout_android_textAppearance, 0);
            // Defaults to 20 pixels when the style does not set it; with the arrow that gives an
            // inset of 10 and a text padding of 30 on each side.
            padding = array.getDimensionPixelSize(R.styleable.TooltipLayout_ttlm_padding, 20);
            float elevation = array.getDimension(R.styleable.TooltipLayout_ttlm_elevation, 0);
            array.recycle();

            drawable = new TooltipDrawable(context, builder);
            if (builder.showArrow) {
                // The inset leaves room for the arrow on every side of the body.
                drawable.inset = padding / 2;
                drawable.arrowWidth = (int) (drawable.inset * drawable.scale);
            }

            textView = new TextView(context);
            if (textAppearance != 0) {
                textView.setTextAppearance(context, textAppearance);
            }
            textView.setText(builder.text);
            textView.setBackground(drawable);
            // Padding adds the inset so the text stays clear of the arrow area on whichever side
            // the arrow ends up.
            textView.setPadding(padding + drawable.inset, padding + drawable.inset,
                    padding + drawable.inset, padding + drawable.inset);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textView.setElevation(elevation);
            }
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void show() {
            // Guards against adding the layout twice and against reopening a closed tooltip.
            if (getParent() != null || closed) {
                return;
            }
            // Walks wrapped contexts to the activity; without one the tooltip cannot be attached
            // and only a warning is logged.
            Activity activity = findActivity(getContext());
            if (activity == null) {
                TooltipUtils.log(TAG, Log.WARN, "no activity for tooltip %d", builder.id);
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // Full-window size so the layout receives touches anywhere on screen, not only on the
            // bubble.
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            shownAt = SystemClock.uptimeMillis();
            if (builder.showDuration > 0) {
                // Posted on this view; close removes it, so a manual close before the delay stops
                // the timer.
                postDelayed(hideRunnable, builder.showDuration);
            }
            if (builder.callback != null) {
                builder.callback.onShown();
            }
        }

        @Override
        public void dismiss() {
            close(false, false);
        }

        @Override
        public boolean isShown() {
            return getParent() != null;
        }

        /**
         * fromUser decides whether the listener hears about it; containsTouch says whether the
         * touch was on the bubble.
         */
        private void close(boolean fromUser, boolean containsTouch) {
            if (closed) {
                return;
            }
            closed = true;
            removeCallbacks(hideRunnable);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            // dismiss and the timeout pass false, so only touch closes report onUserAction.
            if (fromUser && builder.callback != null) {
                builder.callback.onUserAction(containsTouch);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the full size offered by the parent, which is the window because of
            // MATCH_PARENT.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // AT_MOST lets the text wrap to its content but never exceed the window.
            textView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Screen coordinates are turned into this layout's coordinates by subtracting its own
            // screen origin.
            getLocationOnScreen(location);
            int originX = location[0];
            int originY = location[1];
            if (builder.view != null) {
                builder.view.getLocationOnScreen(location);
                anchorRect.set(location[0] - originX, location[1] - originY,
                        location[0] - originX + builder.view.getWidth(), location[1] - originY + builder.view.getHeight());
            } else if (builder.point != null) {
                // A point anchor is a zero-size rectangle, so the bubble is placed against the
                // point itself.
                anchorRect.set(builder.point.x - originX, builder.point.y - originY, builder.point.x - originX, builder.point.y - originY);
            } else {
                // With no anchor, the whole layout is the anchor, so CENTER puts the bubble in the
                // middle of the window.
                anchorRect.set(0, 0, r - l, b - t);
            }

            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            // A null gravity is treated as CENTER.
            TooltipGravity gravity = builder.gravity != null ? builder.gravity : TooltipGravity.CENTER;
            int x;
            int y;
            // For TOP with anchor (100, 400, 300, 500) and a 120 by 60 bubble: x = 200 - 60 = 140,
            // y = 400 - 60 = 340. For LEFT with anchor left 50, x = 50 - 120 = -70, which the
            // clamp below turns into 0.
            switch (gravity) {
                case TOP:
                    x = anchorRect.centerX() - w / 2;
                    y = anchorRect.top - h;
                    break;
                case BOTTOM:
                    x = anchorRect.centerX() - w / 2;
                    y = anchorRect.bottom;
                    break;
                case LEFT:
                    x = anchorRect.left - w;
                    y = anchorRect.centerY() - h / 2;
                    break;
                case RIGHT:
                    x = anchorRect.right;
                    y = anchorRect.centerY() - h / 2;
                    break;
                case CENTER:
                default:
                    x = anchorRect.centerX() - w / 2;
                    y = anchorRect.centerY() - h / 2;
                    break;
            }
            // Kept inside this layout, which covers the window.
            x = Math.max(0, Math.min(x, (r - l) - w));
            // Also clamps to zero first, so a bubble taller than the layout is pinned to the top.
            y = Math.max(0, Math.min(y, (b - t) - h));
            bubbleRect.set(x, y, x + w, y + h);
            textView.layout(x, y, x + w, y + h);

            // Without an arrow, or with CENTER, gravity and anchor are cleared so the drawable
            // draws only the body.
            if (builder.showArrow && gravity != TooltipGravity.CENTER) {
                // The arrow tip, relative to the bubble.
                drawable.gravity = gravity;
                // Anchor centre minus bubble origin: anchor centre (200, 450) with the bubble at
                // (140, 340) gives an arrow target of (60, 110).
                drawable.anchor = new Point(anchorRect.centerX() - x, anchorRect.centerY() - y);
            } else {
                drawable.gravity = null;
                drawable.anchor = null;
            }
            // The path is rebuilt on every layout, since anchor and gravity may have changed.
            drawable.buildPath(drawable.getBounds());
            textView.invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches before the activate delay has passed go through to the views below.
            if (closed || SystemClock.uptimeMillis() - shownAt < builder.activateDelay) {
                return false;
            }
            // Only the down event is considered; returning false for it means the rest of that
            // gesture is not delivered here.
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            int policy = builder.closePolicy;
            // Touch coordinates and bubbleRect are both in this layout's coordinates.
            boolean containsTouch = bubbleRect.contains((int) event.getX(), (int) event.getY());
            if (containsTouch) {
                if ((policy & ClosePolicy.TOUCH_INSIDE) != 0) {
                    close(true, true);
                }
                // The consume bit decides whether the views below also get the touch, whether or
                // not the tooltip closed.
                return (policy & ClosePolicy.CONSUME_INSIDE) != 0;
            }
            if ((policy & ClosePolicy.TOUCH_OUTSIDE) != 0) {
                close(true, false);
            }
            // For policy 24 (TOUCH_OUTSIDE | CONSUME_OUTSIDE), a touch outside the bubble closes
            // it and returns true, so the views below do not see the touch.
            return (policy & ClosePolicy.CONSUME_OUTSIDE) != 0;
        }

        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                // Unwraps one layer; a context that is neither an Activity nor a ContextWrapper
                // ends the loop with null.
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
