/*
 * A ViewPager that accepts only a CalendarPagerAdapter, opens on the adapter's centre page and
 * reports the date of each newly selected page. setAdapter jumps to the centre position, e.g. 500
 * for a count of 1000, which getDateAt maps to the date set on the adapter. initialLoad stays true
 * during the first setAdapter, so the jump to the centre is not reported as a date change.
 */
package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * A base CalendarViewPager to be able to scroll pages.
 * Requires a {@link CalendarPagerAdapter}.
 */
public class CalendarViewPager extends ViewPager {

    /**
     * Cleared at the end of the first setAdapter; later setAdapter calls run with it false, so
     * their jump to the centre can reach the listener.
     */
    private boolean initialLoad = true;

    public interface OnDateChangeListener {
        void onDateChanged(DateTime date);
    }

    private OnDateChangeListener onDateChangeListener;

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * If the adapter is changed, the current item will be in the middle of the adapter.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Any other adapter type is rejected before the pager is touched, because
        // getCenterPosition and getDateAt exist only on CalendarPagerAdapter.
        if (!(adapter instanceof CalendarPagerAdapter)) {
            throw new IllegalArgumentException("Should be of type CalendarPagerAdapter");
        }

        super.setAdapter(adapter);

        setCurrentItem(((CalendarPagerAdapter) adapter).getCenterPosition());

        initialLoad = false;
    }

    public final void setOnDateChangeListener(final OnDateChangeListener calendarPagerAdapter) {
        this.onDateChangeListener = calendarPagerAdapter;

        // Each call registers another page listener, and every registered one forwards to the
        // field, which holds the latest listener passed in.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (!initialLoad) {
                    // The date comes from the adapter's offset from its centre, e.g. position 501
                    // in a DAY adapter yields the centre date plus one day.
                    final DateTime date = ((CalendarPagerAdapter) getAdapter()).getDateAt(position);
                    onDateChangeListener.onDateChanged(date);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
