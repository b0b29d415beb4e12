package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.view.View;

/**
 * Statistics list of a strength activity: the sets (reps or seconds, weights) per instance.
 */
final class StrengthListAdapter extends StatisticsListAdapter {
    @Override
    final ActivityItem createItem(Cursor cursor) {
        return new SetDetailItem(cursor);
    }

    @Override
    final ListItemViewHolder createViewHolder(View view) {
        return new ListItemStrengthViewHolder(view);
    }
}
