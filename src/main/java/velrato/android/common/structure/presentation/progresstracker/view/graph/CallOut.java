/*
 * Floating bubble that shows a primary and a secondary value, with edit and delete icons, next to
 * an anchor point. Callers pass the anchor to updatePosition, which picks a horizontal and a
 * vertical placement and a matching background from the view's own measured size. Measured size is
 * only known after layout. A global layout listener therefore stores the new size after each
 * layout pass and re-runs updatePosition with the last anchor, so the bubble settles once its real
 * size is known. Icon taps are forwarded to the Listener when one is set.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

public class CallOut extends RelativeLayout {
    private final ImageView editButton;
    private final ImageView deleteButton;

    final LinearLayout modifyControls;

    private final LinearLayout container;
    private final TextView primaryValueView;
    private final TextView secondaryValueView;
    /**
     * Optional; while it is null, taps on the icons do nothing.
     */
    private Listener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Cached by the layout listener; both stay 0 until the first layout pass, so an earlier
     * updatePosition places the bubble as if it had no size.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Last anchor given to updatePosition, replayed after every layout pass.
     */
    private float anchorX;
    private float anchorY;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent and then added as the only child, so the layout's root sits
        // inside this RelativeLayout.
        View view = inflate(context, R.layout.callout, null);

        container = (LinearLayout) view.findViewById(R.id.callout_container);
        primaryValueView = (TextView) view.findViewById(R.id.primary_value);
        secondaryValueView = (TextView) view.findViewById(R.id.secondary_value);
        modifyControls = (LinearLayout) view.findViewById(R.id.modify_controls);
        editButton = (ImageView) view.findViewById(R.id.edit);
        deleteButton = (ImageView) view.findViewById(R.id.delete);

        addView(view);

        // Refreshes the cached size and repositions around the stored anchor, so a change in text
        // length or layout keeps the bubble aligned.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = CallOut.this.getMeasuredHeight();
                measuredWidth = CallOut.this.getMeasuredWidth();

                updatePosition(anchorX, anchorY);
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClicked();
                }
            }
        });
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClicked();
                }
            }
        });

        // Both icons are tinted to the secondary text colour; SRC_IN keeps each icon's shape and
        // replaces its colour.
        int secondaryColor = getResources().getColor(R.color.fg_text_secondary);
        editButton.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
        deleteButton.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the listener registered once, even though the constructor
        // already added it, and moves it onto the observer of the attached view tree.
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach so layout passes stop calling back into a view that is no longer
        // shown.
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setPrimaryValue(String value) {
        primaryValueView.setText(value);
    }

    public void setSecondaryValue(String value) {
        secondaryValueView.setText(value);
    }

    /**
     * Stores the anchor, then places the bubble. Horizontally it starts at the anchor near the
     * left edge, ends at the anchor near the right edge, and is centred on it otherwise.
     * Vertically it sits one spacing below the anchor near the top, and otherwise one spacing
     * above it. Example: width 200, height 80, spacing 16, anchor (500, 300) mid-screen on a wide
     * display gives x 400, y 300 - 80 - 16 = 204, with the middle-bottom background.
     */
    public final void updatePosition(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
        float newX;
        float newY;

        int width = measuredWidth;
        int height = measuredHeight;
        int background;

        // First, we set the x position.
        boolean nearLeft = isNearLeft(x);
        boolean nearRight = isNearRight(x);
        if (nearLeft) {
            newX = x;
        } else if (nearRight) {
            newX = x - width;
        } else {
            newX = x - (width / 2f);
        }

        // Then we set the y position.
        float margin = getResources().getDimensionPixelSize(R.dimen.content_spacing);
        boolean nearTop = isNearTop(y);
        if (nearTop) {
            newY = y + margin;
        } else {
            newY = y - height - margin;
        }

        // And decide which drawable to use based on both factors.
        nearLeft = isNearLeft(x);
        nearRight = isNearRight(x);
        nearTop = isNearTop(y);
        if (nearLeft) {
            background = nearTop ? R.drawable.callout_left_top : R.drawable.callout_left_bottom;
        } else if (nearRight) {
            background = nearTop ? R.drawable.callout_right_top : R.drawable.callout_right_bottom;
        } else {
            background = nearTop ? R.drawable.callout_middle_top : R.drawable.callout_middle_bottom;
        }

        // setX and setY place the view within its parent, so the anchor must be given in the
        // parent's coordinates.
        setX(newX);
        setY(newY);
        container.setBackgroundResource(background);
    }

    private boolean isNearTop(float y) {
        // True when the bubble's height plus one spacing does not fit above the anchor.
        return y < measuredHeight + getResources().getDimensionPixelSize(R.dimen.content_spacing);
    }

    private boolean isNearLeft(float x) {
        // True when a bubble centred on x would come within one spacing of the left edge.
        return x < (measuredWidth / 2f) + getResources().getDimensionPixelSize(R.dimen.content_spacing);
    }

    private boolean isNearRight(float x) {
        // Measured against the full display width rather than the parent's width, with keyline2 as
        // the right-hand margin.
        return x > getContext().getResources().getDisplayMetrics().widthPixels - (measuredWidth / 2f) - getResources().getDimensionPixelSize(R.dimen.keyline2);
    }

    /**
     * Callbacks for the two icon taps, called from the icons' click handlers.
     */
    interface Listener {
        void onEditClicked();

        void onDeleteClicked();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
