/*
 * Key listener that acts only when the back key is released and ignores the press; onBackPressed
 * decides whether that release is consumed, and all other keys pass through unconsumed.
 */
package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.view.KeyEvent;
import android.view.View;

abstract class BackKeyListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consumed = false;

        boolean isBackPressed = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
        if (isBackPressed) {
            consumed = onBackPressed();
        }

        return consumed;
    }

    public abstract boolean onBackPressed();
}
