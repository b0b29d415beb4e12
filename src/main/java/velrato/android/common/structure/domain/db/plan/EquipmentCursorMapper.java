/*
 * Turns a cursor of plan rows into EquipmentQuery.EquipmentData by collecting every distinct
 * equipment name and equipment key across all rows. Values are gathered into sorted sets, so
 * duplicates collapse and both output lists come out in natural string order.
 */
package velrato.android.common.structure.domain.db.plan;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorUtils;

import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class EquipmentCursorMapper<T, R> implements rx.functions.Func1<Cursor, EquipmentQuery.EquipmentData> {
    final EquipmentQuery equipmentQuery;

    @Override
    public final EquipmentQuery.EquipmentData call(Cursor cursor) {
        // TreeSets keep one copy of each value in sorted order, so an item listed in several plans
        // appears only once.
        TreeSet equipment = SetsKt.sortedSetOf(new String[0]);
        TreeSet equipmentKeys = SetsKt.sortedSetOf(new String[0]);
        while (cursor.moveToNext()) {
            String unformattedEquipment = CursorUtils.getString(cursor, "equipment");
            String unformattedEquipmentKeys = CursorUtils.getString(cursor, "equipment_keys");

            if (unformattedEquipment != null) {
                // Equipment names are split on comma plus space, so "Mat, Rope" adds "Mat" and
                // "Rope" with no leading space. Keys below are split on a bare comma instead.
                if (StringsKt.contains(unformattedEquipment, ", ", false)) {
                    equipment.addAll(StringsKt.split(unformattedEquipment, new String[]{", "}, false, 0));
                } else {
                    equipment.add(unformattedEquipment);
                }
            }

            if (unformattedEquipmentKeys != null) {
                if (StringsKt.contains(unformattedEquipmentKeys, ",", false)) {
                    equipmentKeys.addAll(StringsKt.split(unformattedEquipmentKeys, new String[]{","}, false, 0));
                } else {
                    equipmentKeys.add(unformattedEquipmentKeys);
                }
            }
        }
        // The mapper closes the cursor once every row has been read.
        cursor.close();
        return new EquipmentQuery.EquipmentData(CollectionsKt.toList(equipment), CollectionsKt.toList(equipmentKeys));
    }

    public EquipmentCursorMapper(EquipmentQuery equipmentQuery) {
        super();
        this.equipmentQuery = equipmentQuery;
    }
}
