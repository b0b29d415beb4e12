/*
 * Carries a food definition from the API to FoodMapper: flat fields, a nutrient map, barcodes, and
 * nested meal-product and portion models.
 */
package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.util.HashMap;
import java.util.List;

/**
 * A food definition as the API sends it; read by FoodMapper. nutrition_values is keyed by
 * nutrient number ("208" is kcal), meal_products and portions by id.
 */
@JsonObject
public class FoodDefinitionJsonModel {
    @JsonField
    public String id;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField
    public String name;
    @JsonField
    public String image;
    /**
     * The JSON key is searchfield, all in lowercase.
     */
    @JsonField(name = "searchfield")
    public String searchField;
    /**
     * The values are boxed Float, so get on a missing nutrient key returns null, and unboxing that
     * straight into a float would throw.
     */
    @JsonField(name = "nutrition_values")
    public HashMap<String, Float> nutritionValues;
    @JsonField
    public int deleted;
    /**
     * The timestamp_edit key lands in a field named timestamp.
     */
    @JsonField(name = "timestamp_edit")
    public int timestamp;
    @JsonField
    public int type;
    /**
     * Primitive booleans, so missing keys read as false.
     */
    @JsonField(name = "allowed_to_add_or_edit")
    public boolean allowedToAddOrEdit;
    @JsonField(name = "is_verified")
    public boolean isVerified;
    @JsonField(name = "group_code")
    public int groupCode;
    @JsonField(name = "meal_products")
    public HashMap<String, FoodMealJsonModel> mealProducts;
    @JsonField
    public List<String> barcodes;
    /**
     * The portions key fills the field named products; there is no products key.
     */
    @JsonField(name = "portions")
    public HashMap<String, FoodPortionJsonModel> products;
    @JsonField(name = "user_id_owner")
    public int userIdOwner;
    @JsonField(name = "club_id")
    public int clubId;
    @JsonField(name = "db_id")
    public int dbId;
    @JsonField
    public String brand;
    @JsonField
    public String description;
}
