/*
 * Pairs one user's achievement record with its shared definition for display. Name, description
 * and subtitle come from the definition, while points, the achievement time and the viewed flag
 * come from the instance. A positive achieved-millis value marks the entry as achieved, and that
 * one test picks the image shown.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.graphics.Color;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;

public final class Achievement {
    public static int[] COLORS = new int[]{
            Color.parseColor("#ece8e7")};
    public final AchievementInstance instance;
    public final AchievementDefinition details;

    public Achievement(AchievementInstance achieved, AchievementDefinition definition) {
        this.instance = achieved;
        this.details = definition;
    }

    public final String getName() {
        return details.name;
    }

    public final int getPoints() {
        return instance.progress;
    }

    public final String getImageUrl() {
        // Every unachieved entry shares one placeholder, so achieved millis of 0 yields the static
        // host plus "/images/achievements/not_achieved.png".
        String fileName = isAchieved() ? details.image : "not_achieved.png";
        return AppBase.instance.getStaticHostname() + "/images/achievements/" + fileName;
    }

    public final String getDescription() {
        return details.description;
    }

    public final DateTime getProgress() {
        return instance.achieved;
    }

    public final boolean isAchieved() {
        return instance.achieved.getMillis() > 0L;
    }

    public final String getSubtitle() {
        return details.subtitle;
    }

    public final boolean isUnseen() {
        // The entry counts as unseen only if it was achieved after the stored last-visit time and
        // is not flagged as viewed.
        DateTime lastVisited = DateTime.ofMillis(AppBase.prefs.getLong("achievements_last_visited"));
        return instance.achieved.isAfter(lastVisited) && !instance.viewed;
    }
}
