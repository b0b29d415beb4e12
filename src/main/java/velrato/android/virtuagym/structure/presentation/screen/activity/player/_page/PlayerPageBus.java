/*
 * Broadcasts a payload-free signal through one static publish subject that every instance shares,
 * and subscribers receive only the signals emitted after they subscribe.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import velrato.android.common.structure.data.AsyncHelper;

import rx.Subscription;

public final class PlayerPageBus extends AsyncHelper {
    private static final rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();

    public static void signal() {
        subject.onNext((Void) null);
    }

    public static Subscription subscribe(rx.functions.Action1 b) {
        return subscribeOnIo(subject, b);
    }
}
