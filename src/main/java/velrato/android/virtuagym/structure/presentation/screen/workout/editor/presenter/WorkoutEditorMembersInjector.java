/*
 * Dagger members injector for WorkoutEditorPresenter: it keeps one Provider per dependency, and on
 * each injectMembers call it asks every provider for a value and writes it into the matching
 * presenter field. Construction happens only through create, which passes its parameter list to
 * the private constructor in the same order. No value is fetched until injection time, so a
 * provider that builds a new object per get() gives each presenter its own instance, while a
 * provider that returns one shared object makes presenters share it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityMapperHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.GroupedActivitiesInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDays;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutPlanInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

/**
 * Sets seventeen fields of a WorkoutEditorPresenter, each from its own provider.
 */
public final class WorkoutEditorMembersInjector
  implements MembersInjector<WorkoutEditorPresenter>
{
  /**
   * Fields are declared in a different order from the constructor parameters; only the names tie
   * each field to its argument, so reordering either list changes nothing.
   */
  private final Provider<GroupedActivitiesInteractor> groupedActivitiesProvider;
  private final Provider<ActivityInstanceReader> activityReaderProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ActivityListItemInteractor> listItemFactoryProvider;
  private final Provider<WorkoutEditorEvents> editorEventsProvider;
  private final Provider<ActivityMapperHolder> activityMapperHolderProvider;
  private final Provider<WorkoutEditorDays> editorDaysProvider;
  private final Provider<SyncEventBus> syncEventBusProvider;
  private final Provider<SelectionHelper> selectionHelperProvider;
  private final Provider<TooltipManager> tooltipManagerProvider;
  private final Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider;
  private final Provider<ActivityInstanceFactory> activityFactoryProvider;
  private final Provider<WorkoutInteractor> workoutInteractorProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  /**
   * This field is itself a Provider of ResourceProvider; the presenter receives its get() result
   * as resourceRetriever, not the field.
   */
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<ActivityInstanceRepository> activityRepositoryProvider;
  private final Provider<ModifyModePresenter> modifyModePresenterProvider;
  
  /**
   * Every parameter has a distinct Provider type, so passing two arguments in swapped positions
   * fails to compile rather than wiring the wrong dependency.
   */
  private WorkoutEditorMembersInjector(Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider, Provider<Navigator> navigatorProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<ModifyModePresenter> modifyModePresenterProvider, Provider<SyncEventBus> syncEventBusProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<WorkoutEditorEvents> editorEventsProvider, Provider<ActivityMapperHolder> activityMapperHolderProvider, Provider<WorkoutEditorDays> editorDaysProvider, Provider<ActivityInstanceFactory> activityFactoryProvider, Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<SelectionHelper> selectionHelperProvider, Provider<ActivityInstanceReader> activityReaderProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<ActivityListItemInteractor> listItemFactoryProvider, Provider<GroupedActivitiesInteractor> groupedActivitiesProvider)
  {
    // Assertions are off unless enabled at run time, so these checks usually do nothing and a null
    // provider shows up only as a NullPointerException when injectMembers calls get().
    assert workoutPlanInteractorProvider != null;
    this.workoutPlanInteractorProvider = workoutPlanInteractorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert modifyModePresenterProvider != null;
    this.modifyModePresenterProvider = modifyModePresenterProvider;
    assert syncEventBusProvider != null;
    this.syncEventBusProvider = syncEventBusProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert editorEventsProvider != null;
    this.editorEventsProvider = editorEventsProvider;
    assert activityMapperHolderProvider != null;
    this.activityMapperHolderProvider = activityMapperHolderProvider;
    assert editorDaysProvider != null;
    this.editorDaysProvider = editorDaysProvider;
    assert activityFactoryProvider != null;
    this.activityFactoryProvider = activityFactoryProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert selectionHelperProvider != null;
    this.selectionHelperProvider = selectionHelperProvider;
    assert activityReaderProvider != null;
    this.activityReaderProvider = activityReaderProvider;
    assert workoutInteractorProvider != null;
    this.workoutInteractorProvider = workoutInteractorProvider;
    assert listItemFactoryProvider != null;
    this.listItemFactoryProvider = listItemFactoryProvider;
    assert groupedActivitiesProvider != null;
    this.groupedActivitiesProvider = groupedActivitiesProvider;
  }
  
  /**
   * Callers use this static entry point instead of the private constructor, and the argument order
   * here is the one they must follow.
   */
  public static MembersInjector<WorkoutEditorPresenter> create(Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider, Provider<Navigator> navigatorProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<ModifyModePresenter> modifyModePresenterProvider, Provider<SyncEventBus> syncEventBusProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<WorkoutEditorEvents> editorEventsProvider, Provider<ActivityMapperHolder> activityMapperHolderProvider, Provider<WorkoutEditorDays> editorDaysProvider, Provider<ActivityInstanceFactory> activityFactoryProvider, Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<SelectionHelper> selectionHelperProvider, Provider<ActivityInstanceReader> activityReaderProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<ActivityListItemInteractor> listItemFactoryProvider, Provider<GroupedActivitiesInteractor> groupedActivitiesProvider)
  {
    // Each call builds a new injector with nothing cached, so two create calls with the same
    // providers give two independent injectors that still share those providers.
    return new WorkoutEditorMembersInjector(workoutPlanInteractorProvider, navigatorProvider, tooltipManagerProvider, resourceProvider, modifyModePresenterProvider, syncEventBusProvider, analyticsLoggerProvider, editorEventsProvider, activityMapperHolderProvider, editorDaysProvider, activityFactoryProvider, activityRepositoryProvider, selectionHelperProvider, activityReaderProvider, workoutInteractorProvider, listItemFactoryProvider, groupedActivitiesProvider);
  }
  
  /**
   * Because it implements MembersInjector, one instance can fill any number of presenters, one
   * call each.
   */
  @Override
  public final void injectMembers(WorkoutEditorPresenter presenter)
  {
    // A null presenter is rejected before any provider is touched, so no get() call runs for it.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, with no setters, so each target must be visible from this
    // package; the target names again differ from the types: model takes a WorkoutPlanInteractor,
    // tooltipPresenter a TooltipManager, resourceRetriever a ResourceProvider and daysInteractor a
    // WorkoutEditorDays.
    presenter.model = this.workoutPlanInteractorProvider.get();
    presenter.navigator = this.navigatorProvider.get();
    presenter.tooltipPresenter = this.tooltipManagerProvider.get();
    presenter.resourceRetriever = this.resourceProvider.get();
    presenter.modifyModePresenter = this.modifyModePresenterProvider.get();
    presenter.syncEventBus = this.syncEventBusProvider.get();
    presenter.analyticsLogger = this.analyticsLoggerProvider.get();
    presenter.workoutEditorEvents = this.editorEventsProvider.get();
    presenter.activityMapperHolder = this.activityMapperHolderProvider.get();
    presenter.daysInteractor = this.editorDaysProvider.get();
    // Providers are called one by one in the listed order; if any get() throws, fields assigned
    // earlier keep their new values and later ones are left untouched.
    presenter.activityFactory = this.activityFactoryProvider.get();
    // Presenter field names differ from the injected types here. activityDataMapper receives an
    // ActivityInstanceRepository, selectionLinkableValidator a SelectionHelper,
    // activityInfoDataMapper a WorkoutInteractor, linkInteractor an ActivityListItemInteractor and
    // retrieveInteractor a GroupedActivitiesInteractor.
    presenter.activityDataMapper = this.activityRepositoryProvider.get();
    presenter.selectionLinkableValidator = this.selectionHelperProvider.get();
    presenter.activityInstanceReader = this.activityReaderProvider.get();
    presenter.activityInfoDataMapper = this.workoutInteractorProvider.get();
    presenter.linkInteractor = this.listItemFactoryProvider.get();
    // This last assignment completes the presenter; WorkoutEditorProvider in this package hands
    // the presenter out only after this method returns.
    presenter.retrieveInteractor = this.groupedActivitiesProvider.get();
  }
}
