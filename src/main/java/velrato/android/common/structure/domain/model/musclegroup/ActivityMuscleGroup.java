package velrato.android.common.structure.domain.model.musclegroup;

/**
 * One instruction step of an activity definition, as stored in the "instructions" table
 * (column "description") and sent by the api as a plain string.
 */
public final class ActivityMuscleGroup {

    public final String description;
    /** The same text as description, under the name the instruction dialog reads. */
    public final String name;

    public ActivityMuscleGroup(String description) {
        this.description = description;
        this.name = description;
    }
}
