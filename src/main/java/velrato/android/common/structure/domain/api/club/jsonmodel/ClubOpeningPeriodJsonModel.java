package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One opening period of a club: day 1 (Monday) to 7 (Sunday), from and to as "HH:mm".
 */
@JsonObject
public class ClubOpeningPeriodJsonModel {
    @JsonField
    public int day;
    @JsonField
    public String from;
    @JsonField
    public String to;
}
