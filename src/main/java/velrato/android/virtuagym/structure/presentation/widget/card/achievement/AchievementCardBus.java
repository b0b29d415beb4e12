/*
 * Relays achievements over one static PublishSubject, so every instance and every caller shares
 * the same stream. A subscriber receives only items published after it subscribes.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.Subscription;
import rx.functions.Action1;

public final class AchievementCardBus extends AsyncHelper {

    private static final rx.subjects.PublishSubject<Achievement> subject = rx.subjects.PublishSubject.create();

    public static void publish(Achievement achievement) {
        subject.onNext(achievement);
    }

    public static Subscription subscribe(Action1<Achievement> action) {
        return AsyncHelper.subscribeOnIo(subject, action);
    }
}
