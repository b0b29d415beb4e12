/*
 * Tracks selection in a list by asking the items themselves: state lives in the Selectable items,
 * and getSelected rebuilds the selected list on every call. select, deselect and getSelected
 * ignore items that do not implement Selectable.
 */
package velrato.android.virtuagym.structure.presentation.selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectionManager<SelectableItem> {

    public List<SelectableItem> items = new ArrayList<>();

    public final void setItems(List<SelectableItem> items) {
        // Keeps the caller's list rather than a copy, so later changes to it show up in
        // getSelected.
        this.items = items;
    }

    public final boolean isAllSelected() {
        // An empty list counts as all selected, since 0 == 0. Any item that does not implement
        // Selectable keeps this false, because it is never counted.
        return getSelected().size() == this.items.size();
    }

    public final boolean hasSelection() {
        return !getSelected().isEmpty();
    }

    /**
     * Acts on the list passed in, which need not be this.items.
     */
    public final void selectAll(List<? extends Object> items) {
        for (Object o : items) {
            select(o);
        }
    }

    public final void deselectAll(List<? extends Object> items) {
        for (Object o : items) {
            deselect(o);
        }
    }

    public final void select(Object object) {
        Selectable selectable = object instanceof Selectable ? (Selectable) object : null;
        if (selectable != null) {
            selectable.select();
        }
    }

    public final void deselect(Object object) {
        Selectable selectable = object instanceof Selectable ? (Selectable) object : null;
        if (selectable != null) {
            selectable.deselect();
        }
    }

    public final List<SelectableItem> getSelected() {
        Collection<SelectableItem> selectedItems = new ArrayList<>();
        for (SelectableItem item : this.items) {
            boolean selected = (item instanceof Selectable &&
                    ((Selectable) item).isSelected());

            if (selected) {
                selectedItems.add(item);
            }
        }

        // Returns a new list on each call, so changing it does not change the items.
        return (List<SelectableItem>) selectedItems;
    }

}
