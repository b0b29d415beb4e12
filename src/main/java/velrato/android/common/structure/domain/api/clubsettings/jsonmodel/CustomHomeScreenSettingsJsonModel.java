/*
 * Holds the home screen look sent by the API; CustomHomeScreenSettingsJsonModel$$JsonObjectMapper
 * fills and writes these fields.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * How a club's custom home screen looks; read by HomeScreenSettingsMapper.
 */
@JsonObject
public class CustomHomeScreenSettingsJsonModel {
    @JsonField(name = "background_color")
    public String backgroundColor;
    /**
     * When their keys are missing this stays 0 and textShadowEnabled stays false, because both are
     * primitives with no null state.
     */
    @JsonField(name = "items_per_row")
    public int itemsPerRow;
    @JsonField(name = "horizontal_text_alignment")
    public String horizontalTextAlignment;
    @JsonField(name = "text_shadow_enabled")
    public boolean textShadowEnabled;
    @JsonField
    public String shape;
}
