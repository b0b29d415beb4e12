package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A food diary entry as the API sends it (times in seconds); read by FoodInstanceMapper.
 */
@JsonObject
public class FoodInstanceJsonModel {
    @JsonField
    public long inst_id;
    @JsonField
    public String food_id;
    @JsonField
    public long date;
    @JsonField
    public long timestamp_edit;
    @JsonField
    public int portion_id;
    @JsonField
    public double amount;
    @JsonField
    public int eaten;
    @JsonField
    public long eattime;
    @JsonField
    public double weight;
    @JsonField
    public int deleted;
    @JsonField
    public String client_id;
}
