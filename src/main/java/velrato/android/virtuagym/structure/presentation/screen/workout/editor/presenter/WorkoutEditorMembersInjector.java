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
 * Sets seventeen fields of a WorkoutEditorPresenter, each from its own provider. Provider field
 * names do not match the types they hold (busProvider holds the GroupedActivitiesInteractor
 * provider), so match them by type, not by name.
 */
public final class WorkoutEditorMembersInjector
  implements MembersInjector<WorkoutEditorPresenter>
{
  private final Provider<GroupedActivitiesInteractor> busProvider;
  private final Provider<ActivityInstanceReader> dbProvider;
  private final Provider<Navigator> settingsProvider;
  private final Provider<ActivityListItemInteractor> listItemProvider;
  private final Provider<WorkoutEditorEvents> editorProvider;
  private final Provider<ActivityMapperHolder> dayProvider;
  private final Provider<WorkoutEditorDays> exerciseProvider;
  private final Provider<SyncEventBus> syncProvider;
  private final Provider<SelectionHelper> adapterProvider;
  private final Provider<TooltipManager> widgetProvider;
  private final Provider<WorkoutPlanInteractor> presenterProvider;
  private final Provider<ActivityInstanceFactory> modelProvider;
  private final Provider<WorkoutInteractor> eventProvider;
  private final Provider<AnalyticsLogger> apiProvider;
  private final Provider<ResourceProvider> colorProvider;
  private final Provider<ActivityInstanceRepository> databaseProvider;
  private final Provider<ModifyModePresenter> viewProvider;
  
  /**
   * Every parameter has a distinct Provider type, so a reordered call fails to compile rather than
   * wiring the wrong dependency.
   */
  private WorkoutEditorMembersInjector(Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider, Provider<Navigator> navigatorProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<ModifyModePresenter> modifyModePresenterProvider, Provider<SyncEventBus> syncEventBusProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<WorkoutEditorEvents> editorEventsProvider, Provider<ActivityMapperHolder> activityMapperHolderProvider, Provider<WorkoutEditorDays> editorDaysProvider, Provider<ActivityInstanceFactory> activityFactoryProvider, Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<SelectionHelper> selectionHelperProvider, Provider<ActivityInstanceReader> activityReaderProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<ActivityListItemInteractor> listItemFactoryProvider, Provider<GroupedActivitiesInteractor> groupedActivitiesProvider)
  {
    // These asserts are checked only with assertions enabled. Without them a null provider is
    // accepted here and only fails with a NullPointerException inside injectMembers.
    assert workoutPlanInteractorProvider != null;
    this.presenterProvider = workoutPlanInteractorProvider;
    assert navigatorProvider != null;
    this.settingsProvider = navigatorProvider;
    assert tooltipManagerProvider != null;
    this.widgetProvider = tooltipManagerProvider;
    assert resourceProvider != null;
    this.colorProvider = resourceProvider;
    assert modifyModePresenterProvider != null;
    this.viewProvider = modifyModePresenterProvider;
    assert syncEventBusProvider != null;
    this.syncProvider = syncEventBusProvider;
    assert analyticsLoggerProvider != null;
    this.apiProvider = analyticsLoggerProvider;
    assert editorEventsProvider != null;
    this.editorProvider = editorEventsProvider;
    assert activityMapperHolderProvider != null;
    this.dayProvider = activityMapperHolderProvider;
    assert editorDaysProvider != null;
    this.exerciseProvider = editorDaysProvider;
    assert activityFactoryProvider != null;
    this.modelProvider = activityFactoryProvider;
    assert activityRepositoryProvider != null;
    this.databaseProvider = activityRepositoryProvider;
    assert selectionHelperProvider != null;
    this.adapterProvider = selectionHelperProvider;
    assert activityReaderProvider != null;
    this.dbProvider = activityReaderProvider;
    assert workoutInteractorProvider != null;
    this.eventProvider = workoutInteractorProvider;
    assert listItemFactoryProvider != null;
    this.listItemProvider = listItemFactoryProvider;
    assert groupedActivitiesProvider != null;
    this.busProvider = groupedActivitiesProvider;
  }
  
  /**
   * Takes the same seventeen providers, in the same order, as the constructor.
   */
  public static MembersInjector<WorkoutEditorPresenter> create(Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider, Provider<Navigator> navigatorProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<ModifyModePresenter> modifyModePresenterProvider, Provider<SyncEventBus> syncEventBusProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<WorkoutEditorEvents> editorEventsProvider, Provider<ActivityMapperHolder> activityMapperHolderProvider, Provider<WorkoutEditorDays> editorDaysProvider, Provider<ActivityInstanceFactory> activityFactoryProvider, Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<SelectionHelper> selectionHelperProvider, Provider<ActivityInstanceReader> activityReaderProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<ActivityListItemInteractor> listItemFactoryProvider, Provider<GroupedActivitiesInteractor> groupedActivitiesProvider)
  {
    return new WorkoutEditorMembersInjector(workoutPlanInteractorProvider, navigatorProvider, tooltipManagerProvider, resourceProvider, modifyModePresenterProvider, syncEventBusProvider, analyticsLoggerProvider, editorEventsProvider, activityMapperHolderProvider, editorDaysProvider, activityFactoryProvider, activityRepositoryProvider, selectionHelperProvider, activityReaderProvider, workoutInteractorProvider, listItemFactoryProvider, groupedActivitiesProvider);
  }
  
  @Override
  public final void injectMembers(WorkoutEditorPresenter presenter)
  {
    // Rejecting null up front gives a clear message instead of a failure at the first field write.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injected presenter. If one throws, the fields above it are already
    // set and the rest stay unset. model receives a WorkoutPlanInteractor and tooltipPresenter a
    // TooltipManager.
    presenter.model = this.presenterProvider.get();
    presenter.navigator = this.settingsProvider.get();
    presenter.tooltipPresenter = this.widgetProvider.get();
    presenter.resourceRetriever = this.colorProvider.get();
    presenter.modifyModePresenter = this.viewProvider.get();
    presenter.syncEventBus = this.syncProvider.get();
    presenter.analyticsLogger = this.apiProvider.get();
    presenter.workoutEditorEvents = this.editorProvider.get();
    presenter.activityMapperHolder = this.dayProvider.get();
    presenter.daysInteractor = this.exerciseProvider.get();
    presenter.activityFactory = this.modelProvider.get();
    // Presenter field names differ from the injected types here. activityDataMapper receives an
    // ActivityInstanceRepository, selectionLinkableValidator a SelectionHelper,
    // activityInfoDataMapper a WorkoutInteractor, linkInteractor an ActivityListItemInteractor and
    // retrieveInteractor a GroupedActivitiesInteractor.
    presenter.activityDataMapper = this.databaseProvider.get();
    presenter.selectionLinkableValidator = this.adapterProvider.get();
    presenter.activityInstanceReader = this.dbProvider.get();
    presenter.activityInfoDataMapper = this.eventProvider.get();
    presenter.linkInteractor = this.listItemProvider.get();
    presenter.retrieveInteractor = this.busProvider.get();
  }
}
