/*
 * Lists what the presenter and the loading code need from the screen: show items, redraw, scroll,
 * read the preselected name and finish with a result.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentItem;

public interface FilterEquipmentView {

    void showEquipment(List<EquipmentItem> items);

    void finishWithResult(String equipmentName);

    String getSelectedEquipment();

    void refreshList();

    void scrollToPosition(int index);

}
