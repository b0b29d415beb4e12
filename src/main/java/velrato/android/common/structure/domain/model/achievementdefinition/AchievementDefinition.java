package velrato.android.common.structure.domain.model.achievementdefinition;

/**
 * An achievement the user can earn, as stored in the "achievement_definition" table.
 */
public final class AchievementDefinition {
    public final long achId;
    public final String name;
    public final String urlId;
    /** File name of the achievement's image. */
    public final String thumb;
    public final boolean hidden;
    public final int points;
    public final String type;
    public final String achievedMessage;
    public final String hint;
    /** The same values as thumb, achievedMessage and hint, under the names Achievement reads. */
    public final String image;
    public final String description;
    public final String subtitle;

    public AchievementDefinition(long achId, String name, String urlId, String thumb, boolean hidden,
                                 int points, String type, String achievedMessage, String hint) {
        this.achId = achId;
        this.name = name;
        this.urlId = urlId;
        this.thumb = thumb;
        this.hidden = hidden;
        this.points = points;
        this.type = type;
        this.achievedMessage = achievedMessage;
        this.hint = hint;
        this.image = thumb;
        this.description = achievedMessage;
        this.subtitle = hint;
    }
}
