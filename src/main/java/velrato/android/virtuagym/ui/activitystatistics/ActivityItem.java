package velrato.android.virtuagym.ui.activitystatistics;

/**
 * One row of the statistics list: an activity instance with the date it is shown under.
 */
interface ActivityItem {
    String getDay();

    String getMonth();
}
