package velrato.android.common.structure.domain.db.foodplan;

import velrato.android.common.structure.data.db.SqlHelpers;

/**
 * Table helper for food_plan; it declares no members of its own.
 */
public final class FoodPlanStore extends SqlHelpers {
}
