/*
 * Empty class with no fields or methods, created by HomeScreenSettingsFactory.
 */
package velrato.android.common.structure.domain.db.homescreen;

public final class HomeScreenSettingsEmpty {
}
