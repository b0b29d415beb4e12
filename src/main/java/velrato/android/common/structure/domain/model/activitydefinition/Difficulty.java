/*
 * Lists exercise difficulty levels. Each level carries a numeric id used in storage and JSON, a
 * title string resource and an icon drawable. fromInt finds the constant for a stored id by linear
 * search, and an id with no match raises the checked UnknownDifficultyException, which the mappers
 * rewrap.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import velrato.android.common.R;

enum Difficulty {
    /**
     * Ids 0 to 4 follow declaration order; NOVICE and BEGINNER share one icon, and ADVANCED and
     * EXPERT share another.
     */
    NOVICE(0, R.string.level_novice, R.drawable.ic_skill_icon_1),
    BEGINNER(1, R.string.level_beginner, R.drawable.ic_skill_icon_1),
    INTERMEDIATE(2, R.string.level_intermediate, R.drawable.ic_skill_icon_2),
    ADVANCED(3, R.string.level_advanced, R.drawable.ic_skill_icon_3),
    EXPERT(4, R.string.level_expert, R.drawable.ic_skill_icon_3);

    private int mId;
    private int mTitleResId;
    private final int mIconResId;

    Difficulty(int id, int titleResId, int iconResId) {
        this.mId = id;
        this.mTitleResId = titleResId;
        this.mIconResId = iconResId;
    }

    final int getId() {
        return this.mId;
    }

    @StringRes
    public final int getTitleResId() {
        return this.mTitleResId;
    }

    @DrawableRes
    public final int getIconResId() {
        return this.mIconResId;
    }

    /**
     * For example, 2 returns INTERMEDIATE, while 5 or -1 throws.
     */
    static Difficulty fromInt(int difficultyInt) throws UnknownDifficultyException {
        for (Difficulty difficulty : Difficulty.values()) {
            if (difficulty.getId() == difficultyInt) {
                return difficulty;
            }
        }
        throw new UnknownDifficultyException(difficultyInt);
    }

    /**
     * Checked, so callers must catch or declare it; the message includes the rejected id.
     */
    static final class UnknownDifficultyException extends Exception {
        UnknownDifficultyException(int difficulty) {
            super("ActivityDefinition unknown difficulty : " + difficulty);
        }
    }
}
