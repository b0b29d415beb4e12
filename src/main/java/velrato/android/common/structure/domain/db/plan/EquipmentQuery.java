/*
 * Database query class built on DbBase; its nested EquipmentData holds the lists of equipment
 * names and equipment keys that EquipmentCursorMapper builds.
 */
package velrato.android.common.structure.domain.db.plan;

import velrato.android.common.structure.data.db.DbBase;

import java.util.List;

public final class EquipmentQuery extends DbBase {

    public static final class EquipmentData {

        public final List<String> equipment;
        public final List<String> equipmentKeys;

        public EquipmentData(List<String> equipment, List<String> equipmentKeys) {
            this.equipment = equipment;
            this.equipmentKeys = equipmentKeys;
        }
    }
}
