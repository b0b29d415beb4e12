package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A club's position as the API sends it, coordinates as text.
 */
@JsonObject
public class ClubLocationJsonModel {
    @JsonField
    public String latitude;
    @JsonField
    public String longitude;
}
