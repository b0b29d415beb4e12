/*
 * Drives a workout detail screen. loadWorkout subscribes to a Single that zips the plan definition
 * with its activity items for the view's workout id, stores the combined data in result, and
 * pushes items, title and other parts to the view. The members injector fills most fields, but
 * view and tooltipView must be assigned separately, and each read of a still-null field throws an
 * uninitialized-property exception naming it. The nested Action1 classes read result and the view,
 * log analytics through tagManagerBus and navigate through navigator, so they need a completed
 * load first. SyncAction reruns loadWorkout when a plan-definition sync finishes.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemsQuery;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;
import rx.Single;
import rx.Subscriber;

public final class WorkoutDetailPresenter {
    public WorkoutDetailMapper retrieveInteractor;
    public Navigator navigator;
    public SyncEventBus syncManager;
    public UserProfile userDetails;
    public CleanableTask analyticsTracker;
    public TrainingPlanDb dataRepository;
    public AnalyticsLogger tagManagerBus;
    public PrimaryColor sessionManager;
    /**
     * Collects each subscription made by loadWorkout, one per call, including reloads triggered by
     * SyncAction.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public TooltipManager tooltipPresenter;
    /**
     * Must be set before loadWorkout, onItemClicked or any nested action runs, because it supplies
     * the workout id and date and receives every display call.
     */
    public WorkoutDetailView view;
    /**
     * Not filled by the members injector, so it must be assigned directly before TooltipAction
     * runs.
     */
    public TooltipManager.TooltipProvider tooltipView;
    /**
     * Null until the first load reaches its map step; showWorkoutInfo and the nested actions read
     * it and throw if it is still unset.
     */
    public WorkoutDetailMapper.WorkoutDetailData result;
    public final ErrorAction errorAction = new ErrorAction();

    /**
     * Builds the stream and subscribes at once; the view updates happen as side effects inside the
     * map step, not in the subscriber.
     */
    public final void loadWorkout() {
        subscriptions.add(createLoadObservable().subscribe((Subscriber) new LoggingSubscriber()));
    }

    /**
     * The workout id is read from the view when the stream is built, so a later id change needs a
     * fresh call; the plan lookup and the item query both use that same id.
     */
    public final Single<?> createLoadObservable() {
        WorkoutDetailMapper retrieveInteractor = this.retrieveInteractor;
        if (retrieveInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
        }
        WorkoutDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        final long workoutId = view.getWorkoutId();
        // Both sources must be set on the mapper, otherwise building the stream throws before
        // anything is subscribed.
        PlanQuery planRepository = retrieveInteractor.planRepository;
        if (planRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planDefinitionRepository");
        }
        Single planObservable = planRepository.getPlanById(workoutId);
        WorkoutActivityItemsQuery activityItemsQuery = retrieveInteractor.activityItemsQuery;
        if (activityItemsQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityItemRepository");
        }
        // Combines the plan definition with its activity items and shows the result in the view
        return ExtensionsKt.applySchedulers(ExtensionsKt.applySchedulers(Single.zip(planObservable,
                activityItemsQuery.queryItems(workoutId), (rx.functions.Func2) retrieveInteractor.new PlanAndActivitiesCombiner()))
                .map((Func1) new Func1() {
                    @Override
                    public final Object call(Object o) {
                        // Single.zip emits one combined value only after both the plan and the
                        // items have emitted; if either fails, this step never runs and result
                        // keeps its previous value.
                        WorkoutDetailMapper.WorkoutDetailData data = (WorkoutDetailMapper.WorkoutDetailData) o;
                        Intrinsics.checkExpressionValueIsNotNull(data, "it");
                        // Storing result before any view call lets showWorkoutInfo and the actions
                        // read the latest data even if a later view call throws.
                        result = data;
                        List<SortableItem> items = data.listItems;
                        WorkoutDetailView view = WorkoutDetailPresenter.this.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }
                        view.showItems(items);
                        PlanDefinition planDefinition = data.planDefinition;
                        Logger.logMessage("" + planDefinition.getRemoteId());
                        String name = planDefinition.getName();
                        // A null plan name throws here, before the title is shown.
                        Intrinsics.checkExpressionValueIsNotNull(name, "planDefinition.name");
                        WorkoutDetailView view2 = WorkoutDetailPresenter.this.view;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }
                        view2.showTitle(name);
                        WorkoutDetailView view3 = WorkoutDetailPresenter.this.view;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }
                        view3.showDescription(planDefinition.getCoverImageUrl());
                        // The editability check and the pro check below are independent, so both
                        // branches can run for the same load.
                        if (planDefinition.isEditable()) {
                            WorkoutDetailView view4 = WorkoutDetailPresenter.this.view;
                            if (view4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                            }
                            view4.showLoading();
                            WorkoutDetailView view5 = WorkoutDetailPresenter.this.view;
                            if (view5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                            }
                            view5.showEmptyState();
                        }
                        UserProfile userDetails = WorkoutDetailPresenter.this.userDetails;
                        if (userDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                        }
                        if (userDetails.isPro()) {
                            WorkoutDetailView view6 = WorkoutDetailPresenter.this.view;
                            if (view6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                            }
                            view6.hideLoading();
                        }
                        WorkoutDetailView view7 = WorkoutDetailPresenter.this.view;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }
                        view7.closeScreen();
                        // The mapped value is Unit, so the returned Single carries only success or
                        // error, not the workout data.
                        return Unit.INSTANCE;
                    }
                }));

    }

    /**
     * Passes the item's own id, its activity definition id and the view's workout date to the
     * navigator; a null item throws before any field is read.
     */
    public final void onItemClicked(WorkoutActivityItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        long id = item.getId();
        long activityDefinitionId = item.getActivityDefinitionId();
        WorkoutDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        DateTime workout = view.getWorkout();
        navigator.openWorkoutDetailActivity(id, activityDefinitionId, workout);
    }

    /**
     * Shows the cached plan's name, days per week and weeks without querying again, so it throws
     * if no load has completed yet.
     */
    public final void showWorkoutInfo() {
        WorkoutDetailMapper.WorkoutDetailData workoutDetailData = this.result;
        if (workoutDetailData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        PlanDefinition planDefinition = workoutDetailData.planDefinition;
        WorkoutDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        String name = planDefinition.getName();
        view.showSummary(name, planDefinition.getDaysPerWeek(), planDefinition.getWeeks());
    }

    /**
     * Used by the nested actions to reach the injected navigator with the same null check as the
     * instance code.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    public final AnalyticsLogger getTagManagerBus() {
        AnalyticsLogger analyticsLogger = this.tagManagerBus;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagManagerBus");
        }
        return analyticsLogger;
    }

    /**
     * Ignores the emitted value and finishes the screen through the navigator.
     */
    public static final class NavigateUpAction<T> implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        @Override
        public final void call(Object o) {
            presenter.getNavigator().finish();
        }

        public NavigateUpAction(WorkoutDetailPresenter workoutDetailPresenter) {
            this.presenter = workoutDetailPresenter;
        }
    }

    /**
     * Shows the tooltip under the key workout_detail, then logs a screen event with the plan name.
     * If result is unset, the tooltip is still shown and access$getResult$p throws before the
     * event is logged.
     */
    public static final class TooltipAction<T> implements rx.functions.Action1<Object> {
        final WorkoutDetailPresenter presenter;

        @Override
        public final void call(Object obj) {
            TooltipManager tooltipManager = this.presenter.tooltipPresenter;
            if (tooltipManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tooltipPresenter");
            }
            TooltipManager.TooltipProvider tooltipProvider = this.presenter.tooltipView;
            if (tooltipProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tooltipView");
            }
            tooltipManager.show(tooltipProvider, "workout_detail");
            String str = access$getResult$p(this.presenter).planName;
            AnalyticsLogger tagManagerBus = this.presenter.getTagManagerBus();
            tagManagerBus.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_DETAIL, str));
        }

        public TooltipAction(WorkoutDetailPresenter workoutDetailPresenter) {
            this.presenter = workoutDetailPresenter;
        }
    }

    /**
     * Expects a PlanDefinition with a local id. It notifies the view, finishes the current screen
     * without animation, and then opens the workout detail for that id and the view's date. A null
     * local id throws NullPointerException after the screen has already been finished.
     */
    public static final class PlanDefinitionAction<T> implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        @Override
        public final void call(Object obj) {
            PlanDefinition planDefinition = (PlanDefinition) obj;
            access$getView$p(this.presenter).onStartClicked();
            this.presenter.getNavigator().finishWithoutAnimation();
            Navigator navigator = this.presenter.getNavigator();
            Long id = planDefinition.getLocalId();
            if (id == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(id, "planDefinition.localId!!");
            long longValue = id.longValue();
            DateTime workout = access$getView$p(this.presenter).getWorkout();
            navigator.openWorkoutDetail(longValue, workout);
        }

        public PlanDefinitionAction(WorkoutDetailPresenter workoutDetailPresenter) {
            this.presenter = workoutDetailPresenter;
        }
    }

    /**
     * Logs a WORKOUT_ADD event with the plan name, then picks the destination from
     * result.hasMultipleRounds. True opens the activity calendar and false opens the diary with
     * clear-top, both with the view's date and true.
     */
    public static final class AddWorkoutAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        @Override
        public final void call(Object obj) {
            int intValue = ((Number) obj).intValue();
            AnalyticsLogger tagManagerBus = this.presenter.getTagManagerBus();
            String str = access$getResult$p(this.presenter).planName;
            tagManagerBus.logEvent(new TrackedObjectEvent(ActionEvent.WORKOUT_ADD, str));
            DateTime date = access$getView$p(this.presenter).getWorkout();
            WorkoutDetailMapper.WorkoutDetailData result = access$getResult$p(this.presenter);
            if (result.hasMultipleRounds) {
                this.presenter.getNavigator().openActivityCalendar(date, true);
            } else {
                this.presenter.getNavigator().openActivityDiaryWithClearTop(date, true);
            }
        }

        public AddWorkoutAction(WorkoutDetailPresenter workoutDetailPresenter) {
            this.presenter = workoutDetailPresenter;
        }
    }

    /**
     * Uses the date given at construction instead of the view's date, and after the same
     * WORKOUT_ADD event it always opens the activity calendar.
     */
    public static final class AddWorkoutWithItemAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;
        final DateTime date;

        @Override
        public final void call(Object obj) {
            AnalyticsLogger tagManagerBus = this.presenter.getTagManagerBus();
            String str = access$getResult$p(this.presenter).planName;
            tagManagerBus.logEvent(new TrackedObjectEvent(ActionEvent.WORKOUT_ADD, str));
            this.presenter.getNavigator().openActivityCalendar(this.date, true);
        }

        public AddWorkoutWithItemAction(WorkoutDetailPresenter workoutDetailPresenter, DateTime dateTime) {
            this.presenter = workoutDetailPresenter;
            this.date = dateTime;
        }
    }

    /**
     * Reloads the workout when a plan sync has finished.
     */
    public static final class SyncAction extends SyncResultListener {
        final WorkoutDetailPresenter presenter;

        public SyncAction(WorkoutDetailPresenter workoutDetailPresenter) {
            super(SyncTimestamps.SyncKey.PLAN_DEFINITION);
            this.presenter = workoutDetailPresenter;
        }

        @Override
        public void onSyncFinished() {
            // Each finished sync adds another subscription to subscriptions and overwrites result
            // when that load completes.
            presenter.loadWorkout();
        }
    }

    /**
     * These static accessors give the nested classes the same checked reads of result and view;
     * each throws an exception naming the field when it is null.
     */
    public static final WorkoutDetailMapper.WorkoutDetailData access$getResult$p(WorkoutDetailPresenter workoutDetailPresenter) {
        WorkoutDetailMapper.WorkoutDetailData workoutDetailData = workoutDetailPresenter.result;
        if (workoutDetailData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        return workoutDetailData;
    }

    public static final WorkoutDetailView access$getView$p(WorkoutDetailPresenter workoutDetailPresenter) {
        WorkoutDetailView workoutDetailView = workoutDetailPresenter.view;
        if (workoutDetailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return workoutDetailView;
    }

}
