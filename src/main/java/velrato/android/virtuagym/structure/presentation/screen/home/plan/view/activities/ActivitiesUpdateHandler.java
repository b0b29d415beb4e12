/*
 * Updates the card's today section from an entry list and then decides whether to look further
 * ahead. An empty list shows the activities card and clears hasActivities. Otherwise finished and
 * unfinished entries are counted to choose one of three subtitle texts, and a thumbnail load
 * starts unless every entry is done. When hasActivities is true, it queries the first entries
 * after the end of the day, maps them through ActivityDefinitionLoader and hands the result to
 * ActivitiesLoadedHandler. That subscription joins the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;

public final class ActivitiesUpdateHandler extends Lambda<Unit> implements Function1<List<? extends ExerciseEntry>, Unit> {
    final UpcomingActivitiesPresenter presenter;

    public ActivitiesUpdateHandler(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        super(1);
        this.presenter = upcomingActivitiesPresenter;
    }

    @Override
    public final Unit invoke(List<? extends ExerciseEntry> list) {
        UpcomingActivitiesPresenter upcomingActivitiesPresenter = this.presenter;
        // hasActivities is set in both branches because the check after this if/else reads it.
        if (list.isEmpty()) {
            upcomingActivitiesPresenter.view.hideLoading();
            upcomingActivitiesPresenter.view.showActivitiesCard();
            upcomingActivitiesPresenter.hasActivities = false;
        } else {
            upcomingActivitiesPresenter.view.showContent();
            upcomingActivitiesPresenter.view.hideActivitiesCard();
            upcomingActivitiesPresenter.hasActivities = true;
            // doneCount counts finished entries and openCount unfinished ones, so their sum always
            // equals the list size.
            int doneCount = 0;
            int openCount = 0;
            for (ExerciseEntry exerciseEntry : list) {
                if (exerciseEntry.isFinished()) {
                    doneCount++;
                } else {
                    openCount++;
                }
            }
            // These are three cases; take four entries as an example. With 0 done, the planned
            // plural gets a count of 4. With 1 done, the done string gets (1, 4). With 4 done, the
            // done-all plural gets 4 and no thumbnail load starts.
            if (doneCount == 0) {
                String quantityString = upcomingActivitiesPresenter.resourceRetriever.getQuantityString(R.plurals.upcoming_activities_card_planned_activities, openCount);
                upcomingActivitiesPresenter.view.setTodaySubText(quantityString);
                upcomingActivitiesPresenter.loadActivityDefinitions((List) list);
            } else if (list.size() != doneCount) {
                // openCount + doneCount equals the list size, so the second argument is the total
                // number of entries.
                String doneActivitiesString = upcomingActivitiesPresenter.resourceRetriever.getDoneActivitiesString(doneCount, openCount + doneCount);
                upcomingActivitiesPresenter.view.setTodaySubText(doneActivitiesString);
                upcomingActivitiesPresenter.loadActivityDefinitions((List) list);
            } else {
                String quantityString2 = upcomingActivitiesPresenter.resourceRetriever.getQuantityString(R.plurals.upcoming_activities_card_done_all_activities, doneCount);
                upcomingActivitiesPresenter.view.setTodaySubText(quantityString2);
                upcomingActivitiesPresenter.view.showDoneAllActivities();
            }
        }
        // Without activities, the further query is skipped and the today section is only marked
        // pending and refreshed.
        if (this.presenter.hasActivities) {
            UpcomingActivitiesPresenter.getView(this.presenter).showTodayLoaded();
            // The query is bounded by the end of the current day, so only entries after today
            // reach ActivityDefinitionLoader.
            Subscription subscription = ExtensionsKt.subscribeOnSuccess(ExtensionsKt.applySchedulers(this.presenter.activityRepository.getFirstAfter(DateTime.now().atEndOfDay()).flatMap(new ActivityDefinitionLoader(this.presenter))), new ActivitiesLoadedHandler(this.presenter));
            this.presenter.subscriptions.add(subscription);
        } else {
            UpcomingActivitiesPresenter.getView(this.presenter).showTodayPending();
            UpcomingActivitiesPresenter.getView(this.presenter).refreshLayout();
        }
        return Unit.INSTANCE;
    }
}
