/*
 * Lists the goals a training plan can have. Each goal carries a string resource id for its display
 * name and a lowercase technical value. The constructor takes the resource id first, although the
 * fields are declared in the opposite order.
 */
package velrato.android.virtuagym.structure.domain.model.medical;

import velrato.android.virtuagym.pro.anc.R;

public enum PlanGoal {
    SHAPE(R.string.plan_goal_1_shape, "shape"),
    POWER(R.string.plan_goal_2_power, "power"),
    VITALITY(R.string.plan_goal_3_vitality, "vitality"),
    PERFORMANCE(R.string.plan_goal_4_performance, "performance"),
    REHAB(R.string.plan_goal_5_rehab, "rehab");

    private final String mTechnicalValue;
    private final int mNameResId;

    PlanGoal(int nameResId, String technicalValue) {
        mNameResId = nameResId;
        mTechnicalValue = technicalValue;
    }

    public final String getTechnicalValue() {
        return mTechnicalValue;
    }

    public final int getNameResId() {
        return mNameResId;
    }
}
