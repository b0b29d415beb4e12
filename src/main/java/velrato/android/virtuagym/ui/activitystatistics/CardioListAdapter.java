package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.view.View;

/**
 * Statistics list of a cardio activity: duration, distance and speed per instance.
 */
final class CardioListAdapter extends StatisticsListAdapter {
    @Override
    final ActivityItem createItem(Cursor cursor) {
        return new CardioItem(cursor);
    }

    @Override
    final ListItemViewHolder createViewHolder(View view) {
        return new ListItemCardioViewHolder(view);
    }
}
