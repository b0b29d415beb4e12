package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Calendar;

/**
 * {@link CalendarViewPager} Adapter which can be used with the {@link Period} enum
 * <br>A lot of useful functionality inside this adapter, like going one period into future or past
 * and getting a fragment with the correct Calendar date.
 */
public abstract class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Determines the kind of period you want to use.
     */
    public enum Period {
        /**
         * Each page steps the date by one unit of this Calendar field.
         */
        DAY(Calendar.DAY_OF_YEAR), WEEK(Calendar.WEEK_OF_YEAR), MONTH(Calendar.MONTH), YEAR(Calendar.YEAR);

        private int calendarField;

        private Period(final int cf) {
            this.calendarField = cf;
        }

        public final int getCalendarField() {
            return calendarField;
        }
    }

    private Calendar calendar;

    public CalendarPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // A fixed 1000 pages with the center at 500, so about 500 periods can be reached in each
        // direction.
        return 1000;
    }

    /**
     * Method to be implemented which returns the fragment for the given date.
     * Implement this method like you are used to instead of the standard getItem(int).
     *
     * <i>Important note: position on the Adapter and DateTime are completely separated which means
     * that, since the adapter is using 1000 as a maximum, the position does not
     * represent the actual date.</i>
     *
     * @param dateTime to pass to the fragment.
     * @return the created Fragment.
     */
    public abstract Fragment createFragment(DateTime dateTime);

    @Override
    public Fragment getItem(int position) {
        return createFragment(getDateAt(position));
    }

    /**
     * Returns the {@link Period} in your {@link CalendarPagerAdapter} to be able to use the calendar
     * field.
     */
    public abstract Period getPeriod();

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so setDate
        // refreshes the visible dates.
        return POSITION_NONE;
    }

    protected final int getCenterPosition() {
        // 1000 / 2 = 500.0, which rounds to 500.
        return Math.round((float) getCount() / 2);
    }

    /**
     * Set the center date of the adapter. In other words which date the current position should be
     * seen.
     */
    public final void setDate(DateTime dateTime) {
        // setDate must be called before getItem or getDateAt, because calendar stays null until
        // then.
        calendar = DateTime.toCalendar(dateTime);
        notifyDataSetChanged();
    }

    /**
     * Get a date for an adapter position.
     */
    public final DateTime getDateAt(int position) {
        // With WEEK, position 503 gives a diff of 3, so the result is three weeks after the center
        // date.
        int positionDiff = position - getCenterPosition();
        int calendarField = getPeriod().getCalendarField();

        // A copy of the shared calendar is shifted, so the stored center date is kept
        // for later calls.
        Calendar shifted = (Calendar) calendar.clone();
        shifted.add(calendarField, positionDiff);
        DateTime dateTime = DateTime.ofMillis(shifted.getTimeInMillis());

        return dateTime;
    }
}
