/*
 * Shows a page of calendar day cells for a date passed in its arguments, acting both as the view
 * and as the driver of CalendarPagePresenter. onCreate injects the presenter; onViewCreated writes
 * the weekday headers and lays out the day cells. onResume subscribes to day clicks and starts a
 * database query for the page's activities, and onPause drops both subscriptions. Query rows pass
 * through the activity mapper and the loader's week function off the main thread, and the
 * resulting WeekCalendar reaches showEvents, which fills each cell's icons.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.ActivityQueryMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.DayActivityData;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekCalendar;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter.CalendarPagePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityCalendarPageFragment extends Fragment implements CalendarPageView {

    CalendarPagePresenter presenter;

    @InjectView(R.id.grid)
    ActivityCalenderPageGridLayout mGrid;

    /**
     * The date is stored as epoch millis in the arguments, so it survives fragment re-creation;
     * getSelectedDate reads it back.
     */
    public static ActivityCalendarPageFragment newInstance(DateTime date) {
        ActivityCalendarPageFragment fragment = new ActivityCalendarPageFragment();
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", date.getMillis());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        // presenter is set here, and onViewCreated and onResume, which both use it, depend on this
        // call having run.
        VirtuagymComponents.createPresentationComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_month, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int firstDayOfWeek = AppBase.getFirstDayOfWeek();
        // The first child of the root view is used as the header row and must hold at least seven
        // TextViews, one per weekday column.
        ViewGroup dayHeaderContainer = ((ViewGroup) ((ViewGroup) getView()).getChildAt(0));
        for (int i = 0; i < 7; i++) {
            // Maps column i to a Calendar weekday number from 1 to 7, starting at the configured
            // first day; with firstDayOfWeek 2, i=0 gives 2 and i=6 gives ((6+1)%7)+1 = 1.
            int dayOfWeek = ((i + firstDayOfWeek - 1) % 7) + 1;
            String dayHeaderText = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_LONG);
            // Long names over four characters fall back to the medium form, e.g. Monday (6
            // characters) becomes Mon.
            if (dayHeaderText.length() > 4) {
                dayHeaderText = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_MEDIUM);
            }
            // Upper-cases the first letter, since some locales give day names in lower case.
            dayHeaderText = dayHeaderText.substring(0, 1).toUpperCase() + dayHeaderText.substring(1);
            ((TextView) dayHeaderContainer.getChildAt(i)).setText(dayHeaderText);
        }

        // The view and the page are set before showDays, and calendarPage must be set before
        // onResume builds its query from it.
        CalendarPagePresenter presenter = this.presenter;
        presenter.view = this;
        DateTime selectedDate = presenter.view.getSelectedDate();
        presenter.calendarPage = new WeekCalendar(selectedDate);
        WeekCalendar calendarPage = presenter.calendarPage;

        presenter.view.showDays(calendarPage);
    }

    @Override
    public void onResume() {
        super.onResume();

        CalendarPagePresenter presenter = this.presenter;
        // Day clicks are handled only while the fragment is resumed; onPause clears this
        // subscription together with the query.
        presenter.subscriptions.add(CalendarPageEvents.subscribe(new CalendarPagePresenter.OpenDiaryAction(presenter)));

        WeekCalendar calendarPage = presenter.calendarPage;

        CalendarPagePresenter.ShowWeekAction action = new CalendarPagePresenter.ShowWeekAction(presenter);

        WeekLoader loader = presenter.loader;

        ActivityQueryMapper activityQueryMapper = loader.activityQueryMapper;
        DateTime selectedDate = calendarPage.getWeekStartDate();
        Calendar weekStartCalendar = calendarPage.getWeekStartCalendar();
        // Extends the range by 42 days: a week start of 1 March, read from midnight, gives an end
        // at the close of 12 April, so 43 days of activities are loaded.
        weekStartCalendar.add(Calendar.DAY_OF_MONTH, 6 * 7);
        DateTime weekEndDate = DateTime.ofMillis(weekStartCalendar.getTimeInMillis());
        activityQueryMapper.lastQueryTime = System.currentTimeMillis();
        long start = selectedDate.atTime(0, 0, 0).getMillis();
        long end = weekEndDate.atEndOfDay().getMillis();
        // Joins actinst with activitydef on actdefid, filters by the repository's user id, the
        // start and end bounds on timestamp and deleted equal to 0, and orders the rows oldest
        // first.
        RawQueryFromObject queryFromObject = new RawQueryFromObject(new QueryBuilder().select(new String[]{"timestamp", "done", "activitytype"}).keywordList("FROM", new String[]{"actinst", "activitydef"}).clause("WHERE", "actinst.actdefid=activitydef.actdefid").clause("AND", "user_id").value(Integer.valueOf(activityQueryMapper.activityRepository.getUserId())).clause("AND", "timestamp").valueAtLeast(Long.valueOf(start)).clause("AND", "timestamp").valueAtMost(Long.valueOf(end)).clause("AND", "deleted").value(Integer.valueOf(0)).keywordList("ORDER BY", new String[]{"timestamp ASC"}).build());
        // The query and both map steps run on the io scheduler, and only ShowWeekAction runs on
        // the main thread, where it may touch views; errors go to ErrorAction rather than being
        // thrown from the stream.
        Subscription subscription = queryFromObject.execute().map(activityQueryMapper.new CursorMapper()).map(loader.new WeekMapFunc(calendarPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action, new ErrorAction());

        presenter.subscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes the click listener and any running query, so a late result cannot
        // reach the views while paused, and leaves the set ready for the next onResume.
        presenter.subscriptions.clear();
    }

    @Override
    public final DateTime getSelectedDate() {
        // Falls back to the current time when the argument is absent, for example for a fragment
        // built without newInstance.
        return DateTime.ofMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public final void showDays(WeekCalendar calendarPage) {
        ActivityCalenderPageGridLayout grid = this.mGrid;
        // Cells in the same month as the page's date get the current-month color; the rest get the
        // other-month color.
        DateTime monthDate = calendarPage.date;
        DateTime weekStartDate = calendarPage.getWeekStartDate();
        int numCells = grid.getChildCount();
        Calendar calendar = DateTime.toCalendar(weekStartDate);
        // Cell i shows the week start plus i days, since the calendar advances one day at the end
        // of each pass.
        for (int i = 0; i < numCells; i++) {
            View dayLayout = grid.getChildAt(i);
            // Integer.MIN_VALUE is GridLayout's UNDEFINED start, so each cell is placed
            // automatically, and the weight of 1 shares the space evenly.
            GridLayout.Spec spec = GridLayout.spec(Integer.MIN_VALUE, 1.0F);
            dayLayout.setLayoutParams(new GridLayout.LayoutParams(spec, spec));
            // A new holder per cell binds that cell's views and injects its dependencies.
            ActivityCalendarDayViewHolder dayViewHolder = new ActivityCalendarDayViewHolder(dayLayout);
            DateTime day = DateTime.ofMillis(calendar.getTimeInMillis());
            dayViewHolder.day = day;
            dayViewHolder.mDate.setText(String.valueOf(day.getDayOfMonth()));
            int dateColorResId = day.getMonth() == monthDate.getMonth() ? R.color.calendar_day_number_current_month : R.color.calendar_day_number_other_month;
            dayViewHolder.mDate.setTextColor(dayViewHolder.itemView.getResources().getColor(dateColorResId));
            // Today gets its own background; setClickable is called only on the other days, though
            // setOnClickListener below makes every cell clickable.
            if (day.isSameDay(DateTime.now())) {
                dayViewHolder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_today);
            } else {
                Calendar dayCal = DateTime.toCalendar(day);
                int dayOfWeek = dayCal.get(Calendar.DAY_OF_WEEK);
                // Saturday and Sunday count as the weekend whatever first day of week the headers
                // use.
                boolean isWeekend = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
                if (isWeekend) {
                    dayViewHolder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekend);
                } else {
                    dayViewHolder.itemView.setBackgroundResource(R.drawable.calendar_day_bg_weekday);
                }
                dayViewHolder.itemView.setClickable(true);
            }
            dayViewHolder.itemView.setOnClickListener(new ActivityCalendarDayViewHolder.PublishDayClickListener(dayViewHolder));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // showEvents matches holders to days by list index, so the holders must be added in
            // cell order.
            grid.dayViewHolders.add(dayViewHolder);
        }
    }

    @Override
    public final void showEvents(WeekCalendar calendarPage) {
        ActivityCalenderPageGridLayout grid = this.mGrid;
        int numCells = grid.getChildCount();
        // Stops at the shorter of the cell count and the holder count, so a call before showDays
        // fills no cells.
        for (int i = 0; i < numCells && i < grid.dayViewHolders.size(); i++) {
            // Each date is rebuilt from the week start, e.g. i=3 gives the week start plus three
            // days, the same day showDays gave cell 3.
            Calendar calendar = calendarPage.getWeekStartCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            DateTime currentDate = DateTime.ofMillis(calendar.getTimeInMillis());

            // The English locale keeps the key's digits in ASCII; a lookup finds data only if
            // dayActivities uses the same yyyy-MM-dd form.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String currentDateString = simpleDateFormat.format(currentDate.toDate());

            DayActivityData existingDayActivityData = calendarPage.dayActivities.get(currentDateString);
            DayActivityData dayActivityData;
            // Days without loaded data get a fresh DayActivityData for their date, so every cell
            // is bound on each load and bind clears its old icons.
            if (existingDayActivityData != null) {
                dayActivityData = existingDayActivityData;
            } else {
                dayActivityData = new DayActivityData(currentDate);
            }

            grid.dayViewHolders.get(i).bind(dayActivityData);
        }
    }
}
