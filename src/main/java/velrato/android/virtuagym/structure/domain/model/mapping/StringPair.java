/*
 * Mutable pair of nullable strings whose public fields can be reassigned or left null after
 * construction.
 */
package velrato.android.virtuagym.structure.domain.model.mapping;

import android.support.annotation.Nullable;

public final class StringPair {
    @Nullable
    public String first;
    @Nullable
    public String second;

    public StringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }
}
