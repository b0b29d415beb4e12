/*
 * Loads the user's activity history for the history card and rebuilds its bars, either as seven
 * daily totals or as totals over four weeks, depending on the option stored in HistoryCardModel.
 * The card first calls setView and then onViewReady, which subscribes to bar taps and starts the
 * first load. selectSevenDays and selectFourWeeks store the option and reload with animation,
 * refresh reloads without it, and stop cancels every subscription. Each load fetches day-grouped
 * periods on a background scheduler, maps them through a grouper, and fills the card's container
 * on the main thread.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelay;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModel;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryRepository;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemContainer;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView;

import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HistoryCardPresenter {

    HistoryCard view;
    Navigator router;
    HistoryCardModel model;
    HistoryCardRelay historyCardRelay;
    /**
     * Holds the tap subscription and every load subscription so stop can cancel them together;
     * clear leaves the composite usable, so onViewReady can add to it again later.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void setView(HistoryCard view) {
        this.view = view;
    }

    public final void onViewReady() {
        // ItemClickHandler receives the periods that bar views post to HistoryCardRelay when
        // tapped.
        subscriptions.add(HistoryCardRelay.subscribe(new ItemClickHandler(this)));
        loadHistory(false);
    }

    public final void stop() {
        subscriptions.clear();
    }

    /**
     * animated is handed to every bar view: true grows the bars over 300 ms, false sets them at
     * once.
     */
    private void loadHistory(final boolean animated) {
        rx.Single loaded;
        if (isFourWeeksOption()) {
            // first day of the week, three weeks back
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.WEEK_OF_YEAR, -3);
            // Example: on a Thursday in a week that starts on Monday, going back three weeks and
            // then setting the first weekday gives the Monday three weeks earlier, so the range
            // covers that week and the three after it, up to today.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            DateTime start = DateTime.ofMillis(calendar.getTimeInMillis());
            // Both branches request data per day; the grouper, built with the same start, decides
            // how those days become bars.
            loaded = model.repository.getPeriods(start, HistoryRepository.GroupingPeriod.DAY)
                    .map(model.new WeeklyGrouper(start)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // the last seven days, today included
            Calendar calendar = Calendar.getInstance();
            // Minus six plus today makes seven days: on the 10th, start falls on the 4th and the
            // range covers the 4th through the 10th.
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            DateTime start = DateTime.ofMillis(calendar.getTimeInMillis());
            loaded = model.repository.getPeriods(start, HistoryRepository.GroupingPeriod.DAY)
                    .map(model.new DailyGrouper(start)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        // The result is delivered on the main thread, which the view changes below require; errors
        // go to ErrorAction and leave the current bars untouched.
        subscriptions.add(loaded.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            public final void call(Object response) {
                List<HistoryPeriod> items = (List<HistoryPeriod>) response;
                HistoryCardItemContainer container = (HistoryCardItemContainer) view.findViewById(R.id.container);
                // Old bars are removed first so that a reload replaces them instead of appending
                // to them.
                container.removeAllViews();
                // Each bar has weight 1, so a weight sum equal to the item count gives every bar
                // an equal share, for example a seventh of the width for seven days.
                container.setWeightSum(items.size());
                // Computed once for the whole list so every bar is scaled against the same largest
                // total.
                int maxValue = HistoryCardItemContainer.findMaxValue(items);
                for (HistoryPeriod item : items) {
                    container.addView(new HistoryCardItemView(container.getContext(), item, maxValue, animated));
                }
            }
        }, new ErrorAction()));
    }

    /**
     * Static, so ItemClickHandler uses the same test; it reads the stored option on every call
     * instead of caching it.
     */
    static boolean isFourWeeksOption() {
        return HistoryCardModel.getOption() == HistoryCardModel.HistoryCardOption.OPTION_4_WEEKS;
    }

    public final void refresh() {
        loadHistory(false);
    }

    public final void selectSevenDays() {
        HistoryCardModel.setOption(HistoryCardModel.HistoryCardOption.OPTION_7_DAYS);
        loadHistory(true);
    }

    public final void selectFourWeeks() {
        HistoryCardModel.setOption(HistoryCardModel.HistoryCardOption.OPTION_4_WEEKS);
        loadHistory(true);
    }

    /**
     * Opens the calendar at the current time, the same target a bar tap opens in four-week mode.
     */
    public final void showCalendar() {
        router.openActivityCalendar(DateTime.now(), false);
    }


}
