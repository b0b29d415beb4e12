/*
 * Extends the support spinner so that selecting the already selected position still reaches the
 * listener. Both setSelection overloads compare the position with the current one before
 * delegating, and reselected calls the listener by hand when they match.
 */
package velrato.android.common.structure.presentation.widget.spinner;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * A spinner that reports a selection to its listener also when the item picked is the one already
 * selected (a plain Spinner stays silent then).
 */
public class SpinnerSelectSameItem extends AppCompatSpinner {

    public SpinnerSelectSameItem(Context context) {
        super(context);
    }

    public SpinnerSelectSameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerSelectSameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Read before super, which changes the selected position. With 2 selected, setSelection(2)
        // gives true; with 1 selected it gives false, and the normal listener path handles the
        // change.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            reselected(position);
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            reselected(position);
        }
    }

    private void reselected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        // With no listener set, a reselect does nothing.
        if (listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
