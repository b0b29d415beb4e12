package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;

/**
 * Contract for the equipment filter screen: list contents, selection by position, selected and
 * total counts, and progress display.
 */
public interface EquipmentFilterView {
    int getCount();

    void hideProgress();

    void selectItem(int adapterPosition);

    void deselectItem(int itemIndex);

    int getSelectedCount();

    void setSelectedCount(int mSelectedEquipment);

    int getTotalCount();

    void setTotalCount(int total);

    void setItems(List<EquipmentItem> items);

    int getSelectedPosition();

    void showProgress();
}
