/*
 * Plain field holder whose public fields the banner mapper fills directly.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A club banner as the API sends it (times in seconds); read by BannerMapper.
 */
@JsonObject
public class BannerJsonModel {
    @JsonField
    public long id;
    @JsonField
    public String title;
    @JsonField
    public String image;
    @JsonField
    public String link;
    @JsonField(name = "app_link")
    public String appLink;
    @JsonField(name = "app_link_data")
    public String appLinkData;
    /**
     * Boxed, so a missing or null valid_from stays null instead of 0; the mapper writes the key
     * only when it is set.
     */
    @JsonField(name = "valid_from")
    public Long validFrom;
    @JsonField(name = "valid_till")
    public Long validTill;
    @JsonField(name = "club_id")
    public long clubId;
    @JsonField
    public String target;
    /**
     * An int flag, not a boolean; the mapper reads it with getValueAsInt.
     */
    @JsonField
    public int deleted;
    @JsonField(name = "timestamp_create")
    public long timestampCreate;
    @JsonField(name = "timestamp_edit")
    public long timestampEdit;
}
