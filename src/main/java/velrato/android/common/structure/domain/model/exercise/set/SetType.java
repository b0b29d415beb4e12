package velrato.android.common.structure.domain.model.exercise.set;

/**
 * How the sets of a strength exercise are counted. Ids are written to the "set_type" and
 * "def_set_type" columns and follow the api's "time_based" flag (false = 0, true = 1).
 */
public enum SetType {
    REPS(0),
    SECONDS(1);

    private final int mId;

    SetType(int id) {
        this.mId = id;
    }

    public final int getId() {
        return mId;
    }

    /**
     * The short unit shown after a set's value: "x" for reps, "s" for seconds, as the strength
     * editor labels them.
     */
    public final String getUnit() {
        return this == SECONDS ? "s" : "x";
    }

    /**
     * Linear scan over the values. Any id other than 0 or 1 throws.
     */
    public static SetType fromId(int id) {
        for (SetType setType : SetType.values()) {
            if (setType.getId() == id) {
                return setType;
            }
        }
        throw new IllegalArgumentException("Unknown set type : " + id);
    }
}
