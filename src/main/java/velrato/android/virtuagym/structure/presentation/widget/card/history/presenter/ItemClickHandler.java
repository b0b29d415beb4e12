/*
 * Handles a tapped history bar delivered through HistoryCardRelay. In four-week mode it opens the
 * activity calendar at the current time; otherwise it opens the activity diary at the start of the
 * tapped day. The router is read from the presenter on every tap.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;

import rx.functions.Action1;

final class ItemClickHandler implements Action1 {
    final HistoryCardPresenter presenter;

    ItemClickHandler(HistoryCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object item) {
        // The raw Action1 delivers an Object; anything other than a HistoryPeriod throws
        // ClassCastException here.
        HistoryPeriod period = (HistoryPeriod) item;

        // The mode is read at the time of the tap, from the option stored in HistoryCardModel.
        if (HistoryCardPresenter.isFourWeeksOption()) {
            presenter.router.openActivityCalendar(DateTime.now(), false);
        } else {
            presenter.router.openActivityDiaryWithClearTop(period.start, false);
        }
    }
}
