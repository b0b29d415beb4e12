package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;

/**
 * Handles today's entries. It sets the today section and starts the future lookup only when today
 * has entries.
 */
public final class ActivitiesUpdateHandler extends Lambda<Unit> implements Function1<List<? extends ExerciseEntry>, Unit> {
    final UpcomingActivitiesPresenter presenter;

    public ActivitiesUpdateHandler(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        super(1);
        this.presenter = upcomingActivitiesPresenter;
    }

    @Override
    public final Unit invoke(List<? extends ExerciseEntry> list) {
        List<? extends ExerciseEntry> list2 = list;
        UpcomingActivitiesPresenter upcomingActivitiesPresenter = this.presenter;
        // With no entries today, hasActivities becomes false, which skips the future lookup below.
        if (list2.isEmpty()) {
            UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView = upcomingActivitiesPresenter.view;
            upcomingActivitiesView.hideLoading();
            UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView2 = upcomingActivitiesPresenter.view;
            upcomingActivitiesView2.showActivitiesCard();
            upcomingActivitiesPresenter.hasActivities = false;
        } else {
            UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView3 = upcomingActivitiesPresenter.view;
            upcomingActivitiesView3.showContent();
            UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView4 = upcomingActivitiesPresenter.view;
            upcomingActivitiesView4.hideActivitiesCard();
            upcomingActivitiesPresenter.hasActivities = true;
            // i counts finished entries and i2 unfinished ones, so i + i2 always equals the list
            // size.
            int i = 0;
            int i2 = 0;
            for (ExerciseEntry exerciseEntry : list2) {
                if (exerciseEntry.isFinished()) {
                    i++;
                } else {
                    i2++;
                }
            }
            // Nothing done yet: the subtext counts the remaining entries. For example, 4 open
            // entries select the plural form for 4.
            if (i == 0) {
                ResourceProvider resourceProvider = upcomingActivitiesPresenter.resourceRetriever;
                String quantityString = resourceProvider.getQuantityString(R.plurals.upcoming_activities_card_planned_activities, i2);
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView5 = upcomingActivitiesPresenter.view;
                upcomingActivitiesView5.setTodaySubText(quantityString);
                upcomingActivitiesPresenter.loadActivityDefinitions((List) list2);
            } else if (list2.size() != i) {
                ResourceProvider resourceProvider2 = upcomingActivitiesPresenter.resourceRetriever;
                String doneActivitiesString = resourceProvider2.getDoneActivitiesString(i, i2 + i);
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView6 = upcomingActivitiesPresenter.view;
                upcomingActivitiesView6.setTodaySubText(doneActivitiesString);
                upcomingActivitiesPresenter.loadActivityDefinitions((List) list2);
            } else {
                ResourceProvider resourceProvider3 = upcomingActivitiesPresenter.resourceRetriever;
                String quantityString2 = resourceProvider3.getQuantityString(R.plurals.upcoming_activities_card_done_all_activities, i);
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView7 = upcomingActivitiesPresenter.view;
                upcomingActivitiesView7.setTodaySubText(quantityString2);
                UpcomingActivitiesPresenter.UpcomingActivitiesView upcomingActivitiesView8 = upcomingActivitiesPresenter.view;
                upcomingActivitiesView8.showDoneAllActivities();
            }
        }
        if (this.presenter.hasActivities) {
            UpcomingActivitiesPresenter.getView(this.presenter).showTodayLoaded();
            UpcomingActivitiesPresenter upcomingActivitiesPresenter2 = this.presenter;
            // The query starts at the end of today. Its result flows through
            // ActivityDefinitionLoader into ActivitiesLoadedHandler.
            Subscription subscription = ExtensionsKt.subscribeOnSuccess(ExtensionsKt.applySchedulers(upcomingActivitiesPresenter2.activityRepository.getFirstAfter(DateTime.now().atEndOfDay()).flatMap(new ActivityDefinitionLoader(upcomingActivitiesPresenter2))), new ActivitiesLoadedHandler(this.presenter));
            upcomingActivitiesPresenter2.subscriptions.add(subscription);
        } else {
            // Without entries today, the card shows the pending state and makes no future lookup.
            UpcomingActivitiesPresenter.getView(this.presenter).showTodayPending();
            UpcomingActivitiesPresenter.getView(this.presenter).refreshLayout();
        }
        return Unit.INSTANCE;
    }
}
