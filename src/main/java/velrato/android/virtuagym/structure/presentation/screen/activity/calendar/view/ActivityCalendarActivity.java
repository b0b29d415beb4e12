/*
 * Shows a month-by-month calendar pager and implements CalendarView for its presenter. The
 * selected date lives in the launching intent as millis: createIntent writes it, setSelectedDate
 * overwrites it and getSelectedDate reads it, so presenter and pager share one value. onCreate
 * wires injection, views and the pager, then hands itself to the presenter and calls updateDate
 * once. Later pager swipes and the current-month menu item call updateDate again. The presenter's
 * show and hide calls set a flag that onPrepareOptionsMenu applies.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

public class ActivityCalendarActivity extends BaseActivity implements CalendarView {
    private static final String EXTRA_SELECTED_DATE = "extra_selected_date";
    private static final String GO_TO_HOME_ON_BACK_PRESSED = "go_to_home_on_back_pressed";

    @InjectView(R.id.toolbar)BrandAwareToolbar mToolbar;
    @InjectView(R.id.pager) CalendarViewPager mViewPager;
    CalendarPresenter presenter;
    Navigator navigator;
    UserProfile dataSource;

    private CalendarPageAdapter pagerAdapter;
    /**
     * Read by onPrepareOptionsMenu; changed only by the show and hide methods, which also
     * invalidate the menu.
     */
    private boolean currentMonthVisible = false;

    public static Intent createIntent(Context context, @Nullable DateTime selectedDate, boolean goToHomeOnBackPressed) {
        Intent intent = new Intent(context, ActivityCalendarActivity.class);

        // Null or non-positive millis fall back to the current time, so the extra always holds a
        // positive value.
        if (selectedDate == null || selectedDate.getMillis() <= 0) {
            selectedDate = DateTime.now();
        }

        intent.putExtra(EXTRA_SELECTED_DATE, selectedDate.getMillis());
        // Read by onBackPressed to decide whether home opens after leaving.
        intent.putExtra(GO_TO_HOME_ON_BACK_PRESSED, goToHomeOnBackPressed);

        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_calendar);

        // Dagger injection must come before any use of presenter or navigator below.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        // Needs the layout set above, otherwise the required views are not found.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        setupViewPager();
        // Set before updateDate because updateDate reads and writes through view.
        presenter.view = this;
        presenter.updateDate(presenter.view.getSelectedDate());
    }

    private void setupViewPager() {
        pagerAdapter = new CalendarPageAdapter(getSupportFragmentManager());
        // Starts the pager from the date held in the intent.
        pagerAdapter.setDate(getSelectedDate());
        mViewPager.setPageMargin(10);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnDateChangeListener(new CalendarViewPager.OnDateChangeListener() {
            @Override
            public void onDateChanged(DateTime date) {
                // Each page change goes through the presenter, which also stores the new date in
                // the intent.
                presenter.updateDate(date);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_calendar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem currentMonth = menu.findItem(R.id.current_month);
        // Applies the flag's latest value whenever the menu is rebuilt after
        // invalidateOptionsMenu.
        currentMonth.setVisible(currentMonthVisible);
        // Icon level follows today's day of month.
        currentMonth.getIcon().setLevel(DateTime.now().getDayOfMonth());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.current_month:
                DateTime monthDateTime = DateTime.now();
                // Moves the pager first, then updates the stored date, title and menu item through
                // the presenter.
                presenter.view.scrollToDate(monthDateTime);
                presenter.updateDate(monthDateTime);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; home opens afterwards only when the intent flag was
        // set.
        super.onBackPressed();
        if (getIntent().getBooleanExtra(GO_TO_HOME_ON_BACK_PRESSED, false)) {
            navigator.openHome();
        }
    }

    @Override
    public final void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final DateTime getSelectedDate() {
        // Falls back to the current time if the extra is missing.
        return DateTime.ofMillis(getIntent().getLongExtra(EXTRA_SELECTED_DATE, System.currentTimeMillis()));
    }

    @Override
    public final void setSelectedDate(DateTime date) {
        // Overwrites the extra on this activity's own intent, so later getSelectedDate calls
        // return this date.
        getIntent().putExtra(EXTRA_SELECTED_DATE, date.getMillis());
    }

    @Override
    public final void scrollToDate(DateTime date) {
        pagerAdapter.setDate(date);
        // Sets the adapter's date before the target position is computed.
        mViewPager.setCurrentItem(pagerAdapter.getPositionForDate(date), false);
    }

    @Override
    public final void showCurrentMonthItem() {
        currentMonthVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public final void hideCurrentMonthItem() {
        currentMonthVisible = false;
        invalidateOptionsMenu();
    }
}
