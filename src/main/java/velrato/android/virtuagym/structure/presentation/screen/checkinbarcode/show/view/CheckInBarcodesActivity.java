/*
 * Shows the user's check-in barcodes as swipeable pages with a dot indicator, with an add menu
 * item and a remove button. onCreate builds the pager, attaches this activity to the presenter as
 * its view and starts a load; the presenter answers through showBarcodes, which turns each barcode
 * into a fragment and swaps the adapter's list. The loadPending and loadCancelled flags carry a
 * load across pause and resume: pausing clears the presenter's subscriptions, and resume starts a
 * new load only if the last one had not delivered. A result with request code 7 either reloads or,
 * when the barcode list is empty, closes this screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment.CheckinBarcodeFragment;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodeList;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInBarcodesActivity extends BaseActivity implements CheckInBarcodesView {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Filled by the component injection in onCreate and null before it; every guarded read below
     * throws an uninitialized-property exception if it is still null.
     */
    public CheckInBarcodePresenter presenter;

    /**
     * Created lazily on the first cached lookup; maps a view id to the view found for it.
     */
    private HashMap _$_findViewCache;
    private BarcodePagerAdapter adapter;
    /**
     * True from the start of a load until showBarcodes delivers its result.
     */
    private boolean loadPending;
    /**
     * True when a pause cleared a load that had not delivered yet, so resume starts it again.
     */
    private boolean loadCancelled;

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife and any cached lookup, since both search the
        // views it inflates.
        setContentView(R.layout.activity_check_in_barcodes);
        ButterKnife.inject((Activity) this);
        // Injection sets presenter, so it must run before the presenter is read at the end of this
        // method.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.check_in_barcodes_title);
        }
        setupToolbar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull((Object) fragmentManager, "supportFragmentManager");
        this.adapter = new BarcodePagerAdapter(fragmentManager);
        ViewPager pager = (ViewPager) _$_findCachedViewById(R.id.pager);
        BarcodePagerAdapter barcodePagerAdapter = this.adapter;
        if (barcodePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        pager.setAdapter(barcodePagerAdapter);
        ((CirclePageIndicator) _$_findCachedViewById(R.id.indicator)).setViewPager((ViewPager) _$_findCachedViewById(R.id.pager));
        ((CirclePageIndicator) _$_findCachedViewById(R.id.indicator)).setStrokeColor(getResources().getColor(R.color.fg_text_primary));
        ((CirclePageIndicator) _$_findCachedViewById(R.id.indicator)).setFillColor(getResources().getColor(R.color.fg_text_primary));
        ((TextView) _$_findCachedViewById(R.id.remove_button)).setOnClickListener(new RemoveButtonClickListener(this));
        // The view must be attached before loadBarcodes because the presenter answers through it;
        // loadPending is set first so a pause before the answer counts as cutting the load off.
        CheckInBarcodePresenter checkInBarcodePresenter = this.presenter;
        if (checkInBarcodePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        CheckInBarcodesView view = (CheckInBarcodesView) this;
        Intrinsics.checkParameterIsNotNull(view, "view");
        checkInBarcodePresenter.view = view;
        this.loadPending = true;
        checkInBarcodePresenter.loadBarcodes();
    }

    /**
     * Example: pausing while a load is outstanding gives loadPending true, so loadCancelled
     * becomes true and onResume reloads; pausing after showBarcodes ran gives loadPending false,
     * so onResume does nothing.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        CheckInBarcodePresenter checkInBarcodePresenter = this.presenter;
        if (checkInBarcodePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // This runs on every pause. A load that had not delivered yet is started again on resume.
        this.loadCancelled = this.loadPending;
        // loadPending is left as it is here, since only showBarcodes resets it.
        checkInBarcodePresenter.subscriptions.clear();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Only a load that a pause cut off is restarted; the flag is reset first so this restart
        // happens once.
        if (this.loadCancelled) {
            this.loadCancelled = false;
            CheckInBarcodePresenter checkInBarcodePresenter = this.presenter;
            if (checkInBarcodePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            }
            this.loadPending = true;
            checkInBarcodePresenter.loadBarcodes();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_checkin_bar_codes, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the add item is handled here; every other item goes to the base class.
        if (item.getItemId() != R.id.add) {
            return super.onOptionsItemSelected(item);
        }
        CheckInBarcodePresenter checkInBarcodePresenter = this.presenter;
        if (checkInBarcodePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        Navigator navigator = checkInBarcodePresenter.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        }
        navigator.openCheckInBarcode();
        return true;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 7 are handled here; all other codes go to the base class.
        if (requestCode == 7) {
            CheckInBarcodePresenter checkInBarcodePresenter = this.presenter;
            if (checkInBarcodePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            }
            // On RESULT_OK the list is reloaded at once.
            if (resultCode == Activity.RESULT_OK) {
                this.loadPending = true;
                // The load is started here, so resume does not start a second one.
                this.loadCancelled = false;
                checkInBarcodePresenter.loadBarcodes();
            } else {
                // On any other result the screen closes only if the presenter's current barcode
                // list is empty; with barcodes present it stays as it is.
                CheckInBarcodeList interactor = checkInBarcodePresenter.barcodeList;
                if (interactor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCheckInBarcodeGetInteractor");
                }
                if (interactor.barcodes.isEmpty()) {
                    Navigator navigator = checkInBarcodePresenter.navigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
                    }
                    // The screen is leaving, so resume must not load and open the add screen again.
                    this.loadCancelled = false;
                    navigator.finish();
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void finish() {
        // Every call to finish plays the slide-out-to-the-right transition after closing.
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showBarcodes(List<? extends Setting> barcodes) {
        Intrinsics.checkParameterIsNotNull(barcodes, "barcodes");
        List list = new ArrayList();
        for (Setting barcode : barcodes) {
            CheckinBarcodeFragment.Companion companion = CheckinBarcodeFragment.Companion;
            Intrinsics.checkParameterIsNotNull(barcode, "barcode");
            CheckinBarcodeFragment barcodeFragment = new CheckinBarcodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString(companion.getExtraBarcodeIdKey(), barcode.getValue());
            // getType must return a Serializable value, or this cast throws ClassCastException.
            bundle.putSerializable(companion.getExtraBarcodeTypeKey(), (Serializable) barcode.getType());
            bundle.putString(companion.getExtraBarcodeNameKey(), barcode.getName());
            barcodeFragment.setArguments(bundle);
            list.add(barcodeFragment);
        }
        BarcodePagerAdapter barcodePagerAdapter = this.adapter;
        if (barcodePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        Intrinsics.checkParameterIsNotNull(list, "fragments");
        // Replacing the list and notifying rebuilds every page, since the adapter reports
        // POSITION_NONE for all items.
        barcodePagerAdapter.fragments = list;
        barcodePagerAdapter.notifyDataSetChanged();
        // The load has delivered, so a later pause will not mark it for restart.
        this.loadPending = false;
    }

    @Override
    public final int getCurrentPosition() {
        // Index of the page now shown, counted from 0, as the pager reports it.
        return ((ViewPager) _$_findCachedViewById(R.id.pager)).getCurrentItem();
    }

    /**
     * Looks a view up once and reuses it; a view that is not found is stored as null, which reads
     * as absent, so it is searched for again on each call.
     */
    private View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}
