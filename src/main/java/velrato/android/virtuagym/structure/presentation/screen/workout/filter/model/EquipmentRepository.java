/*
 * DbBase subclass whose only own member is the mapper field, set by injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import velrato.android.common.structure.data.db.DbBase;

public final class EquipmentRepository extends DbBase {
  public EquipmentMapper mapper;
}
