/*
 * Shows and hides the soft keyboard through an injected InputMethodManager, which
 * KeyboardHelperMembersInjector must set before either method is called.
 */
package velrato.android.common.structure.presentation.keyboard;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

public final class KeyboardHelper {
    @Inject
    InputMethodManager inputMethodManager;

    public final void showKeyboard(final View view) {
        // Posting defers the focus request and showSoftInput until the view's UI thread queue
        // reaches them, after the work running there now.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
            }
        });
    }

    public final void hideKeyboard(IBinder binder) {
        inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
