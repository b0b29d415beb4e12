package velrato.android.common.structure.domain.model.achievementinstance;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * Mutable model of the progress on one achievement.
 */
public final class AchievementInstance {
    /**
     * The id of the achievement.
     */
    public long achievementId;

    /**
     * The progress made towards the achievement.
     */
    public int progress;

    /**
     * Whether the achievement instance is marked as deleted.
     */
    boolean deleted;

    /**
     * Whether the user has viewed the achievement.
     */
    public boolean viewed;

    /**
     * The moment the achievement was achieved.
     */
    public DateTime achieved;

    /**
     * achieved is stored as given. The mapper's toContentValues reads its millis, so it must not
     * be null when the instance is persisted.
     */
    public AchievementInstance(long achievementId, int progress, boolean deleted, DateTime achieved, boolean hasBeenViewed) {
        this.achievementId = achievementId;
        this.progress = progress;
        this.deleted = deleted;
        this.achieved = achieved;
        this.viewed = hasBeenViewed;
    }
}
