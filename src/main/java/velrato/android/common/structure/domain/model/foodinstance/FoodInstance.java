package velrato.android.common.structure.domain.model.foodinstance;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * One food eaten (or planned) on a day, as stored in the "food_instance" table.
 */
public final class FoodInstance {
    /** Local row id; 0 when not stored yet. */
    public final long id;
    /** Server id; 0 when not synced yet. */
    public final long instId;
    /** Server id of the food. */
    public final String foodId;
    /** Local row id of the food. */
    public final long localFoodId;
    public final DateTime date;
    public final DateTime timestampEdit;
    public final int portionId;
    public final long localPortionId;
    public final double amount;
    public final boolean eaten;
    public final long eatTime;
    public final double weight;
    public final boolean deleted;
    public final boolean dirty;
    public final String clientId;

    public FoodInstance(long id, long instId, String foodId, long localFoodId, DateTime date,
                        DateTime timestampEdit, int portionId, long localPortionId, double amount,
                        boolean eaten, long eatTime, double weight, boolean deleted, boolean dirty,
                        String clientId) {
        this.id = id;
        this.instId = instId;
        this.foodId = foodId;
        this.localFoodId = localFoodId;
        this.date = date;
        this.timestampEdit = timestampEdit;
        this.portionId = portionId;
        this.localPortionId = localPortionId;
        this.amount = amount;
        this.eaten = eaten;
        this.eatTime = eatTime;
        this.weight = weight;
        this.deleted = deleted;
        this.dirty = dirty;
        this.clientId = clientId;
    }
}
