/*
 * Holds one group in the shape of its JSON; each key is the Java field name except description,
 * which is read from and written to "descr". GroupApiResponse carries a list of these and
 * GroupDetailApiResponse a single one.
 */
package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by GroupJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class GroupJsonModel {
    @JsonField
    public int allowedToComment;
    @JsonField
    public boolean allowedToPost;
    @JsonField
    public String avatar;
    @JsonField
    public String clubId;
    @JsonField(name = "descr")
    public String description;
    @JsonField
    public int groupId;
    @JsonField
    public String headerImage;
    @JsonField
    public boolean joinable;
    @JsonField
    public boolean joined;
    @JsonField
    public String language;
    @JsonField
    public String name;
    @JsonField
    public int nrMembers;
    @JsonField
    public boolean pendingInvitation;
}
