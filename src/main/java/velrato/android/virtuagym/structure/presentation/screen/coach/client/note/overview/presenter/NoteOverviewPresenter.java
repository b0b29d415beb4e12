/*
 * Loads the selected client's notes for the overview screen and pushes them into the view.
 * loadNotes builds a query from the stored client id and the current category, then runs it and
 * maps the rows to NoteItem on a new thread. It updates the view on the main thread. After each
 * result it also listens for sync-finished events, which stop the refresh spinner and load again.
 * All subscriptions sit in one CompositeSubscription that the fragment clears in onPause.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.CoachClientSyncListener;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteListModel;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteMapper;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class NoteOverviewPresenter {
    public NoteOverviewView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Null means all categories; the fragment's spinner sets it before calling loadNotes.
     */
    public NoteType category;

    NoteListModel model;
    SyncEventBus syncHelper;
    public Navigator router;
    public UserProfile session;
    public SyncServiceStarter syncService;

    public final void loadNotes() {
        CompositeSubscription subscriptionList = this.subscriptions;
        NoteListModel listModel = this.model;
        NoteType selectedCategory = this.category;
        MedicalInfoQuery repository = listModel.repository;
        // Falls back to 0 when no client id is stored, and the query then matches only rows whose
        // member_id is 0.
        int memberId = AppBase.prefs.getInt("selected_coach_client.member_id", 0);
        QueryBuilder queryBuilder = new QueryBuilder().select().append("FROM", new String[]{"member_note"}).appendColumn("WHERE", "member_id").addValue(Integer.valueOf(memberId));
        if (selectedCategory != null) {
            // Filters on the type's technical value, the same value the fragment's showNote
            // compares against.
            queryBuilder.appendColumn("AND", "note_type").addValue(selectedCategory.getTechnicalValue());
        }
        // Newest notes first.
        queryBuilder.append("ORDER BY", new String[]{"timestamp DESC"});
        // The query and the mapping run off the main thread; only the subscriber below touches
        // views, and it runs on the main thread.
        subscriptionList.add(repository.query(queryBuilder.build()).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return NoteMapper.toNoteItems((List) obj);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                List list = (List) obj;
                final NoteOverviewPresenter presenter = NoteOverviewPresenter.this;
                // Empty result: the count reads 0, the no-content view is shown and the list is
                // hidden. Otherwise the count shows the size, the list is made visible and filled,
                // and the no-content view is hidden.
                if (list.isEmpty()) {
                    presenter.view.removeNote(0);
                    presenter.view.hideLoading();
                    presenter.view.showLoading();
                } else {
                    presenter.view.removeNote(list.size());
                    presenter.view.clearNotes();
                    presenter.view.showNotes(list);
                    presenter.view.showEmptyState();
                }
                // Registered after each result, so a sync that finishes later stops the swipe
                // spinner and reloads. The subscription is dropped with the others when onPause
                // clears the set.
                presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new CoachClientSyncListener() {
                    @Override
                    public final void onSyncFinished() {
                        NoteOverviewPresenter.this.view.hideEmptyState();
                        NoteOverviewPresenter.this.loadNotes();
                    }
                }));
            }
        }, new ErrorAction()));
    }
}
