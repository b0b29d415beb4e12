/*
 * Hosts the activity diary: a day-by-day pager of diary fragments under a toolbar, plus a floating
 * action menu whose items open the activity browser, workout overview, QR capture or heart-rate
 * flows. View fields are bound from the layout first, then the presenter and pager adapter are
 * injected, and the activity wires itself in as the presenter's view and tooltip source before
 * calling setUp. The selected date and a one-shot scroll-to-bottom flag live as extras on the
 * activity's own Intent, so their getters and setters read and write that Intent, and saved
 * instance state copies the date in and out of it. Presenter subscriptions are cleared in onPause.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.TooltipCheckAction;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousSingle;

public class ActivityDiaryActivity extends BaseActivity
        implements ActivityDiaryView, TooltipManager.TooltipProvider {

    /**
     * This key names both the Intent extra and the saved-state Bundle entry; the value is the
     * millisecond count from DateTime.getMillis, read back with DateTime.ofMillis.
     */
    public static final String EXTRA_SELECTED_DATE = "extra_selected_date";
    private static final String EXTRA_SCROLL_TO_BOTTOM = "extra_scroll_to_bottom";

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;

    @InjectView(R.id.pager) CalendarViewPager mViewPager;
    @InjectView(R.id.fab_menu) BrandAwareFabMenu mFabMenu;
    @InjectView(R.id.menu_item_workout) FloatingActionButton mFabWorkout;
    @InjectView(R.id.menu_item_scan_qr) FloatingActionButton mFabQr;
    @InjectView(R.id.menu_item_heart_rate) FloatingActionButton mFabHeartRate;

    /**
     * pagerAdapter and presenter are filled by the members injector during onCreate and are null
     * before that.
     */
    ActivityDiaryPagerAdapter pagerAdapter;

    DiaryPresenter presenter;

    /**
     * onCreateOptionsMenu reads this each time the menu is built; it changes only through
     * showTodayMenuItem and hideTodayMenuItem, which also rebuild the menu.
     */
    private boolean todayItemVisible;

    /**
     * scrollToBottom is acted on once in onResume and then reset to false through
     * clearScrollToBottom.
     */
    public static Intent createIntent(Context context, DateTime date, boolean scrollToBottom) {
        Intent intent = new Intent(context, ActivityDiaryActivity.class);
        intent.putExtra(EXTRA_SELECTED_DATE, date.getMillis());
        intent.putExtra(EXTRA_SCROLL_TO_BOTTOM, scrollToBottom);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.inject, which looks the views up in it, and
        // the component injection must come before the first use of presenter and pagerAdapter
        // below.
        setContentView(R.layout.activity_activity_diary);
        ButterKnife.inject(this);
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // The adapter gets its starting date before it is attached to the pager; getSelectedDate
        // falls back to the current time when no date extra was passed.
        pagerAdapter.setDate(getSelectedDate());
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.keyline1));
        mViewPager.setAdapter(pagerAdapter);

        // Each page change selects the new date in the presenter and then refreshes the toolbar.
        mViewPager.setOnDateChangeListener(new CalendarViewPager.OnDateChangeListener() {
            @Override
            public void onDateChanged(final DateTime dateTime) {
                presenter.selectDate(dateTime);
                presenter.updateToolbar();
            }
        });

        mFabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    presenter.openFabMenu();
                } else {
                    presenter.closeFabMenu();
                }
            }
        });

        // The presenter calls back through view and tooltipState, so both are assigned before
        // setUp and before the presenter.view calls that follow.
        presenter.view = this;
        presenter.tooltipState = this;
        presenter.analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.CALENDAR_DAY));
        presenter.setUp();
        presenter.updateHeartRateFab();
        // When plans are disabled, the workout item is removed from the menu, not just hidden.
        if (!Virtuagym.isPlansEnabled()) {
            presenter.view.hideWorkoutFab();
        }
        presenter.updateToolbar();

        // The QR item is only offered when scanning is enabled and the barcode detector works
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(presenter.context).build();
        if (!presenter.club.isQrCodesEnabled() || !barcodeDetector.isOperational()) {
            presenter.view.hideQrFab();
        }
        // The detector is built only for the isOperational check and is released straight after.
        barcodeDetector.release();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The saved date is copied back into the Intent before super, so getSelectedDate returns
        // it from here on; Bundle.getLong yields 0 if the key is absent.
        getIntent().putExtra(EXTRA_SELECTED_DATE, savedInstanceState.getLong(EXTRA_SELECTED_DATE));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tooltips are shown after a short delay on the main thread
        if (!presenter.tooltipsChecked) {
            // Once presenter.tooltipsChecked is set, this step is skipped; otherwise every resume
            // schedules a TooltipCheckAction, and its subscription goes into
            // presenter.subscriptions, the same collection onPause clears.
            presenter.subscriptions.add(ScalarSynchronousSingle.create(Integer.valueOf(0)).delay(300L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TooltipCheckAction(presenter), new ErrorAction()));
        }
        // The flag is cleared right after scrolling, so later resumes of the same activity do not
        // scroll again.
        if (presenter.view.shouldScrollToBottom()) {
            presenter.scrollToBottom();
            presenter.view.clearScrollToBottom();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the selected date is saved here; the scroll-to-bottom flag is not.
        outState.putLong(EXTRA_SELECTED_DATE, getSelectedDate().getMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both presenter subscription collections are cleared on every pause; onResume schedules
        // the tooltip check again while it has not yet run.
        presenter.subscriptions.clear();
        presenter.otherSubscriptions.clear();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_planner_page, menu);

        // Show the day of the month on the today icon
        MenuItem menuItem = menu.findItem(R.id.today);
        menuItem.setVisible(todayItemVisible);
        // DAY_OF_MONTH runs from 1 to 31, so on the 14th the icon drawable gets level 14.
        menuItem.getIcon().setLevel(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Today jumps the pager to the current date without animation and selects it, and
        // returning true marks the item handled; any other item falls through to super.
        if (item.getItemId() == R.id.today) {
            DateTime today = DateTime.now();
            presenter.view.scrollToDate(today);
            presenter.selectDate(today);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 scrolls the diary to the bottom only when the result is RESULT_OK, code 8
        // passes all three arguments to the presenter's scanner, and any other code reaches super.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    presenter.scrollToBottom();
                }
                break;
            case 8:
                presenter.scanner.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void finish() {
        // The transition override comes after super.finish so it sets the exit animation for this
        // finish.
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void setToolbarTitle(String title) {
        // This relies on onCreate having installed mToolbar as the support action bar.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void showTodayMenuItem() {
        todayItemVisible = true;
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which applies the
        // new visibility.
        invalidateOptionsMenu();
    }

    @Override
    public final void hideTodayMenuItem() {
        todayItemVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public final void hideWorkoutFab() {
        // The button is removed from the menu outright; unlike the heart-rate item, no show method
        // brings it back.
        mFabMenu.removeMenuButton(mFabWorkout);
    }

    @Override
    public final void hideQrFab() {
        mFabMenu.removeMenuButton(mFabQr);
    }

    @Override
    public final void showHeartRateFab() {
        // The heart-rate item switches between VISIBLE and GONE, so when hidden it also gives up
        // its space in the menu.
        mFabHeartRate.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideHeartRateFab() {
        mFabHeartRate.setVisibility(View.GONE);
    }

    @Override
    public final DateTime getSelectedDate() {
        // With no date extra, the default is the current time, so each call then returns a fresh
        // now.
        return DateTime.ofMillis(getIntent().getLongExtra(EXTRA_SELECTED_DATE, System.currentTimeMillis()));
    }

    @Override
    public final void setSelectedDate(DateTime date) {
        // Only the Intent is written; moving the pager is a separate step through scrollToDate.
        getIntent().putExtra(EXTRA_SELECTED_DATE, date.getMillis());
    }

    @Override
    public final boolean shouldScrollToBottom() {
        return getIntent().getBooleanExtra(EXTRA_SCROLL_TO_BOTTOM, false);
    }

    @Override
    public final void clearScrollToBottom() {
        getIntent().putExtra(EXTRA_SCROLL_TO_BOTTOM, false);
    }

    @Override
    public final void collapseFabMenu() {
        mFabMenu.close(true);
    }

    @Override
    public final void scrollToDate(DateTime date) {
        pagerAdapter.setDate(date);
        // The adapter's date is set first because getPositionForDate measures from the date the
        // adapter holds at its centre position; false turns off the page-change animation.
        mViewPager.setCurrentItem(pagerAdapter.getPositionForDate(date), false);
    }

    @OnClick(R.id.menu_item_exercise)
    public void onFabItemActivityClicked() {
        // Each menu click collapses the menu before navigating; the activity and workout items
        // pass the currently selected date.
        presenter.view.collapseFabMenu();
        presenter.navigator.openActivityBrowser(presenter.view.getSelectedDate());
    }

    @OnClick(R.id.menu_item_workout)
    public void onFabItemWorkoutClicked() {
        presenter.view.collapseFabMenu();
        presenter.navigator.openWorkoutOverview(presenter.view.getSelectedDate());
    }

    @OnClick(R.id.menu_item_scan_qr)
    public void onFabItemQrClicked() {
        presenter.view.collapseFabMenu();
        presenter.navigator.openQrCapture();
    }

    @OnClick(R.id.menu_item_heart_rate)
    public void onFabItemHeartRateClicked() {
        presenter.view.collapseFabMenu();
        // When neither device has a stored MAC address, the user is sent to the connection
        // overview; if either one has an address, measurement opens directly.
        if (!presenter.neoHealthConnection.hasMacAddress()
                && !presenter.neoHealthGoDevice.hasMacAddress()) {
            presenter.navigator.openConnectionOverview();
        } else {
            presenter.navigator.openHeartRateMeasure(0L);
        }
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        // The list holds a single tooltip, anchored on the menu's icon view with TOP gravity; its
        // first argument is the string that identifies it.
        ArrayList<TooltipState> tooltips = new ArrayList<>();
        tooltips.add(new TooltipState("activity_list_fab",
                getResources().getString(R.string.tooltip_activity_list_fab),
                mFabMenu.getMenuIconView(), TooltipView.TooltipGravity.TOP, true));
        return tooltips;
    }
}
