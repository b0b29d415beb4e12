/*
 * Relays equipment selections through one static PublishSubject shared by all callers: publish
 * pushes an item into it, and subscribe passes the subject and callback to the inherited
 * subscribeOnIo and returns the Subscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentItem;

import rx.Subscription;
import rx.functions.Action1;

public final class EquipmentFilterBus extends AsyncHelper {
    /**
     * As a PublishSubject it delivers only items published after a subscriber joins, so earlier
     * selections are not replayed to late subscribers.
     */
    private static final rx.subjects.PublishSubject<EquipmentItem> subject = rx.subjects.PublishSubject.create();

    public static void publish(EquipmentItem filter) {
        subject.onNext(filter);
    }

    public static Subscription subscribe(Action1<EquipmentItem> onNext) {
        return subscribeOnIo(subject, onNext);
    }
}
