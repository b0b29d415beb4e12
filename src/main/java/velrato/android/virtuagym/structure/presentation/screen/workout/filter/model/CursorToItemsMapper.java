/*
 * Turns a cursor over plan rows into the equipment items shown by the filter screen. invoke reads
 * the equipment column of each remaining row, joins the non-empty values with ", ", splits the
 * joined text on the same separator and lets a TreeSet sort the names and drop duplicates. Each
 * name becomes an item that is selected unless the disabled-equipment set in preferences contains
 * it, and the cursor is closed before the list is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a cursor over the equipment column of the plans to the sorted, distinct equipment items,
 * each one selected unless the user disabled it in the preferences.
 */
public final class CursorToItemsMapper extends Lambda implements Function1 {
  final EquipmentRepository repository;

  @Override
  public final Object invoke(Object obj) {
    Cursor cursor = (Cursor) obj;
    TreeSet<String> sortedSet = new TreeSet<>();
    String equipmentString = "";
    while (cursor.moveToNext()) {
      String planEquipmentString = CursorUtils.getString(cursor, "equipment");
      // Empty values are skipped so they add no separator to the joined text.
      if (!TextUtils.isEmpty(planEquipmentString)) {
        if (TextUtils.isEmpty(equipmentString)) {
          equipmentString = planEquipmentString;
        } else {
          String separated = ", " + planEquipmentString;
          equipmentString = equipmentString + separated;
        }
      }
    }
    Pattern pattern = Pattern.compile(", ");
    if (!TextUtils.isEmpty(equipmentString)) {
      // Example: rows "Mat, Rope" and "Mat" join to "Mat, Rope, Mat", which leaves the sorted set
      // [Mat, Rope].
      sortedSet.addAll(Arrays.asList(pattern.split(equipmentString, -1)));
    }
    Set<String> disabledEquipment = Virtuagym.prefs.getDisabledEquipment();
    List<EquipmentItem> items = new ArrayList<>(sortedSet.size());
    for (String equipment : sortedSet) {
      items.add(new EquipmentItem(equipment, !disabledEquipment.contains(equipment)));
    }
    cursor.close();
    return items;
  }

  public CursorToItemsMapper(EquipmentRepository equipmentRepository) {
    super(1);
    this.repository = equipmentRepository;
  }
}
