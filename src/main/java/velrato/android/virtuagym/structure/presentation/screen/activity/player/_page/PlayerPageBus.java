package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import velrato.android.common.structure.data.AsyncHelper;

import rx.m;

/**
 * Shared by every instance, because the subject is static.
 */
public final class PlayerPageBus extends AsyncHelper {
    private static final rx.f.a_2<Void> subject = rx.f.a_2.c();

    public static void signal() {
        subject.a((Void) null);
    }

    /**
     * Every bus instance subscribes to the same static subject, so a signal from any instance
     * reaches subscribers of all instances.
     */
    public static m subscribe(rx.b.b_2 b) {
        return subscribeOnIo(subject, b);
    }
}
