package velrato.android.virtuagym.structure.presentation.selection;

/**
 * Interface for objects that have a selected status.
 */
public interface Selectable {

    /**
     * SelectionManager counts an item as selected only when isSelected returns true.
     */
    public void deselect();
    public void select();
    public boolean isSelected();
}
