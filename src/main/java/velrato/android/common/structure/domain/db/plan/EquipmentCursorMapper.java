package velrato.android.common.structure.domain.db.plan;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorUtils;

import java.util.TreeSet;

import kotlin.a.x;

/**
 * Collects equipment names and keys across all cursor rows into sorted sets without duplicates,
 * then closes the cursor.
 */
public final class EquipmentCursorMapper<T, R> implements rx.b.f<Cursor, EquipmentQuery.EquipmentData> {
    final EquipmentQuery equipmentQuery;

    @Override
    public final EquipmentQuery.EquipmentData call(Cursor cursor) {
        TreeSet set = x.a(new String[0]);
        TreeSet set2 = x.a(new String[0]);
        while (cursor.moveToNext()) {
            String unformattedEquipment = CursorUtils.getString(cursor, "equipment");
            String unformattedEquipmentKeys = CursorUtils.getString(cursor, "equipment_keys");

            // A null column contributes nothing for that row.
            if (unformattedEquipment != null) {
                // Names are separated by comma plus space.
                if (kotlin.g.f.a(unformattedEquipment, ", ")) {
                    set.addAll(kotlin.g.f.a(unformattedEquipment, new String[]{", "}));
                } else {
                    set.add(unformattedEquipment);
                }
            }

            if (unformattedEquipmentKeys != null) {
                // Keys are separated by a bare comma, unlike the names above.
                if (kotlin.g.f.a(unformattedEquipmentKeys, ",")) {
                    set2.addAll(kotlin.g.f.a(unformattedEquipmentKeys, new String[]{","}));
                } else {
                    set2.add(unformattedEquipmentKeys);
                }
            }
        }
        // The cursor is closed here, so callers must not read it afterwards.
        cursor.close();
        return new EquipmentQuery.EquipmentData(kotlin.a.f.b(set), kotlin.a.f.b(set2));
    }

    public EquipmentCursorMapper(EquipmentQuery equipmentQuery) {
        super();
        this.equipmentQuery = equipmentQuery;
    }
}
