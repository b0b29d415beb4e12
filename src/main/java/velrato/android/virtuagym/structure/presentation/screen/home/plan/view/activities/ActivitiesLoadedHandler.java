/*
 * Handles the result of the query for entries after today. An empty list puts the card's future
 * section into its empty state, while a non-empty list fills that section from the first entry. It
 * reads the presenter's view and resource provider, writes its firstTimeActivityInFuture field,
 * and starts a definition load whose result reaches ActivityThumbnailBinder.
 * ActivitiesUpdateHandler creates it as the success callback of the chain that
 * ActivityDefinitionLoader feeds.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivitiesLoadedHandler extends Lambda<Unit> implements Function1<List<? extends ExerciseEntry>, Unit> {
    final UpcomingActivitiesPresenter presenter;

    ActivitiesLoadedHandler(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        // Lambda's constructor argument is the function's arity, and this callback takes one list.
        super(1);
        this.presenter = upcomingActivitiesPresenter;
    }

    @Override
    public final Unit invoke(List<? extends ExerciseEntry> list) {
        // An empty list refreshes the layout right after the empty state and leaves the future
        // texts and thumbnail as they were.
        if (list.isEmpty()) {
            UpcomingActivitiesPresenter.getView(this.presenter).showEmptyState();
            UpcomingActivitiesPresenter.getView(this.presenter).refreshLayout();
        } else {
            UpcomingActivitiesPresenter.getView(this.presenter).showLoading();
            UpcomingActivitiesPresenter upcomingActivitiesPresenter = this.presenter;
            ActivityThumbnailBinder activityThumbnailBinder = new ActivityThumbnailBinder(upcomingActivitiesPresenter);
            // Only the first entry feeds the thumbnail, and the list is non-empty in this branch,
            // so first() does not throw. The load is asynchronous and its subscription joins the
            // presenter's subscriptions.
            upcomingActivitiesPresenter.loadActivityDefinition((ExerciseEntry) CollectionsKt.first((List) list), activityThumbnailBinder);
            UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView = upcomingActivitiesPresenter.view;
            ResourceProvider resourceProvider = upcomingActivitiesPresenter.resourceRetriever;
            // The plural is chosen by the whole list size; for example, three future entries pass
            // a count of 3.
            String quantityString = resourceProvider.getQuantityString(R.plurals.upcoming_activities_card_planned_activities, list.size());
            upcomingActivitiesView.setFutureSubText(quantityString);
            DateTime lastInterval = ((ExerciseEntry) CollectionsKt.first((List) list)).getDate();
            upcomingActivitiesPresenter.firstTimeActivityInFuture = lastInterval;
            // A first entry dated tomorrow gets the fixed tomorrow string, and any other date uses
            // the DateTime's relative time text.
            if (upcomingActivitiesPresenter.firstTimeActivityInFuture.isTomorrow()) {
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView2 = upcomingActivitiesPresenter.view;
                ResourceProvider resourceProvider2 = upcomingActivitiesPresenter.resourceRetriever;
                String string = resourceProvider2.getString(R.string.upcoming_activities_card_tomorrow);
                upcomingActivitiesView2.setFutureTitleText(string);
            } else {
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView3 = upcomingActivitiesPresenter.view;
                DateTime dateTime = upcomingActivitiesPresenter.firstTimeActivityInFuture;
                String relativeTimeString = dateTime.relativeTimeString();
                upcomingActivitiesView3.setFutureTitleText(relativeTimeString);
            }
            // This is called last, so the refresh sees both future texts already set.
            upcomingActivitiesPresenter.view.refreshLayout();
        }
        return Unit.INSTANCE;
    }
}
