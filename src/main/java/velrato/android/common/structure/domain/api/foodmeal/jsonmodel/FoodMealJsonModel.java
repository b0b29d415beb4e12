package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One product of a meal food: its portion, amount and weight; read by FoodMapper.
 */
@JsonObject
public class FoodMealJsonModel {
    @JsonField(name = "portion_id")
    public int portionId;
    @JsonField
    public double amount;
    @JsonField
    public double weight;
}
