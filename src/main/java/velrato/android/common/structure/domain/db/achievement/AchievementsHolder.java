/*
 * Empty type with no fields or methods, so its instances carry no state.
 */
package velrato.android.common.structure.domain.db.achievement;

public final class AchievementsHolder {
}
