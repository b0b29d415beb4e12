/*
 * Presenter for the group card: it carries an injected Navigator, which the card's title click
 * uses, and holds the card itself as its View.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.presenter;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import java.util.List;

public final class GroupCardPresenter {

    public Navigator navigator;

    public View view;

    public interface View {
        void showItems(List<SortableItem> items);
    }

}
