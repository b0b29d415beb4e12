/*
 * Supplies day-sized pages to the calendar pager, one ActivityDiaryDayFragment per date, and maps
 * a date back to its page index by counting whole days from the adapter's centre page.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter;

public final class ActivityDiaryPagerAdapter extends CalendarPagerAdapter
{
    DayDifference dayDifference;

    public ActivityDiaryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Period getPeriod() {
        return Period.DAY;
    }

    @Override
    public Fragment createFragment(DateTime dateTime) {
        return ActivityDiaryDayFragment.newInstance(dateTime);
    }

    public int getPositionForDate(DateTime dateTime) {
        DateTime centerDate = getDateAt(getCenterPosition());

        // NOTE: making sure that both times are at the start of the day.
        int difference = DayDifference.daysBetween(dateTime.atTime(0, 0, 0), centerDate.atTime(0, 0, 0));
        // isBefore picks the direction and difference supplies the count: with the centre at
        // position C and a date three days earlier, a difference of 3 gives C - 3, and a date on
        // the centre day gives C.
        return dateTime.isBefore(centerDate) ? getCenterPosition() - difference : getCenterPosition() + difference;
    }

}
