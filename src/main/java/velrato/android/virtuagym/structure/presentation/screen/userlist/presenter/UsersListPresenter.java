/*
 * Drives a user list screen: attachView shows the loader and loads page 1, each fetch runs through
 * RxJava to handlers that update the view, and row selections open the chosen user's profile. The
 * handlers keep their page number, so page 1 replaces the list or shows the empty state while
 * later pages only append. All subscriptions share one CompositeSubscription. attachView must come
 * first, since reload and loadPage use view.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UsersListPresenter<P extends UsersListPresenter.UsersListView> {
    @Inject
    Navigator navigator;
    @Inject
    UserListEvents events;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    UsersListView view;

    public final void attachView(UsersListView view) {
        this.view = view;
        this.view.showLoader();
        reload();
    }

    /**
     * Handles a fetched page. On page 1 an empty list shows the empty state, and a non-empty one
     * hides the loader and no-content view and then shows the list with these users. On any later
     * page the users are only appended and the loader is left alone.
     */
    private final class ResultAction implements Action1 {
        private int page;

        @Override
        public final void call(Object result) {
            List items = (List) result;
            if(this.page == 1) {
                if(items.isEmpty()) {
                    UsersListPresenter.this.showEmptyState();
                } else {
                    UsersListPresenter.this.view.hideLoader();
                    UsersListPresenter.this.view.hideNoContent();
                    UsersListPresenter.this.view.showList();
                    UsersListPresenter.this.view.showUsers(items);
                }
            } else {
                UsersListPresenter.this.view.addUsers(items);
            }

        }

        public ResultAction(int page) {
            this.page = page;
        }
    }

    /**
     * On page 1 a failure shows the empty state, while failures on later pages leave the view as
     * it is.
     */
    private final class ErrorAction implements Action1 {
        private int page;

        @Override
        public final void call(Object error) {
            if(this.page == 1) {
                UsersListPresenter.this.showEmptyState();
            }
        }

        public ErrorAction(int page) {
            this.page = page;
        }
    }

    public void showEmptyState() {
        view.hideLoader();
        view.hideList();
        view.showNoContent();
    }

    public interface UsersListView {
        void showUsers(List<UserItem> items);
        void addUsers(List<UserItem> items);
        void showNoContent();
        void hideNoContent();
        void showLoader();
        void hideLoader();
        void showList();
        void hideList();
        void resetPagination();
    }

    /**
     * Listens for row selections and opens the profile of each selected user by its userId. The
     * subscription joins the composite, so unsubscribe stops it together with pending loads.
     */
    public void subscribe() {
        subscriptions.add(events.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                final UserItem event = (UserItem) o;
                navigator.openUserProfile(event.userId);
            }
        }));
    }

    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    /**
     * The base version yields an empty list, so with it page 1 always ends in the empty state.
     */
    protected Single<List<UserItem>> fetchUsers(int page) {
        return Single.just((List<UserItem>) new ArrayList<UserItem>());
    }

    /**
     * Resets the view's pagination first and then loads page 1, whose result replaces the list.
     */
    public final void reload() {
        view.resetPagination();
        loadPage(1);
    }

    public final void loadPage(int page) {
        // startWith emits nothing first, so the loader stays visible until the fetched users
        // arrive. Fetching runs on the io scheduler, and results reach the view on the main thread.
        subscriptions.add(fetchUsers(page).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(Observable.<List<UserItem>>empty())
                .subscribe(new ResultAction(page), new ErrorAction(page)));
    }
}
