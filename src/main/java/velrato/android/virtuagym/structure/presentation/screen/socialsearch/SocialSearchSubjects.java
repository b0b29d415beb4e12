package velrato.android.virtuagym.structure.presentation.screen.socialsearch;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;

import rx.Subscription;
import rx.functions.Action1;

/**
 * This is a class which is provided to social search pages.
 * It passes the current search query to the pages.
 */
public final class SocialSearchSubjects extends AsyncHelper {

    private static final rx.subjects.PublishSubject<GroupSearchItem> groupSubject = rx.subjects.PublishSubject.create();

    // Emits the search query
    private static final rx.subjects.PublishSubject<String> querySubject = rx.subjects.PublishSubject.create();

    /**
     * Static, so every search page shares this one query stream, whichever SocialSearchSubjects
     * instance it was given.
     */
    public static void emitQuery(String query) {
        querySubject.onNext(query);
    }

    /**
     * Keep the returned Subscription. SearchGroupsFragment adds it to its presenter's
     * CompositeSubscription in onResume.
     */
    public static Subscription subscribeToQuery(Action1<String> onNext) {
        return subscribeOnIo(querySubject, onNext);
    }
}
