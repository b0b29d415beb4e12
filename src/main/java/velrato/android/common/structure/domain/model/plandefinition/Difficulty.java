/*
 * Plan difficulty levels, each pairing a numeric id with a title string resource and an icon
 * drawable; fromInt turns a stored id back into its level.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.R;

public enum Difficulty {
    /**
     * NOVICE and BEGINNER share the first icon, and ADVANCED and EXPERT share the third.
     */
    NOVICE(0, R.string.level_novice, R.drawable.ic_skill_icon_1),
    BEGINNER(1, R.string.level_beginner, R.drawable.ic_skill_icon_1),
    INTERMEDIATE(2, R.string.level_intermediate, R.drawable.ic_skill_icon_2),
    ADVANCED(3, R.string.level_advanced, R.drawable.ic_skill_icon_3),
    EXPERT(4, R.string.level_expert, R.drawable.ic_skill_icon_3);

    private int mId;
    private int mTitleResId;
    private final int mIconResId;


    private Difficulty(int id, int titleResId, int iconResId) {
        mId = id;
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    public final int getId() {
        return mId;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    public final int getIconResId() {
        return mIconResId;
    }

    /**
     * Linear search over values(): 2 gives INTERMEDIATE, while any id outside 0 to 4, such as 5,
     * throws the checked UnknownDifficultyException, which callers must handle.
     */
    static Difficulty fromInt(int id) throws UnknownDifficultyException {
        for (Difficulty status : Difficulty.values()) {
            if (status.getId() == id) {
                return status;
            }
        }
        throw new UnknownDifficultyException(id);
    }

    static final class UnknownDifficultyException extends Exception {
        UnknownDifficultyException(int id) {
            super("PlanDefinition unknown difficulty : " + id);
        }
    }
}
