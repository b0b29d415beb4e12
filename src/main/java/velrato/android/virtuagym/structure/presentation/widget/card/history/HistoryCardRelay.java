/*
 * Broadcasts HistoryPeriod items from any poster to the current subscribers through one static
 * publish subject shared by every instance. Subscribers are attached through the inherited
 * subscribeOnIo helper. A PublishSubject does not replay, so items posted before a subscription
 * are not delivered to it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;

import rx.Subscription;

public final class HistoryCardRelay extends AsyncHelper {

    private static final rx.subjects.PublishSubject<HistoryPeriod> subject = rx.subjects.PublishSubject.create();

    public static void post(HistoryPeriod item) {
        subject.onNext(item);
    }

    public static Subscription subscribe(rx.functions.Action1<HistoryPeriod> action) {
        return subscribeOnIo(subject, action);
    }

}
