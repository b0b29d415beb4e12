package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A portion of a food. The API keys portions by id, so id is set from the key (FoodPortionMapper.fromJsonMap).
 */
@JsonObject
public class FoodPortionJsonModel {
    @JsonField
    public int id;
    @JsonField
    public String name;
    @JsonField
    public int weight;
    @JsonField
    public double amount;
    @JsonField
    public String unit;
    @JsonField(name = "is_default")
    public boolean isDefault;
}
