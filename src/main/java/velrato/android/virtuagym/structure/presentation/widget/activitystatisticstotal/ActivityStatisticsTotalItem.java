package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

/**
 * The lifetime totals an ActivityStatisticsTotalView shows: calories burned, minutes of exercise,
 * kilometres travelled and fitness points.
 */
public final class ActivityStatisticsTotalItem {
    public final long caloriesBurned;
    public final long totalMin;
    public final long totalKm;
    public final long fitnessPoints;

    public ActivityStatisticsTotalItem(long caloriesBurned, long totalMin, long totalKm, long fitnessPoints) {
        this.caloriesBurned = caloriesBurned;
        this.totalMin = totalMin;
        this.totalKm = totalKm;
        this.fitnessPoints = fitnessPoints;
    }
}
