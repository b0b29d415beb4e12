package velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A coach's note on a member as api v1 sends it (timestamp in seconds); read by MemberNoteMapper.
 */
@JsonObject
public class MemberNoteJsonModel {
    @JsonField(name = "note_id")
    public int noteId;
    @JsonField(name = "member_id")
    public int memberId;
    @JsonField
    public long timestamp;
    @JsonField
    public String text;
    @JsonField
    public String type;
    @JsonField(name = "avatar_url")
    public String avatarUrl;
    @JsonField(name = "from_user_name")
    public String fromUserName;
}
