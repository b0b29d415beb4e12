/*
 * Turns database rows into the equipment option list used by the filter. EquipmentOptionsMapper,
 * an inner class so it can read the outer resources field, walks a Cursor, collects unique
 * equipment names, closes the cursor and returns "all" and "none" entries followed by the names in
 * order. resources must be injected before call runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class EquipmentOptionsLoader extends DbBase {

    public final class EquipmentOptionsMapper implements Func1<Cursor, List<EquipmentItem>> {

        public EquipmentOptionsMapper() {
        }

        @Override
        public List<EquipmentItem> call(Cursor cursor) {
            TreeSet<String> set = new TreeSet<>();

            // Example: rows "Barbell, Bench", "Bench" and an empty value give the set {Barbell,
            // Bench}; the empty value is skipped and the repeated Bench collapses.
            while (cursor.moveToNext()) {
                String itemString = CursorUtils.getString(cursor, "equipment");
                if (!TextUtils.isEmpty(itemString)) {
                    boolean multipleEquipment = itemString.indexOf(',') > 0;

                    if (multipleEquipment) {
                        // the string represents multiple pieces of equipment
                        // add each piece individually to the set so we have a unique
                        // set of equipment strings when we are done
                        Collections.addAll(set, itemString.split(", "));
                    } else {
                        set.add(itemString);
                    }
                }
            }

            // The mapper closes the cursor once all rows are read, so callers must not read from
            // it afterwards.
            cursor.close();

            List<String> sortedList = new ArrayList<>();
            sortedList.addAll(set);
            Collections.sort(sortedList);

            List<EquipmentItem> items = new ArrayList<>();
            // The fixed options come first, all then none, ahead of the sorted names; the example
            // above returns [all, none, Barbell, Bench].
            items.add(new EquipmentItem(resources.getString(R.string.activitysearch_filter_equipment_all)));
            items.add(new EquipmentItem(resources.getString(R.string.activitysearch_filter_equipment_none)));

            for (String filterString : sortedList) {
                items.add(new EquipmentItem(filterString));
            }

            return items;
        }
    }

    public EquipmentOptionsLoader() {
    }

    ResourceProvider resources;
}
