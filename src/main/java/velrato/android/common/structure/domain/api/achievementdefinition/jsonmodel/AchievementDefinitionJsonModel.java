/*
 * Holds one achievement definition. The mapper in this package fills and writes its public fields
 * by key, so renaming a key means changing both the annotation here and the strings in that
 * mapper.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An achievement definition as the API sends it; read by AchievementDefinitionCollection.
 */
@JsonObject
public class AchievementDefinitionJsonModel {
    @JsonField(name = "ach_id")
    public long achId;
    @JsonField
    public String name;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField
    public String thumb;
    @JsonField
    public int hidden;
    @JsonField
    public int points;
    @JsonField
    public String type;
    @JsonField(name = "achieved_message")
    public String achievedMessage;
    @JsonField
    public String hint;
}
