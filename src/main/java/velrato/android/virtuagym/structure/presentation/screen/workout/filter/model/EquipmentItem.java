package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

/**
 * Equipment item.
 *
 * This class represents a single equipment item, together with its name and a value indicating
 * whether it is currently selected or not.
 *
 * @property name Name of the equipment item.
 * @property selected Whether the equipment item is currently selected or not.
 */
public final class EquipmentItem {
  /**
   * Also the value stored in the disabled-equipment preference set, so it must match exactly.
   */
  public final String name;
  /**
   * Mutable so the reset button and the list can change it in place.
   */
  public boolean selected;

  public EquipmentItem(String name, boolean selected) {
    this.name = name;
    this.selected = selected;
  }
}
