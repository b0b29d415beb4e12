/*
 * Adds no members to DataHelper; EquipmentRepository receives one in its mapper field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import velrato.android.common.structure.data.DataHelper;

public final class EquipmentMapper extends DataHelper {
}
