package velrato.android.virtuagym.ui.activitystatistics;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Layout of the statistics lists: the list of instances runs vertically, the bar graph
 * horizontally (the constructor with a byte marker), newest item at the end.
 */
final class StatisticsLayoutManager extends LinearLayoutManager {
    StatisticsLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    StatisticsLayoutManager(Context context, byte horizontal) {
        super(context, HORIZONTAL, false);
    }
}
