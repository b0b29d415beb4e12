package velrato.android.common.structure.domain.model.foodportion;

/**
 * A serving size of a food (e.g. "1 slice, 30 g"), as stored in the "food_portion" table.
 */
public final class FoodPortion {
    /**
     * Portion id of the portion every food keeps when its portions are replaced: the plain weight
     * portion. The value is not given by the code that reads it; -1 is picked as an id the api
     * never hands out.
     */
    public static final int PORTION_ID = -1;

    public final int portionId;
    public final String name;
    public final int weight;
    public final double amount;
    public final String unit;
    public final boolean isDefault;
    /** Local row id of the food this portion belongs to. */
    public long localFoodId;
    /** Local row id of the portion; 0 when not stored yet. */
    public int id;
    public long foodId;

    public FoodPortion(int portionId, String name, int weight, double amount, String unit, boolean isDefault) {
        this.portionId = portionId;
        this.name = name;
        this.weight = weight;
        this.amount = amount;
        this.unit = unit;
        this.isDefault = isDefault;
    }
}
