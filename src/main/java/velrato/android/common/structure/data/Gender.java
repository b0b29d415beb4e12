/*
 * Maps a gender to its display name resource, drawable resource and one-letter code, and parses
 * that code back into an enum constant.
 */
package velrato.android.common.structure.data;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.R;

public enum Gender {
    MALE(R.string.male, "m", R.drawable.gender_icon_male),
    FEMALE(R.string.female, "f", R.drawable.gender_icon_female);

    private int nameResId;
    private String initial;
    private int drawableResId;

    Gender(int nameResId, String initial, int drawableResId) {
        this.nameResId = nameResId;
        this.initial = initial;
        this.drawableResId = drawableResId;
    }

    public final int getNameResId() { return nameResId; }
    public final String getInitial() { return initial; }
    public final int getDrawableResId() { return drawableResId; }

    /**
     * Only "f", in either case, gives FEMALE; any other non-empty string, such as "m" or "x",
     * gives MALE, and null or empty gives null, so callers must handle a null result.
     */
    @Nullable public static Gender from (@Nullable String initial) {
        if (!TextUtils.isEmpty(initial)) {
            if (FEMALE.getInitial().equals(initial.toLowerCase())) {
                return FEMALE;
            } else {
                return MALE;
            }
        } else {
            return null;
        }
    }
}
