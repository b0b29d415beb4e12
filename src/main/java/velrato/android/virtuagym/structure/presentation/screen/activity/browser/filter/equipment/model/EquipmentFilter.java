/*
 * Holds the equipment options and records which one is chosen. StoreItemsFunc swaps a loaded list
 * into items inside an Rx chain, and select then flags the matching entries and stores the chosen
 * string. resources must be injected before select runs, because the null and empty-string
 * branches read labels from it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

public final class EquipmentFilter {

    /**
     * Replaced as a whole by StoreItemsFunc; select only flips the selected flag on whatever list
     * is here at the time.
     */
    public List<EquipmentItem> items = new ArrayList<>();
    public String selectedItem = "";

    ResourceProvider resources;

    public EquipmentFilter() {
    }

    public EquipmentOptionsLoader optionsLoader;

    /**
     * Example: with items [all, none, Barbell], select("Barbell") flags only Barbell, while
     * select("Kettlebell") flags nothing yet still stores "Kettlebell" in selectedItem.
     */
    public final void select(@Nullable String filterString) {
        // null selects the "none" option, an empty string selects the "all" option.
        if (filterString == null) {
            for (EquipmentItem item : items) {
                item.selected = resources.getString(R.string.activitysearch_filter_equipment_none).equals(item.name);
            }
            selectedItem = resources.getString(R.string.activitysearch_filter_equipment_none);
        } else if (TextUtils.equals("", filterString)) {
            for (EquipmentItem item : items) {
                item.selected = resources.getString(R.string.activitysearch_filter_equipment_all).equals(item.name);
            }
            selectedItem = resources.getString(R.string.activitysearch_filter_equipment_all);
        } else {
            for (EquipmentItem item : items) {
                item.selected = item.name.equals(filterString);
            }
            selectedItem = filterString;
        }
    }

    /**
     * Assigns the incoming list itself, not a copy, to filter.items and returns it unchanged so
     * the chain goes on with the same list; a non-List argument throws ClassCastException.
     */
    public static final class StoreItemsFunc implements Func1 {
        final EquipmentFilter filter;

        public StoreItemsFunc(EquipmentFilter equipmentFilter) {
            this.filter = equipmentFilter;
        }

        @Override
        public final Object call(Object obj) {
            List list = (List) obj;
            this.filter.items = list;
            return list;
        }
    }
}
