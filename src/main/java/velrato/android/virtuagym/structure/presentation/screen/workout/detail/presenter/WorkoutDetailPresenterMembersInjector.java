/*
 * Fills the injectable fields of a WorkoutDetailPresenter from nine Providers. create passes them
 * to the private constructor, which stores each one, and injectMembers calls get on every provider
 * and assigns the value to the matching field. view and tooltipView are left for other code to
 * set, and result is set by the presenter's own load.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapper;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class WorkoutDetailPresenterMembersInjector implements MembersInjector<WorkoutDetailPresenter> {
    private final Provider<CleanableTask> analyticsTrackerProvider;
    private final Provider<TrainingPlanDb> dataRepositoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<WorkoutDetailMapper> retrieveInteractorProvider;
    private final Provider<PrimaryColor> sessionManagerProvider;
    private final Provider<SyncEventBus> syncManagerProvider;
    private final Provider<TooltipManager> tooltipPresenterProvider;
    private final Provider<AnalyticsLogger> tagManagerBusProvider;
    private final Provider<UserProfile> userDetailsProvider;

    /**
     * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
     * compile.
     */
    public static MembersInjector<WorkoutDetailPresenter> create(Provider<TooltipManager> tooltipManager, Provider<Navigator> navigator, Provider<SyncEventBus> syncEventBus, Provider<AnalyticsLogger> analyticsLogger, Provider<PrimaryColor> primaryColor, Provider<CleanableTask> cleanableTask, Provider<UserProfile> userProfile, Provider<WorkoutDetailMapper> workoutDetailMapper, Provider<TrainingPlanDb> trainingPlanDb) {
        return new WorkoutDetailPresenterMembersInjector(tooltipManager, navigator, syncEventBus, analyticsLogger, primaryColor, cleanableTask, userProfile, workoutDetailMapper, trainingPlanDb);
    }

    @Override
    public final void injectMembers(WorkoutDetailPresenter presenter) {
        // A null presenter fails with a NullPointerException carrying a message before any
        // provider is asked for a value.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on each provider for every injection, so whether presenters share these
        // objects depends on each provider's scope.
        presenter.tooltipPresenter = tooltipPresenterProvider.get();
        presenter.navigator = navigatorProvider.get();
        presenter.syncManager = syncManagerProvider.get();
        presenter.tagManagerBus = tagManagerBusProvider.get();
        presenter.sessionManager = sessionManagerProvider.get();
        presenter.analyticsTracker = analyticsTrackerProvider.get();
        presenter.userDetails = userDetailsProvider.get();
        presenter.retrieveInteractor = retrieveInteractorProvider.get();
        presenter.dataRepository = dataRepositoryProvider.get();
    }

    /**
     * Each assert checks its provider only when JVM assertions are enabled; with them off, a null
     * provider is stored and fails in injectMembers.
     */
    private WorkoutDetailPresenterMembersInjector(Provider<TooltipManager> tooltipManager, Provider<Navigator> navigator, Provider<SyncEventBus> syncEventBus, Provider<AnalyticsLogger> analyticsLogger, Provider<PrimaryColor> primaryColor, Provider<CleanableTask> cleanableTask, Provider<UserProfile> userProfile, Provider<WorkoutDetailMapper> workoutDetailMapper, Provider<TrainingPlanDb> trainingPlanDb) {
        assert tooltipManager != null;
        this.tooltipPresenterProvider = tooltipManager;
        assert navigator != null;
        this.navigatorProvider = navigator;
        assert syncEventBus != null;
        this.syncManagerProvider = syncEventBus;
        assert analyticsLogger != null;
        this.tagManagerBusProvider = analyticsLogger;
        assert primaryColor != null;
        this.sessionManagerProvider = primaryColor;
        assert cleanableTask != null;
        this.analyticsTrackerProvider = cleanableTask;
        assert userProfile != null;
        this.userDetailsProvider = userProfile;
        assert workoutDetailMapper != null;
        this.retrieveInteractorProvider = workoutDetailMapper;
        assert trainingPlanDb != null;
        this.dataRepositoryProvider = trainingPlanDb;
    }
}
