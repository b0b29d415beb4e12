/*
 * Lists what a client-list screen offers its presenter: replace or append the shown coach clients,
 * toggle loading and empty states, show a title or a flagged message, and receive tab events
 * inherited from the tab listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;

import java.util.List;

public interface CoachClientListView extends TabItem.TabItemListener {
    void showMessage(String s, int flag);
    void showClients(List<CoachClient> coachClients);
    void showLoading();
    void hideLoading();
    void showTitle(String s);
    void addClients(List<CoachClient> coachClients);

    void showEmptyState();

    void hideEmptyState();
}
