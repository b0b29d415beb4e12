package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An achievement the user reached, as the API sends it; read by AchievementInstanceMapper.
 */
@JsonObject
public class AchievementInstanceJsonModel {
    @JsonField(name = "ach_id")
    public long achievementId;
    @JsonField
    public int progress;
    @JsonField
    public int deleted;
    @JsonField(name = "timestamp_achieved")
    public long timestampAchieved;
}
