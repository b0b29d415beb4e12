/*
 * Dagger factory for AchievementsHolder, written as a single-constant enum. create() always
 * returns the same INSTANCE, while each get() builds a new holder.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.internal.Factory;

public enum AchievementsHolderProvider implements Factory<AchievementsHolder> {
    INSTANCE;

    @Override
    public final AchievementsHolder get() {
        return new AchievementsHolder();
    }

    public static Factory<AchievementsHolder> create() {
        return INSTANCE;
    }
}
