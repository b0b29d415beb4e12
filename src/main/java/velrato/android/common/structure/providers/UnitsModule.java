/*
 * Carries no state; the unit factories take it only as their module argument.
 */
package velrato.android.common.structure.providers;

public final class UnitsModule {
}
