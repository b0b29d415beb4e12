package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A service a club offers; image is a file name under the static host's images/club_services.
 */
@JsonObject
public class ClubServiceJsonModel {
    @JsonField
    public String id;
    @JsonField
    public String name;
    @JsonField
    public String image;
}
