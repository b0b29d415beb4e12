/*
 * Carries user selections from list rows to listeners through one static subject shared by every
 * caller. Row clicks call publish, and presenters call subscribe.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/** Stream of users that were selected in a user list. */
public final class UserListEvents extends AsyncHelper {

    /**
     * PublishSubject passes on only items emitted after a subscriber joins, so clicks made with no
     * subscriber are dropped.
     */
    private static final PublishSubject<UserItem> subject = PublishSubject.create();

    public static void publish(UserItem item) {
        subject.onNext(item);
    }

    public static Subscription subscribe(Action1<UserItem> action) {
        return subscribeOnIo(subject, action);
    }
}
