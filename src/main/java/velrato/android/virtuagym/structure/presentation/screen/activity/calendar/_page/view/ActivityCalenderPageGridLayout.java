package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Month grid of a calendar page: 6 weeks of 7 day cells, each a date label (R.id.date) above an
 * icon row (R.id.icon_container), the views ActivityCalendarDayViewHolder binds. The page
 * fragment binds one {@link ActivityCalendarDayViewHolder} per cell and keeps them here, in cell
 * order.
 */
public class ActivityCalenderPageGridLayout extends GridLayout {
    private static final int DAYS_PER_WEEK = 7;
    private static final int WEEKS = 6;

    final List<ActivityCalendarDayViewHolder> dayViewHolders = new ArrayList<>();

    public ActivityCalenderPageGridLayout(Context context) {
        this(context, null);
    }

    public ActivityCalenderPageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(DAYS_PER_WEEK);
        setRowCount(WEEKS);
        for (int i = 0; i < DAYS_PER_WEEK * WEEKS; i++) {
            addView(createDayCell(context));
        }
    }

    private static LinearLayout createDayCell(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);

        TextView date = new TextView(context);
        date.setId(R.id.date);
        date.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.addView(date, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        FlexboxLayout icons = new FlexboxLayout(context);
        icons.setId(R.id.icon_container);
        icons.setFlexWrap(FlexWrap.WRAP);
        cell.addView(icons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return cell;
    }
}
