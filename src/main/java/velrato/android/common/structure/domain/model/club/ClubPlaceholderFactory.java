/*
 * Singleton Dagger factory whose get builds a new ClubPlaceholder on every call; create returns
 * the sole enum constant.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.internal.Factory;

public enum ClubPlaceholderFactory implements Factory<ClubPlaceholder> {
    INSTANCE;

    @Override
    public ClubPlaceholder get() {
        return new ClubPlaceholder();
    }

    public static Factory<ClubPlaceholder> create() {
        return INSTANCE;
    }
}
