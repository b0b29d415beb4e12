package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

/**
 * One row of a workout list: what the list shows of a plan (WorkoutListItemMapper builds it).
 */
public final class WorkoutListItem {
    public final Long id;
    public final String thumbnail;
    public final String title;
    public final long duration;
    /** The plan needs PRO. */
    public final boolean pro;
    public final int workoutsPerWeek;
    public final String equipment;

    public WorkoutListItem(Long id, String thumbnail, String title, long duration, boolean pro,
                           int workoutsPerWeek, String equipment) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.title = title;
        this.duration = duration;
        this.pro = pro;
        this.workoutsPerWeek = workoutsPerWeek;
        this.equipment = equipment;
    }
}
