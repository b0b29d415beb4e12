/*
 * Holds one club as the version 0 API describes it, as plain public fields that LoganSquare fills
 * by the key named in each @JsonField, or by the field name when no name is given. Nested objects
 * and lists point to the other club JSON models, so a single parse builds the whole tree. Nothing
 * here checks or converts values; that is left to the code that reads the model.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A club as api v0 sends it; read by ClubMapper.
 */
@JsonObject
public class ClubV0JsonModel {
    /**
     * Primitive long, so it can never be null and stays 0 until a value is assigned.
     */
    @JsonField
    public long id;
    /**
     * Boxed Long, unlike id, so it can stay null instead of collapsing into 0 the way a primitive
     * would.
     */
    @JsonField(name = "superclub_id")
    public Long superclubId;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField
    public String name;
    @JsonField(name = "facebook_page")
    public String facebookPage;
    @JsonField(name = "pro_link")
    public String proLink;
    @JsonField
    public String description;
    @JsonField
    public String logo;
    @JsonField(name = "print_logo")
    public String printLogo;
    @JsonField
    public String domain;
    @JsonField(name = "logobg")
    public String logoBackground;
    @JsonField
    public String colour;
    @JsonField(name = "gradient_start")
    public String gradientStart;
    @JsonField(name = "gradient_end")
    public String gradientEnd;
    @JsonField(name = "info_link")
    public String infoLink;
    @JsonField(name = "classes_link")
    public String classesLink;
    @JsonField(name = "android_application_id")
    public String androidApplicationId;
    @JsonField(name = "ios_app_id")
    public String iosAppId;
    /**
     * Here hours is a list of opening periods, whereas the v1 model keeps hours as a plain string.
     */
    @JsonField
    public List<ClubOpeningPeriodJsonModel> hours;
    @JsonField(name = "hours_notes")
    public String hoursNotes;
    @JsonField(name = "country_code")
    public String countryCode;
    @JsonField(name = "street_name")
    public String streetName;
    @JsonField
    public String zipcode;
    @JsonField
    public String city;
    @JsonField
    public String website;
    @JsonField
    public String email;
    @JsonField
    public String phone;
    @JsonField
    public ClubLocationJsonModel location;
    @JsonField(name = "accent_color")
    public String accentColor;
    @JsonField(name = "formatted_address")
    public String formattedAddress;
    @JsonField
    public String lang;
    @JsonField(name = "club_info_cover_image")
    public String clubInfoCoverImage;
    /**
     * Primitive int, so it reads 0 until a value is assigned.
     */
    @JsonField(name = "portal_group_id")
    public int portalGroupId;
    @JsonField
    public List<ClubServiceJsonModel> services;
    @JsonField(name = "affiliate_shop_link")
    public String affiliateShopLink;
    /**
     * A single features object, not a list.
     */
    @JsonField
    public ClubFeatureJsonModel features;
    @JsonField(name = "supported_devices")
    public List<String> supportedDevices;
}
