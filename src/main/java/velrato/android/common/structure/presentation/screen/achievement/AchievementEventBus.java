/*
 * Process-wide bus for achievement events. emit pushes an achievement into one static
 * PublishSubject, and subscribe attaches an action through AsyncHelper.subscribeOnIo. A
 * PublishSubject delivers only achievements emitted after the subscription starts.
 */
package velrato.android.common.structure.presentation.screen.achievement;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.Subscription;
import rx.functions.Action1;

public final class AchievementEventBus extends AsyncHelper {

    private static final rx.subjects.PublishSubject<Achievement> subject = rx.subjects.PublishSubject.create();

    public static void emit(Achievement achievement) {

        subject.onNext(achievement);
    }

    public static Subscription subscribe(Action1<Achievement> action) {

        return subscribeOnIo(subject, action);
    }
}
