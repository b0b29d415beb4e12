package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

/**
 * One row of the equipment filter: the equipment name and whether it is the selected filter.
 */
public final class EquipmentItem {
    public final String name;
    public boolean selected;

    public EquipmentItem(String name) {
        this.name = name;
    }
}
