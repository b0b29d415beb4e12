package velrato.android.common.structure.domain.model.food;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import java.util.List;

/**
 * A food or meal definition, as stored in the "food_definition" table with its portions and
 * barcodes in their own tables.
 */
public final class Food {
    /**
     * Image stored for a food that has none. The value is not given by the code that reads it;
     * the empty string is picked, meaning "no image".
     */
    public static final String DEFAULT_IMAGE = "";

    /** Local row id; null when not stored yet. */
    @Nullable public Long localId;
    /** Server id. */
    @Nullable public final String id;
    public final String name;
    public final String image;
    public final double kcal;
    public final int userIdOwner;
    public final int clubId;
    /** Nutrient values as JSON, keyed by nutrient code ("208" = kcal). */
    public final String nutritionValues;
    public final boolean isVerified;
    public final boolean allowedToAddOrEdit;
    public final int type;
    /** For meals: the products and their portions as JSON. */
    @Nullable public final String mealProducts;
    @Nullable public final Integer groupCode;
    @Nullable public final Integer dbId;
    public final String brand;
    public final String description;
    public final String searchField;
    @Nullable public final String urlId;
    /** Barcodes as a JSON array. */
    @Nullable public final String barcodesJson;
    public final byte[] imageBitmap;
    public final boolean dirty;
    public final boolean deleted;
    public DateTime timestampEdit;
    public boolean reported;
    @Nullable public List<FoodPortion> portions;

    public Food(@Nullable Long localId, @Nullable String id, String name, String image, double kcal,
                int userIdOwner, int clubId, String nutritionValues, boolean isVerified,
                boolean allowedToAddOrEdit, int type, @Nullable String mealProducts,
                @Nullable Integer groupCode, @Nullable Integer dbId, String brand, String description,
                String searchField, @Nullable String urlId, @Nullable String barcodesJson,
                byte[] imageBitmap, boolean dirty, boolean deleted, DateTime timestampEdit) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.image = image;
        this.kcal = kcal;
        this.userIdOwner = userIdOwner;
        this.clubId = clubId;
        this.nutritionValues = nutritionValues;
        this.isVerified = isVerified;
        this.allowedToAddOrEdit = allowedToAddOrEdit;
        this.type = type;
        this.mealProducts = mealProducts;
        this.groupCode = groupCode;
        this.dbId = dbId;
        this.brand = brand;
        this.description = description;
        this.searchField = searchField;
        this.urlId = urlId;
        this.barcodesJson = barcodesJson;
        this.imageBitmap = imageBitmap;
        this.dirty = dirty;
        this.deleted = deleted;
        this.timestampEdit = timestampEdit;
    }
}
