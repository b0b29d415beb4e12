/*
 * Presenter for the upcoming activities card, holding the injected repositories, navigator and
 * resource provider plus the view and the state the handler classes share. ActivitiesUpdateHandler
 * and ActivitiesLoadedHandler read and write its fields directly and call
 * loadActivityDefinition(s) to fetch definitions whose thumbnails go to the view.
 * UpcomingActivitiesPresenterMembersInjector fills every dependency except view, which has to be
 * assigned before any handler runs because each callback dereferences it. Asynchronous work is
 * added to subscriptions, so clearing that set cancels pending loads.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class UpcomingActivitiesPresenter {
    public Navigator navigator;
    public ActivityInstanceReader activityRepository;
    public ActivityDefinitionProvider activityDefinitionRepository;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set by ActivitiesLoadedHandler to the first future entry's date.
     */
    DateTime firstTimeActivityInFuture;
    /**
     * ActivitiesUpdateHandler writes this in both branches and reads it right after, to choose
     * between the future query and the pending state.
     */
    boolean hasActivities;
    public ResourceProvider resourceRetriever;
    public UpcomingActivitiesView view;

    public interface UpcomingActivitiesView {
        void hideActivitiesCard();

        void hideLoading();

        void refreshLayout();

        void setFutureSubText(String str);

        void setFutureTitleText(String str);

        void setTodaySubText(String str);

        void showActivitiesCard();

        void showContent();

        void showDoneAllActivities();

        void showEmptyState();

        void showFutureThumbnail(String str, int i);

        void showLoading();

        void showTodayLoaded();

        void showTodayPending();

        void showTodayThumbnail(String str, int i);
    }

    /**
     * This static accessor is used by the handler classes and returns the field as it is, or null
     * if no view was set.
     */
    public static final UpcomingActivitiesView getView(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        UpcomingActivitiesView upcomingActivitiesView = upcomingActivitiesPresenter.view;
        return upcomingActivitiesView;
    }

    public static final String getThumbUrl(ActivityDefinition activityDefinition) {
        String str = activityDefinition.getThumbnail();
        // The URL is the static hostname, then the fixed thumb path, then the definition's
        // thumbnail value; for example, a thumbnail a.jpg ends the URL with
        // /thumb/activity/thumb/hd/a.jpg.
        return AppBase.instance.getStaticHostname() + "/thumb/activity/thumb/hd/" + str;
    }

    public static final int getDefaultThumbResource(ActivityDefinition activityDefinition) {
        // This is the fallback drawable for the view: the cardio image when isCardio is true, and
        // the strength image otherwise.
        return activityDefinition.isCardio() ? R.drawable.img_activity_default_thumb_cardio : R.drawable.img_activity_default_thumb_strength;
    }

    /**
     * Only the first entry is used. Kotlin's first() throws NoSuchElementException on an empty
     * list, so the list passed in must be non-empty, as in ActivitiesUpdateHandler's branches.
     */
    final void loadActivityDefinitions(List<ExerciseEntry> list) {
        // This callback matches ActivityThumbnailBinder but targets the today thumbnail instead of
        // the future one.
        Function1<ActivityDefinition, Unit> showTodayThumbnail = new Function1<ActivityDefinition, Unit>() {
            @Override
            public Unit invoke(ActivityDefinition activityDefinition) {
                ActivityDefinition activityDefinition2 = activityDefinition;
                if (activityDefinition2 != null) {
                    UpcomingActivitiesPresenter.getView(UpcomingActivitiesPresenter.this).showTodayThumbnail(UpcomingActivitiesPresenter.getThumbUrl(activityDefinition2), UpcomingActivitiesPresenter.getDefaultThumbResource(activityDefinition2));
                } else {
                    Logger.logErrorMessage("Activity Definition not found in activity widget");
                }
                return Unit.INSTANCE;
            }
        };
        loadActivityDefinition(CollectionsKt.first(list), showTodayThumbnail);
    }

    /**
     * The entry's getDefinitionId() value is the key passed to loadActivityDefinition, as the third
     * log line labels it.
     */
    final void loadActivityDefinition(ExerciseEntry exerciseEntry, Function1<? super ActivityDefinition, Unit> onLoaded) {
        long timestamp = exerciseEntry.getDefinitionId();
        // The three log lines record the entry's ids and date before the load starts.
        Logger.logMessage("Activity remote id : " + exerciseEntry.getServerId());
        Logger.logMessage("Activity planned for : " + exerciseEntry.getDate());
        Logger.logMessage("Activity definition remote id : " + timestamp);
        // The callback is handed to subscribeOnSuccess, and the returned subscription joins
        // subscriptions so it is cancelled along with the other loads.
        Subscription subscription = ExtensionsKt.subscribeOnSuccess(ExtensionsKt.applySchedulers(this.activityDefinitionRepository.loadActivityDefinition(timestamp)), onLoaded);
        this.subscriptions.add(subscription);
    }

    public final void navigateToToday() {
        // Opens the activity calendar at the current moment, with false as the second argument.
        this.navigator.openActivityCalendar(DateTime.now(), false);
    }
}
