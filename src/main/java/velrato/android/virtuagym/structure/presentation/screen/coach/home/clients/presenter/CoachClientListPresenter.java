/*
 * Drives the coach client list screen. It sets the view's title from a count of rows in the
 * coach_client table, and it loads the first page of clients through the shared search filter,
 * switching between the list and a no-content message. Both loads run as RxJava subscriptions
 * collected in one composite, which the owning fragment clears when its layout is torn down. The
 * view field must be set before either load starts, because both result callbacks write to it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import android.text.TextUtils;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.client.CursorCounter;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search.ClientSearch;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class CoachClientListPresenter {
    ResourceProvider resourceProvider;
    public DialogFactory dialogFactory;
    public CoachClientListView view;
    public Navigator navigator;
    public ClientSearch filter;
    /**
     * Holds every load subscription, including the load-more ones the fragment adds, so one clear
     * cancels them all.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    SyncEventBus syncManager;

    public final void updateClientCount() {
        Action1 showCount = new Action1() {
            @Override
            public final void call(Object o) {
                Integer count = (Integer) o;
                String clientsString = CoachClientListPresenter.this.resourceProvider.getString(R.string.clients);

                // Show number of clients in string
                if (count > 0) {
                    clientsString += " (" + count + ")";
                }

                view.showTitle(clientsString);
            }
        };

        CoachClientRepository coachClientRepository = filter.clientDatabase;
        // Counts every row of coach_client through CursorCounter, then moves to the main thread
        // before touching the view, since the title goes on the action bar.
        QueryBuilder.Query query = new QueryBuilder().rawQuery("SELECT * FROM coach_client").build();
        Subscription subscription = new RawQueryFromObject(query).execute()
                .map(new CursorCounter(coachClientRepository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showCount, new ErrorAction());
        subscriptions.add(subscription);
    }

    public final void loadClients() {
        // Always requests page 1, so each call replaces the list rather than appending; later
        // pages come from the fragment's endless scroll.
        subscriptions.add(filter.loadClients(1).subscribe(new Action1() {
            @Override
            public final void call(Object o) {
                List<CoachClient> clients = (List<CoachClient>) o;

                // With the fragment as view, these calls hide the no-content view, make the list
                // visible, replace its rows and scroll to the top.
                if (!clients.isEmpty()) {
                    view.showEmptyState();
                    view.showLoading();
                    view.showClients(clients);
                    view.hideEmptyState();
                } else {
                    // An empty result with no search text means the coach has no clients at all;
                    // with text it means the search matched nothing, so a different message and
                    // image are shown.
                    boolean isSearchQueryEmpty = TextUtils.isEmpty(filter.query);
                    boolean noQueryActive = isSearchQueryEmpty;

                    if (noQueryActive) {
                        view.showMessage(resourceProvider.getString(R.string.coach_no_clients), R.drawable.ic_person_add_grey_128);
                    } else {
                        view.showMessage(resourceProvider.getString(R.string.no_content_coach_clients), R.drawable.no_items_found);
                    }
                    // Hides the list so only the message remains.
                    view.hideLoading();
                }
            }
        }, new ErrorAction()));
    }
}
