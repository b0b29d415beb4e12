package velrato.android.virtuagym.ui.challenge.detail;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A little helper that abstracts spinner callbacks and only triggers the provided block when the
 * user has selected a new item from the spinner via touch. Filters the initial callback that would
 * fire immediately.
 */
public final class SpinnerSelectionListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener
{
    private ItemSelectionCallback callback;
    boolean userTouched = false;

    /**
     * Delegate that receives callbacks when the user selects a new item
     */
    public interface ItemSelectionCallback
    {
        void onPositionSelected(int i);
    }

    public SpinnerSelectionListener(ItemSelectionCallback itemSelectionCallback) {
        this.callback = itemSelectionCallback;
    }

    /**
     * Register this as the spinner's touch listener as well as its selection listener. Without
     * touches, no selection is ever forwarded. Returning false leaves the touch to the spinner.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.userTouched = true;
        return false;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // One touch lets through one selection. The flag is cleared once that selection is
        // delivered.
        if (this.userTouched) {
            this.callback.onPositionSelected(i);
            this.userTouched = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
