/*
 * Month-period pager adapter for the calendar screen with a fixed page count, one
 * ActivityCalendarPageFragment per month. getPositionForDate maps a date to a page by counting
 * whole months from the center page's date.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Calendar;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter;

public final class CalendarPageAdapter extends CalendarPagerAdapter {
    public CalendarPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Period getPeriod() {
        return Period.MONTH;
    }

    @Override
    public final int getCount() {
        return 73;
    }

    @Override
    public final Fragment createFragment(DateTime date) {
        return ActivityCalendarPageFragment.newInstance(date);
    }

    // Offsets the center page by the month difference between its date and the given date
    public final int getPositionForDate(DateTime date) {
        DateTime startingDate = getDateAt(getCenterPosition());
        Calendar targetCalendar = DateTime.toCalendar(date);
        // Month difference across years, e.g. center March 2020 against January 2021 gives
        // (2020-2021)*12 + 2 - 0 = -10, so 10 months.
        int months = Math.abs((DateTime.toCalendar(startingDate).get(Calendar.YEAR) - targetCalendar.get(Calendar.YEAR)) * 12 + DateTime.toCalendar(startingDate).get(Calendar.MONTH) - targetCalendar.get(Calendar.MONTH));
        // The sign comes from isBefore: January 2021 is not before March 2020, so the result is
        // center plus 10. A date in the center's month yields the center itself.
        return (date.isBefore(startingDate) ? -1 : 1) * months + getCenterPosition();
    }
}
