/*
 * Screen where the user enters a barcode id and a name and taps a button to save them as a
 * check-in barcode. onCreate inflates the layout, injects the presenter, sets up the toolbar, and
 * wires the button to presenter.onCreateBarcode. It then registers itself as the presenter's view,
 * and the presenter calls back into getBarcodeId, getBarcodeName and showIdError. Views are looked
 * up through a small id cache, and onPause clears the presenter's subscriptions so pending saves
 * stop reporting back.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;

import java.util.HashMap;

import javax.inject.Inject;

public final class CheckInCheckInBarcodeCreateActivity extends BaseActivity implements CheckInBarcodeCreateView {

    @Inject public CheckInBarcodeCreatePresenter presenter;

    private HashMap<Integer, View> viewCache;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_barcode_create);
        ButterKnife.inject(this);
        // The presenter field stays null until this injection, so it has to come before the lines
        // below that use presenter.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.check_in_barcode_create_title);
        }
        initToolbar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));

        ((BrandAwareRaisedButton) findCachedViewById(R.id.button))
                .setOnClickListener(new BarcodeClickListener());
        // This link lets onCreateBarcode read the fields and show errors; until here, the
        // presenter has no view.
        presenter.view = this;
        presenter.view.setSoftInputAdjustResize();
    }

    @Override protected void onPause() {
        super.onPause();
        // Clearing leaves the CompositeSubscription usable, so saves started after the screen
        // resumes are still tracked.
        presenter.subscriptions.clear();
    }

    /**
     * Returns the typed text, or an empty string when the field has no text, so the interactor
     * never gets null from the view.
     */
    @Override public String getBarcodeId() {
        Editable text = ((BrandAwareEditText) findCachedViewById(R.id.barcode_id)).getText();
        if (text != null) {
            String string = text.toString();
            if (string != null) {
                return string;
            }
        }

        return "";
    }

    @Override public String getBarcodeName() {
        Editable text = ((BrandAwareEditText) findCachedViewById(R.id.barcode_name)).getText();
        if (text != null) {
            String string = text.toString();
            if (string != null) {
                return string;
            }
        }

        return "";
    }

    /**
     * The message appears as the inline error of the id field.
     */
    @Override public void showIdError(String message) {
        ((BrandAwareEditText) findCachedViewById(R.id.barcode_id)).setError(message);
    }

    @Override public void setSoftInputAdjustResize() {
        // Resizes the window so its content stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Looks up views by id once and keeps them for later calls
    private View findCachedViewById(int viewId) {
        // Each id is looked up once, but a null result from findViewById is stored as well, so get
        // returns null for that id and the lookup runs again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Nested Declarations
     */

    final class BarcodeClickListener implements View.OnClickListener {

        /**
         * Each tap runs the full read, validate and insert sequence in the presenter.
         */
        @Override public void onClick(View view) {
            presenter.onCreateBarcode();
        }
    }
}
