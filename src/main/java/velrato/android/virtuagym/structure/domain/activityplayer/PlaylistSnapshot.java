/*
 * Pairs a playlist with a mutable current position. The list reference is kept as given, through
 * an unchecked cast. getCurrentItem throws if index is outside the list.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import java.util.List;

public final class PlaylistSnapshot {

    public final List<PlaylistItem> items;
    public int index;

    @SuppressWarnings("unchecked")
    public PlaylistSnapshot(List<? extends PlaylistItem> items, int index) {
        this.items = (List<PlaylistItem>) items;
        this.index = index;
    }

    public final PlaylistItem getCurrentItem() {
        return items.get(index);
    }
}
