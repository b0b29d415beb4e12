/*
 * Holds one club as the version 1 API sends it, as public fields that
 * ClubV1JsonModel$$JsonObjectMapper reads and writes under the keys in the @JsonField annotations.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A club as api v1 (club finder, club search) sends it.
 */
@JsonObject
public class ClubV1JsonModel {
    /**
     * Primitive int; the mapper reads it with getValueAsInt and always writes it, so a missing id
     * comes out as 0.
     */
    @JsonField
    public int id;
    @JsonField
    public String name;
    @JsonField
    public String address;
    @JsonField
    public String color;
    @JsonField
    public String logo;
    @JsonField(name = "fallback_logo")
    public String fallbackLogo;
    @JsonField
    public String email;
    @JsonField
    public String phone;
    @JsonField
    public String website;
    @JsonField
    public String schedule;
    @JsonField
    public String description;
    @JsonField
    public String hours;
    @JsonField(name = "facebook_page")
    public String facebookPage;
    @JsonField
    public ClubLocationJsonModel location;
    /**
     * Read from the key opening_periods, one item at a time, by the ClubOpeningPeriodJsonModel
     * mapper.
     */
    @JsonField(name = "opening_periods")
    public List<ClubOpeningPeriodJsonModel> openingPeriods;
    @JsonField
    public List<ClubServiceJsonModel> services;
}
