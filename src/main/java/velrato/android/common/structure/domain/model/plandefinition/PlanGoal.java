package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.R;

/**
 * Ids start at 1, so 0 is not a valid goal id.
 */
public enum PlanGoal {
    SHAPE(1, R.string.plan_goal_1_shape),
    POWER(2, R.string.plan_goal_2_power),
    VITALITY(3, R.string.plan_goal_3_vitality),
    PERFORMANCE(4, R.string.plan_goal_4_performance),
    REHAB(5, R.string.plan_goal_5_rehab);

    private int mId;
    private int mNameResId;


    private PlanGoal(int id, int nameResId) {
        mId = id;
        mNameResId = nameResId;
    }

    public final int getId() {
        return mId;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    /**
     * Linear search by id. Any id outside 1–5 throws the checked UnknownGoalException rather than
     * returning null.
     */
    static PlanGoal fromInt(int id) throws UnknownGoalException {
        for (PlanGoal status : PlanGoal.values()) {
            if (status.getId() == id) {
                return status;
            }
        }
        throw new UnknownGoalException(id);
    }

    static final class UnknownGoalException extends Exception {
        UnknownGoalException(int id) {
            super("PlanDefinition unknown goal : " + id);
        }
    }
}
