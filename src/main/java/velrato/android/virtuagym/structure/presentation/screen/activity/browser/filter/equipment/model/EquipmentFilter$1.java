package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import rx.functions.Func1;

import java.util.List;

public final class EquipmentFilter$1 implements Func1 {
    final EquipmentFilter filter;

    public EquipmentFilter$1(EquipmentFilter equipmentFilter) {
        this.filter = equipmentFilter;
    }

    /**
     * Stores the loaded options as the filter's items and passes the same list on unchanged.
     */
    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        this.filter.items = list;
        return list;
    }
}
