package velrato.android.virtuagym.structure.presentation.widget.card.history;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.widget.card.history.a.HistoryPeriod;

import rx.m;

public final class HistoryCardRelay extends AsyncHelper {

    /**
     * Static, so every post and every subscriber across the process share this single subject,
     * whichever instance they come from.
     */
    private static final rx.f.a_2<HistoryPeriod> subject = rx.f.a_2.c();

    public static void post(HistoryPeriod item) {
        subject.a(item);
    }

    public static m subscribe(rx.b.b_2<HistoryPeriod> action) {
        return subscribeOnIo(subject, action);
    }

}
