package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import velrato.android.common.structure.data.measurement.DateTime;

import rx.functions.Action1;

/**
 * Gets a DateTime from CalendarPageEvents and opens the activity diary for that date.
 */
public final class CalendarPagePresenter$2 implements Action1 {
    final CalendarPagePresenter presenter;

    public CalendarPagePresenter$2(CalendarPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        DateTime dateTime = (DateTime) o;
        // Uses settings, so member injection must have run before this is called.
        presenter.settings.openActivityDiaryWithClearTop(dateTime, false);
    }
}
