package velrato.android.virtuagym.structure.presentation.selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds a list of items; only items that implement Selectable can ever count as selected.
 */
public class SelectionHelper<SelectableItem> {

    public List<SelectableItem> items = new ArrayList<>();

    public final void setItems(List<SelectableItem> items) {
        this.items = items;
    }

    public final boolean getAllSelected() {
        // An empty list counts as all selected, because zero selected items equals zero items.
        return getSelectedItems().size() == this.items.size();
    }

    public final boolean getNoneSelected() {
        return getSelectedItems().isEmpty();
    }

    public static void selectAll(List<? extends Object> items) {
        for (Object o : items) {
            select(o);
        }
    }

    public static void deselectAll(List<? extends Object> items) {
        for (Object o : items) {
            deselect(o);
        }
    }

    public static void select(Object object) {
        // Objects that are not Selectable, including null, are skipped without error.
        Selectable selectable = object instanceof Selectable ? (Selectable) object : null;
        if (selectable != null) {
            selectable.select();
        }
    }

    public static void deselect(Object object) {
        Selectable selectable = object instanceof Selectable ? (Selectable) object : null;
        if (selectable != null) {
            selectable.deselect();
        }
    }

    public final List<SelectableItem> getSelectedItems() {
        Collection<SelectableItem> selectedItems = new ArrayList<>();
        for (SelectableItem item : this.items) {
            boolean selected = (item instanceof Selectable &&
                    ((Selectable) item).isSelected());

            if (selected) {
                selectedItems.add(item);
            }
        }

        return (List<SelectableItem>) selectedItems;
    }

}
