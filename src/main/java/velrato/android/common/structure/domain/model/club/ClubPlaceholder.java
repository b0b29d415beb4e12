/*
 * An empty class with no fields or methods; its instances hold no state.
 */
package velrato.android.common.structure.domain.model.club;

public final class ClubPlaceholder {
}
