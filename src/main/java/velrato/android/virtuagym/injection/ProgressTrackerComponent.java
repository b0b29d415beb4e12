/*
 * Builds the object graph for the progress tracker screens and fills the four fragment types that
 * ProgressTrackerInjector serves. initialize creates a long chain of providers and members
 * injectors, and each create call takes providers that were assigned earlier. Outside objects
 * arrive two ways: anonymous Factory classes that forward to AppComponent getters and throw
 * NullPointerException on a null result, and module factories given builder.progressTrackerModule.
 * Three providers are wrapped in ScopedProvider, so each hands out one shared instance within this
 * component; the rest are passed on as created. The caller fills a Builder's public fields and
 * passes it to the constructor, which runs initialize once, before any inject call.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.ObjectFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryMembersInjector;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubFeaturesMembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.providers.ActivityFactory;
import velrato.android.common.structure.providers.ApplicationContextFactory;
import velrato.android.common.structure.providers.ContextModule;
import velrato.android.common.structure.providers.FragmentActivityFactory;
import velrato.android.common.structure.providers.ProgressTrackerListFactory;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricListHolderFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelectionStateFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolver;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolverFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolverMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.selection.BodyMetricSelection;
import velrato.android.common.structure.presentation.progresstracker.selection.BodyMetricSelectionFactory;
import velrato.android.common.structure.presentation.progresstracker.selection.BodyMetricSelectionMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProvider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProviderFactory;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProviderMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;
import velrato.android.common.structure.presentation.progresstracker.formatting.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DurationAxisFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DurationAxisFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DurationAxisFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenterFactory;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenterInjector;
import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenterFactory;
import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenterInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.sync.SyncFragment;
import velrato.android.common.structure.presentation.widget.sync.SyncFragmentMembersInjector;
import velrato.android.virtuagym.di.module.EmptyModule;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLoggerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleInjector;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.NeoHealthPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.NeoHealthPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.NeoHealthPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapper;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.NeoHealthPresenterSingletonFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2.ProgressTrackerPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2.ProgressTrackerPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionChartMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.ChartMapperInjectorHolder;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionChartMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactoryProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.SummaryFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.SummaryFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;

/**
 * Every field except bodyCompositionStateHolder is assigned only inside initialize, so all of them
 * stay null until the constructor returns.
 */
public final class ProgressTrackerComponent implements ProgressTrackerInjector {
  /**
   * Fragment injectors: each inject method calls exactly one of these, and each is created after
   * every provider it captures has been assigned.
   */
  private MembersInjector<BodyCompositionFragment> bodyCompositionFragmentMembersInjector;
  
  private MembersInjector<ProgressTrackerFragment> progressTrackerFragmentMembersInjector;
  
  private MembersInjector<ProgressGraphFragment> progressGraphFragmentMembersInjector;
  
  private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;
  
  /**
   * Not scoped here: the same Provider object reaches SyncFragmentMembersInjector and
   * BodyCompositionPresenterMembersInjector, so whether both get one SyncEventBus depends on what
   * the SyncEventBusFactory provider returns per get().
   */
  private Provider<SyncEventBus> syncEventBusProvider;
  
  /**
   * One injector object serves SyncFragment, BaseProgressTrackerFragment, ProgressTrackerGraphView
   * and ProgressTrackerListFragment; three other fields only hold it under a different generic
   * type.
   */
  private MembersInjector<SyncFragment> syncFragmentMembersInjector;
  
  private MembersInjector<BaseProgressTrackerFragment> baseProgressTrackerFragmentMembersInjector;
  
  /**
   * Supplies Edition through AppComponent.getEdition(); it is read by the tracker adapter
   * injector, UserProfileFactory, the timeframe presenter injector and the BodyMetricSelection
   * injector.
   */
  private Provider<Edition> getDomainFactoryProvider;
  
  /**
   * AccentColor from AppComponent, with four readers: the tracker adapter injector, the
   * BodyMetricDialogFactory injector, the presenter2 ProgressTrackerPresenterFactory and the graph
   * fragment injector.
   */
  private Provider<AccentColor> getSettingsProvider;
  
  private MembersInjector<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterMembersInjector;
  
  private Provider<BodyMetricTrackerAdapter> provideListAdapterProvider;
  
  private Provider<BodyMetricSelectorAdapter> provideListViewAdapterProvider;
  
  /**
   * Scoped module Context: it is created once and reused by the dialog factory, TimeFrameProvider
   * and ChartColorProvider injectors.
   */
  private Provider<Context> provideApplicationContextProvider;
  
  /**
   * Forwards to AppComponent.getDatabase() on every get(); the BodyMetricsDatabase,
   * BodyMetricsQuery and definition loader injectors read it.
   */
  private Provider<SQLiteDatabase> getDatabaseProvider;
  
  private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;
  
  /**
   * BodyMetricDefinitionStorage provider, read by the unit converter, mapper, metric factory,
   * selected-metric resolver, metrics loader and both chart mappers, so it is assigned ahead of
   * all of them.
   */
  private Provider<BodyMetricDefinitionStorage> provideBodyMetricRepositoryProvider;
  
  /**
   * Supplies UnitSystem, and the next field supplies MeasurementSystem;
   * UnitConverter_MembersInjector is the only reader of either.
   */
  private Provider<UnitSystem> getActivityRepositoryProvider;
  
  private Provider<MeasurementSystem> getWorkoutRepositoryProvider;
  
  private MembersInjector<UnitConverter> bodyMetricManagerMembersInjector;
  
  /**
   * UnitConverter provider: nine create calls take it, from the mapper and dialog factory through
   * to both chart mappers.
   */
  private Provider<UnitConverter> provideBodyMetricManagerProvider;
  
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  
  private Provider<BodyMetricMapper> provideBodyMetricMapperProvider;
  
  private Provider<ResourceProvider> getViewComponentFactoryProvider;
  
  /**
   * UserProfile provider; nine later create calls read it, so it has to be assigned before the
   * first of them, the BodyMetricsDatabase injector.
   */
  private Provider<UserProfile> provideUserSettingsProvider;
  
  private MembersInjector<BodyMetricsDatabase> bodyMetricsDatabaseMembersInjector;
  
  /**
   * BodyMetricsDatabase provider, read by the dialog factory injector, both common-package
   * ProgressTrackerPresenter injectors and the BodyMetricSelection injector.
   */
  private Provider<BodyMetricsDatabase> provideProgressDataRepositoryProvider;
  
  /**
   * Shared base-type injector: it becomes the supertype step of the
   * NeoHealthOnyxBodyMetricDialogFactory injector and is also wrapped by
   * BodyMetricDialogFactoryFactory, so both dialog providers fill BodyMetricDialogFactory members
   * from the same inputs.
   */
  private MembersInjector<BodyMetricDialogFactory> progressTrackerDialogFactoryMembersInjector;
  
  private Provider<FragmentActivity> provideFragmentActivityProvider;
  
  private MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> neoHealthOnyxBodyMetricDialogFactoryMembersInjector;
  
  private Provider<NeoHealthOnyxBodyMetricDialogFactory> provideVelratoBodyMetricProvider;
  
  /**
   * There are three Context providers. This one forwards to AppComponent.getContext() for
   * analytics and club features. getApplicationContextProvider forwards to getApplicationContext()
   * for ContactLauncher. provideApplicationContextProvider comes from the module and is scoped.
   */
  private Provider<Context> getAppContextProvider;
  
  private Provider<AnalyticsLogger> provideMixpanelManagerProvider;
  
  private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;
  
  /**
   * ClubFeatures provider, read by the presenter2 injector and the OnyxScale injector.
   */
  private Provider<ClubFeatures> provideClubSessionProvider;
  
  private Provider<Activity> provideActivityProvider;
  
  private Provider<Context> getApplicationContextProvider;
  
  private MembersInjector<ContactLauncher> contactLauncherMembersInjector;
  
  private Provider<ContactLauncher> provideDialogFactoryProvider;
  
  private MembersInjector<Navigator> navigatorMembersInjector;
  
  private Provider<Navigator> provideHomeControllerProvider;
  
  private MembersInjector<ProgressTrackerPresenter> progressTrackerPresenterMembersInjector;
  
  private Provider<BodyMetricDialogFactory> bodyMetricDialogFactoryProvider;
  
  private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;
  
  private Provider<BodyMetricFactory> provideBodyMetricModelProvider;
  
  private MembersInjector<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderMembersInjector;
  
  private Provider<BodyMetricDefinitionLoader> provideBodyMetricSaverProvider;
  
  private MembersInjector<SelectedMetricResolver> selectedMetricResolverMembersInjector;
  
  /**
   * Scoped SelectedMetricResolver provider despite its name; it holds the only resolver instance
   * handed out by this component.
   */
  private Provider<SelectedMetricResolver> provideProgressChartProvider;
  
  /**
   * Typed as a MembersInjector for the common presenter package's ProgressTrackerPresenter,
   * although a class named ProgressTrackerPresenterFactory builds it; it becomes the supertype
   * step of the NeoHealthPresenter injector.
   */
  private MembersInjector<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> baseBodyMetricPresenterMembersInjector;
  
  private Provider<PackageManager> getPackageManagerProvider;
  
  private MembersInjector<OnyxScale> onyxScaleMembersInjector;
  
  private Provider<OnyxScale> provideOnyxModelProvider;
  
  private MembersInjector<NeoHealthPresenter> neoHealthPresenterMembersInjector;
  
  private Provider<NeoHealthPresenter> provideVelratoSyncPresenterProvider;
  
  private Provider<PrimaryColor> getSyncRepositoryProvider;
  
  private Provider<ProgressTrackerPresenter> provideProgressTrackerModelPresenterProvider;
  
  private MembersInjector<ProgressTrackerGraphView> progressTrackerGraphViewMembersInjector;
  
  private MembersInjector<BodyMetricsQuery> bodyMetricsQueryMembersInjector;
  
  private Provider<BodyMetricsQuery> provideBodyCompositionModelProvider;
  
  private MembersInjector<TimeFrameProvider> timeFrameProviderMembersInjector;
  
  private Provider<TimeFrameProvider> provideTimeFrameProvider;
  
  /**
   * TimeFrameSelector provider, built by ProgressTrackerListFactory from the module and the
   * TimeFrameProvider.
   */
  private Provider<TimeFrameSelector> provideStartupPresenterProvider;
  
  private MembersInjector<velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter> graphDataModelMembersInjector;
  
  /**
   * Provider for the timeframe-package ProgressTrackerPresenter; the GraphPresenter injector is
   * its only reader.
   */
  private Provider<velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter> provideWeighInModelProvider;
  
  private MembersInjector<DurationFormatter> durationFormatterMembersInjector;
  
  private Provider<DurationFormatter> provideFormatterProvider;
  
  private MembersInjector<BodyMetricLabelFormatter> bodyMetricLabelFormatterMembersInjector;
  
  private Provider<BodyMetricLabelFormatter> provideViewHelperProvider;
  
  private MembersInjector<DurationAxisFormatter> graphDurationFormatterMembersInjector;
  
  /**
   * Axis and delta formatter providers both wrap injectors that take the same DurationFormatter
   * provider.
   */
  private Provider<DurationAxisFormatter> graphViewHelperProvider;
  
  private MembersInjector<DeltaFormatter> deltaFormatterMembersInjector;
  
  private Provider<DeltaFormatter> graphDeltaFormatterProvider;
  
  private MembersInjector<GraphPresenter> graphPresenterMembersInjector;
  
  private Provider<GraphPresenter> provideGraphModelProvider;
  
  private MembersInjector<ProgressTrackerListFragment> progressTrackerListFragmentMembersInjector;
  
  private MembersInjector<BodyMetricSelection> bodyMetricSelectionMembersInjector;
  
  private Provider<BodyMetricSelection> provideTargetWeightModelProvider;
  
  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;
  
  /**
   * Scoped, so every SummaryFragment injected through this component receives one shared
   * HistoryPresenter.
   */
  private Provider<HistoryPresenter> provideSummaryModelProvider;
  
  private MembersInjector<ProgressTrackerAdapter> progressTrackerAdapterMembersInjector;
  
  /**
   * ProgressTrackerAdapter provider, read only by the SummaryFragment injector.
   */
  private Provider<ProgressTrackerAdapter> provideSummaryViewHelperProvider;
  
  private MembersInjector<BodyMetricsLoader> bodyMetricsLoaderMembersInjector;
  
  private Provider<BodyMetricsLoader> provideBodyCompositionLoaderProvider;
  
  private MembersInjector<ChartColorProvider> chartColorProviderMembersInjector;
  
  /**
   * Holds the body composition chart mapper's injector and provider in place of two component
   * fields. It is created along with the component, filled near the end of initialize, and read
   * right after that to build the body composition presenter injector.
   */
  private final ChartMapperInjectorHolder bodyCompositionStateHolder = new ChartMapperInjectorHolder();
  
  private MembersInjector<MetricChartMapper> metricChartMapperMembersInjector;
  
  private Provider<MetricChartMapper> provideChartHelperProvider;
  
  private MembersInjector<BodyCompositionPresenter> bodyCompositionPresenterMembersInjector;
  
  private Provider<BodyCompositionPresenter> provideBodyCompositionPresenterProvider;
  
  /**
   * Public entry point that takes a filled Builder; construction continues in the private
   * constructor, which runs initialize.
   */
  public ProgressTrackerComponent(Builder builder, byte unused) {
    this(builder);
  }
  
  private ProgressTrackerComponent(Builder builder) {  
    // Only checked when assertions are enabled. Without them, a null builder first fails with
    // NullPointerException when initialize builds the Edition factory, whose field initializer
    // reads builder.appComponent.
    assert builder != null;
    this.initialize(builder);
  }
  
  /**
   * Returns an empty Builder. The caller must set appComponent and progressTrackerModule before
   * passing it to the constructor, because initialize reads both.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Builds every provider and injector in dependency order. Each create call receives the provider
   * objects held at that moment, so a field read before its assignment would be passed on as null.
   * For example, UserProfileFactory needs the Edition and ResourceProvider factories, both
   * assigned above it, and the database injector that follows needs the profile provider.
   */
  private void initialize(final Builder builder) {  
    // noOp injects nothing, so no SyncEventBus members are set here. The cast through raw
    // MembersInjector only changes the static type; generics are erased, so nothing is checked at
    // runtime.
    this.syncEventBusProvider = SyncEventBusFactory.create((MembersInjector<SyncEventBus>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
    // SyncFragment's Fragment-level members get the same no-op; only syncEventBusProvider is
    // supplied.
    this.syncFragmentMembersInjector = SyncFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        syncEventBusProvider);
    // Reuses the SyncFragment injector object for BaseProgressTrackerFragment. The raw cast is
    // unchecked, so a type mismatch between the two would only show up as a ClassCastException
    // when injection runs.
    this.baseProgressTrackerFragmentMembersInjector = (MembersInjector<BaseProgressTrackerFragment>) (MembersInjector) syncFragmentMembersInjector;
    // Each get() calls AppComponent.getEdition() again, with no caching here. A null result
    // becomes a NullPointerException with the message below instead of a null passed to consumers.
    this.getDomainFactoryProvider = new Factory<Edition>() {
      // Copied from the builder when this factory is built, so changing builder.appComponent
      // afterwards has no effect. If the copied value is null, get() throws NullPointerException
      // from the call itself rather than with the explicit message.
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public Edition get() {
        Edition provided = appComponent.getEdition();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Supplies the AccentColor returned by AppComponent.getAccentColor(). Go by the type, not the
    // field name.
    this.getSettingsProvider = new Factory<AccentColor>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public AccentColor get() {
        // Same null rule as the Edition factory: a null AccentColor throws before it can reach any
        // of the four readers.
        AccentColor provided = appComponent.getAccentColor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // BodyMetricTrackerAdapter's supertype step is a no-op; it is given the Edition and
    // AccentColor providers.
    this.bodyMetricTrackerAdapterMembersInjector = BodyMetricTrackerAdapterMembersInjector.create((MembersInjector) dagger.internal.MembersInjectors.noOp(),
        getDomainFactoryProvider, getSettingsProvider);
    // ProgressTrackerFragment's injector reads this provider as one of its two adapter sources.
    this.provideListAdapterProvider = BodyMetricTrackerAdapterFactory.create(bodyMetricTrackerAdapterMembersInjector);
    // BodyMetricSelectorAdapter takes no dependencies from this component; its injector is a
    // no-op.
    this.provideListViewAdapterProvider = BodyMetricSelectorAdapterFactory.create((MembersInjector<BodyMetricSelectorAdapter>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
    // ScopedProvider caches the first Context that ApplicationContextFactory returns, so every
    // later get() returns that same object.
    this.provideApplicationContextProvider = dagger.internal.ScopedProvider.create(ApplicationContextFactory.create(builder.progressTrackerModule));
    // Unlike the scoped module Context, the database is fetched from AppComponent.getDatabase() on
    // every get().
    this.getDatabaseProvider = new Factory<SQLiteDatabase>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public SQLiteDatabase get() {
        SQLiteDatabase provided = appComponent.getDatabase();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // SqlHelpers-level members are left untouched. The mapper factory comes from its own create()
    // call; the definition loader below makes a second call.
    this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create((MembersInjector<SqlHelpers>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        BodyMetricDefinitionMapperFactory.create());
    this.provideBodyMetricRepositoryProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
    // Supplies the UnitSystem returned by AppComponent.getUnitSystem(). Go by the type,
    // not the field name.
    this.getActivityRepositoryProvider = new Factory<UnitSystem>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public UnitSystem get() {
        UnitSystem provided = appComponent.getUnitSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Supplies the MeasurementSystem returned by AppComponent.getMeasurementSystem().
    this.getWorkoutRepositoryProvider = new Factory<MeasurementSystem>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public MeasurementSystem get() {
        MeasurementSystem provided = appComponent.getMeasurementSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // UnitConverter takes both unit settings, three converter factories and the definition
    // storage, so the storage provider must already be assigned.
    this.bodyMetricManagerMembersInjector = UnitConverter_MembersInjector.create(getActivityRepositoryProvider, getWorkoutRepositoryProvider,
        WeightConverterFactory.create(),
        InchConverterFactory.create(),
        MilesConverterFactory.create(), provideBodyMetricRepositoryProvider);
    this.provideBodyMetricManagerProvider = UnitConverter_Factory.create(bodyMetricManagerMembersInjector);
    // DataHelper-level members get nothing. The mapper needs the definition storage and the
    // converter, so it comes after both.
    this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create((MembersInjector<DataHelper>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), provideBodyMetricRepositoryProvider,
        provideBodyMetricManagerProvider);
    this.provideBodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    // Supplies the ResourceProvider returned by AppComponent.getResourceProvider(). Time
    // frames, duration formatting, the user profile, the Onyx scale and the body composition
    // presenter all take this provider.
    this.getViewComponentFactoryProvider = new Factory<ResourceProvider>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public ResourceProvider get() {
        ResourceProvider provided = appComponent.getResourceProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // UserProfile depends only on Edition and ResourceProvider, which lets it come before the
    // database injectors that need it.
    this.provideUserSettingsProvider = UserProfileFactory.create(getDomainFactoryProvider, getViewComponentFactoryProvider);
    // BodyMetricsDatabase combines the SQLiteDatabase with the mapper and profile; its SqlHelpers
    // supertype step is a no-op.
    this.bodyMetricsDatabaseMembersInjector = BodyMetricsDatabaseMembersInjector.create((MembersInjector<SqlHelpers>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        getDatabaseProvider, provideBodyMetricMapperProvider, provideUserSettingsProvider);
    this.provideProgressDataRepositoryProvider = BodyMetricsDatabaseFactory.create(bodyMetricsDatabaseMembersInjector);
    // The dialog factory injector uses the module's scoped Context, not either of the AppComponent
    // Contexts.
    this.progressTrackerDialogFactoryMembersInjector = BodyMetricDialogFactoryMembersInjector.create(provideApplicationContextProvider, getSettingsProvider, provideProgressDataRepositoryProvider, provideBodyMetricManagerProvider);
    // Not scoped: each get() goes through FragmentActivityFactory with the module.
    this.provideFragmentActivityProvider = FragmentActivityFactory.create(builder.progressTrackerModule);
    // Runs the BodyMetricDialogFactory injector as the supertype step, then adds the
    // FragmentActivity.
    this.neoHealthOnyxBodyMetricDialogFactoryMembersInjector = NeoHealthOnyxBodyMetricDialogFactoryMembersInjector.create(progressTrackerDialogFactoryMembersInjector, provideFragmentActivityProvider);
    this.provideVelratoBodyMetricProvider = NeoHealthOnyxBodyMetricDialogFactoryProvider.create(neoHealthOnyxBodyMetricDialogFactoryMembersInjector);
    this.getAppContextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public Context get() {
        Context provided = appComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // AnalyticsLogger is built on AppComponent.getContext(), the same Context source that
    // ClubFeatures uses below.
    this.provideMixpanelManagerProvider = AnalyticsLoggerFactory.create(getAppContextProvider);
    this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(getAppContextProvider);
    this.provideClubSessionProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
    // Activity from the module; the Navigator injector is its only reader.
    this.provideActivityProvider = ActivityFactory.create(builder.progressTrackerModule);
    this.getApplicationContextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public Context get() {
        Context provided = appComponent.getApplicationContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ContactLauncher uses AppComponent.getApplicationContext(), a different getter from the
    // getContext() used above.
    this.contactLauncherMembersInjector = ContactLauncherMembersInjector.create(getApplicationContextProvider);
    this.provideDialogFactoryProvider = ContactLauncherFactory.create(contactLauncherMembersInjector);
    // Navigator needs the Activity, the profile and ContactLauncher, so it is built after all
    // three.
    this.navigatorMembersInjector = NavigatorMembersInjector.create(provideActivityProvider, provideUserSettingsProvider, provideDialogFactoryProvider);
    this.provideHomeControllerProvider = NavigatorFactory.create(navigatorMembersInjector);
    // Presenter2 ProgressTrackerPresenter: its BaseProgressTrackerPresenter step is a no-op, and
    // the rest comes from the onyx dialog factory, analytics, club features, navigator and profile
    // providers.
    this.progressTrackerPresenterMembersInjector = ProgressTrackerPresenterMembersInjector.create((MembersInjector<BaseProgressTrackerPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        provideVelratoBodyMetricProvider, provideMixpanelManagerProvider, provideClubSessionProvider, provideHomeControllerProvider, provideUserSettingsProvider);
    // A second provider over the same dialog factory injector, typed for plain
    // BodyMetricDialogFactory; the presenter2 factory takes it.
    this.bodyMetricDialogFactoryProvider = BodyMetricDialogFactoryFactory.create(progressTrackerDialogFactoryMembersInjector);
    // BodyMetricFactory takes the converter, profile and definition storage.
    this.bodyMetricFactoryMembersInjector = BodyMetricFactory_MembersInjector.create(provideBodyMetricManagerProvider, provideUserSettingsProvider, provideBodyMetricRepositoryProvider);
    this.provideBodyMetricModelProvider = BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
    // The definition loader reads the SQLiteDatabase directly and gets a mapper factory from a
    // second create() call.
    this.bodyMetricDefinitionLoaderMembersInjector = BodyMetricDefinitionLoaderMembersInjector.create(getDatabaseProvider,
        BodyMetricDefinitionMapperFactory.create());
    this.provideBodyMetricSaverProvider = BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionLoaderMembersInjector);
    // The resolver combines the loader, storage and profile; it must exist before the
    // ScopedProvider wraps its factory.
    this.selectedMetricResolverMembersInjector = SelectedMetricResolverMembersInjector.create(provideBodyMetricSaverProvider, provideBodyMetricRepositoryProvider, provideUserSettingsProvider);
    // The SelectedMetricResolver provider is shared by the base presenter, velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter and
    // BodyMetricSelection, so all three draw from this one provider.
    this.provideProgressChartProvider = dagger.internal.ScopedProvider.create(SelectedMetricResolverFactory.create(selectedMetricResolverMembersInjector));
    // Assembles the common presenter's injector from the database, metric factory, loader, shared
    // resolver, a MetricSelectionStateFactory.create() result and the profile.
    this.baseBodyMetricPresenterMembersInjector = velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenterFactory.create(provideProgressDataRepositoryProvider, provideBodyMetricModelProvider, provideBodyMetricSaverProvider, provideProgressChartProvider,
        MetricSelectionStateFactory.create(), provideUserSettingsProvider);
    // PackageManager from AppComponent; the OnyxScale injector is its only reader.
    this.getPackageManagerProvider = new Factory<PackageManager>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public PackageManager get() {
        PackageManager provided = appComponent.getPackageManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The NeoHealthConnection supertype step is a no-op; OnyxScale gets club features, the
    // PackageManager, profile and resources.
    this.onyxScaleMembersInjector = OnyxScaleInjector.create((MembersInjector<NeoHealthConnection>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        provideClubSessionProvider, getPackageManagerProvider, provideUserSettingsProvider, getViewComponentFactoryProvider);
    this.provideOnyxModelProvider = OnyxScaleFactory.create(onyxScaleMembersInjector);
    // NeoHealthPresenter runs the common presenter injector as its supertype step and then adds
    // the OnyxScale provider.
    this.neoHealthPresenterMembersInjector = NeoHealthPresenterMembersInjector.create(baseBodyMetricPresenterMembersInjector, provideOnyxModelProvider);
    this.provideVelratoSyncPresenterProvider = NeoHealthPresenterFactory.create(neoHealthPresenterMembersInjector);
    // Supplies the PrimaryColor returned by AppComponent.getPrimaryColor(). Only the progress
    // tracker presenter factory takes it.
    this.getSyncRepositoryProvider = new Factory<PrimaryColor>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public PrimaryColor get() {
        PrimaryColor provided = appComponent.getPrimaryColor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The presenter2 provider needs its injector, the plain dialog factory provider, the
    // converter, the NeoHealthPresenter provider and both colors, so it follows all of them.
    this.provideProgressTrackerModelPresenterProvider = ProgressTrackerPresenterFactory.create(progressTrackerPresenterMembersInjector, bodyMetricDialogFactoryProvider, provideBodyMetricManagerProvider, provideVelratoSyncPresenterProvider, getSyncRepositoryProvider, getSettingsProvider);
    // ProgressTrackerFragment starts with the sync injector under its BaseProgressTrackerFragment
    // alias, then gets two adapters, the presenter2 provider and a TooltipManagerFactory.create()
    // result.
    this.progressTrackerFragmentMembersInjector = ProgressTrackerFragmentMembersInjector.create(baseProgressTrackerFragmentMembersInjector, provideListAdapterProvider, provideListViewAdapterProvider, provideProgressTrackerModelPresenterProvider,
        TooltipManagerFactory.create());
    // Another alias of the SyncFragment injector, retyped for ProgressTrackerGraphView so that
    // ProgressGraphFragment's injector can take it as its supertype step.
    this.progressTrackerGraphViewMembersInjector = (MembersInjector<ProgressTrackerGraphView>) (MembersInjector) syncFragmentMembersInjector;
    // BodyMetricsQuery takes the same three providers as BodyMetricsDatabase, but its DbBase
    // supertype step does nothing.
    this.bodyMetricsQueryMembersInjector = BodyMetricsQueryMembersInjector.create((MembersInjector<DbBase>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        getDatabaseProvider, provideBodyMetricMapperProvider, provideUserSettingsProvider);
    this.provideBodyCompositionModelProvider = BodyMetricsQueryFactory.create(bodyMetricsQueryMembersInjector);
    // TimeFrameProvider takes the module's scoped Context and the ResourceProvider.
    this.timeFrameProviderMembersInjector = TimeFrameProviderMembersInjector.create(provideApplicationContextProvider, getViewComponentFactoryProvider);
    this.provideTimeFrameProvider = TimeFrameProviderFactory.create(timeFrameProviderMembersInjector);
    // The TimeFrameSelector comes from the module and the TimeFrameProvider; it feeds only the
    // timeframe presenter injector.
    this.provideStartupPresenterProvider = ProgressTrackerListFactory.create(builder.progressTrackerModule, provideTimeFrameProvider);
    // velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter takes the query, mapper, database, converter, selected-metric resolver, time
    // frame selector and Edition. Every one of these must be assigned before this line.
    this.graphDataModelMembersInjector = velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenterMembersInjector.create(provideBodyCompositionModelProvider, provideBodyMetricMapperProvider, provideProgressDataRepositoryProvider, provideBodyMetricManagerProvider, provideProgressChartProvider, provideStartupPresenterProvider, getDomainFactoryProvider);
    this.provideWeighInModelProvider = velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenterFactory.create(graphDataModelMembersInjector);
    // DurationFormatter gets an ObjectFactory.create() result plus resources; three formatter
    // injectors below take its provider.
    this.durationFormatterMembersInjector = DurationFormatterMembersInjector.create(ObjectFactory.create(),
        getViewComponentFactoryProvider);
    this.provideFormatterProvider = DurationFormatterFactory.create(durationFormatterMembersInjector);
    // BodyMetricLabelFormatter pairs duration formatting with unit conversion; the graph
    // presenter, list adapter, metric chart mapper and body composition presenter all read its
    // provider.
    this.bodyMetricLabelFormatterMembersInjector = BodyMetricLabelFormatterMembersInjector.create(provideFormatterProvider, provideBodyMetricManagerProvider);
    this.provideViewHelperProvider = BodyMetricLabelFormatterFactory.create(bodyMetricLabelFormatterMembersInjector);
    // The axis and delta formatters each need only the DurationFormatter provider.
    this.graphDurationFormatterMembersInjector = DurationAxisFormatterInjector.create(provideFormatterProvider);
    this.graphViewHelperProvider = DurationAxisFormatterFactory.create(graphDurationFormatterMembersInjector);
    this.deltaFormatterMembersInjector = DeltaFormatterInjector.create(provideFormatterProvider);
    this.graphDeltaFormatterProvider = DeltaFormatterFactory.create(deltaFormatterMembersInjector);
    // GraphPresenter collects the timeframe presenter, the label, axis and delta formatters, and a
    // DateFormatterFactory.create() result; the list adapter makes its own
    // DateFormatterFactory.create() call.
    this.graphPresenterMembersInjector = GraphPresenterInjector.create(provideWeighInModelProvider, provideViewHelperProvider, graphViewHelperProvider, graphDeltaFormatterProvider,
        DateFormatterFactory.create());
    this.provideGraphModelProvider = GraphPresenterFactory.create(graphPresenterMembersInjector);
    // The graph fragment starts with the sync injector alias, then takes the GraphPresenter
    // provider and AccentColor.
    this.progressGraphFragmentMembersInjector = ProgressGraphFragmentMembersInjector.create(progressTrackerGraphViewMembersInjector, provideGraphModelProvider, getSettingsProvider);
    // Third alias of the SyncFragment injector, used as SummaryFragment's supertype step.
    this.progressTrackerListFragmentMembersInjector = (MembersInjector<ProgressTrackerListFragment>) (MembersInjector) syncFragmentMembersInjector;
    // BodyMetricSelection reads the query, the database, the shared resolver, a
    // MetricListHolderFactory.create() result and Edition.
    this.bodyMetricSelectionMembersInjector = BodyMetricSelectionMembersInjector.create(provideBodyCompositionModelProvider, provideProgressDataRepositoryProvider, provideProgressChartProvider,
        MetricListHolderFactory.create(), getDomainFactoryProvider);
    this.provideTargetWeightModelProvider = BodyMetricSelectionFactory.create(bodyMetricSelectionMembersInjector);
    this.historyPresenterMembersInjector = HistoryPresenterInjector.create(provideTargetWeightModelProvider);
    // Scoped: every SummaryFragment injected by this component receives the same HistoryPresenter,
    // created on the first get().
    this.provideSummaryModelProvider = dagger.internal.ScopedProvider.create(HistoryPresenterFactory.create(historyPresenterMembersInjector));
    // The RecyclerView.Adapter supertype step is a no-op; the adapter gets the label formatter and
    // a date formatter.
    this.progressTrackerAdapterMembersInjector = ProgressTrackerAdapterMembersInjector.create((MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        provideViewHelperProvider, DateFormatterFactory.create());
    this.provideSummaryViewHelperProvider = ProgressTrackerAdapterFactory.create(progressTrackerAdapterMembersInjector);
    // SummaryFragment: the sync alias runs first, then the scoped HistoryPresenter and the adapter
    // provider.
    this.summaryFragmentMembersInjector = SummaryFragmentMembersInjector.create(progressTrackerListFragmentMembersInjector, provideSummaryModelProvider, provideSummaryViewHelperProvider);
    // BodyMetricsLoader reads the query, the definition storage and the converter.
    this.bodyMetricsLoaderMembersInjector = BodyMetricsLoaderMembersInjector.create(provideBodyCompositionModelProvider, provideBodyMetricRepositoryProvider, provideBodyMetricManagerProvider);
    this.provideBodyCompositionLoaderProvider = BodyMetricsLoaderFactory.create(bodyMetricsLoaderMembersInjector);
    // ChartColorProvider gets only the module Context, and this injector is reused as the
    // supertype step of both chart mappers.
    this.chartColorProviderMembersInjector = ChartColorProviderMembersInjector.create(provideApplicationContextProvider);
    // Stored in bodyCompositionStateHolder instead of a field. The next line reads membersInjector
    // back, so this assignment must come first.
    bodyCompositionStateHolder.membersInjector = BodyCompositionChartMapperMembersInjector.create(chartColorProviderMembersInjector, provideBodyMetricManagerProvider, provideBodyMetricRepositoryProvider);
    // This provider is read below by the body composition presenter injector.
    bodyCompositionStateHolder.provider = BodyCompositionChartMapperFactory.create(bodyCompositionStateHolder.membersInjector);
    // MetricChartMapper adds the label formatter to the same color, storage and converter inputs.
    this.metricChartMapperMembersInjector = MetricChartMapperMembersInjector.create(chartColorProviderMembersInjector, provideBodyMetricRepositoryProvider, provideViewHelperProvider, provideBodyMetricManagerProvider);
    this.provideChartHelperProvider = MetricChartMapperFactory.create(metricChartMapperMembersInjector);
    // The body composition presenter takes the loader, both chart mappers, the label formatter, a
    // NeoHealthPresenterSingletonFactory.create() result, OnyxScale, resources, profile and the
    // sync bus.
    this.bodyCompositionPresenterMembersInjector = BodyCompositionPresenterMembersInjector.create(provideBodyCompositionLoaderProvider, bodyCompositionStateHolder.provider, provideChartHelperProvider, provideViewHelperProvider,
        NeoHealthPresenterSingletonFactory.create(), provideOnyxModelProvider, getViewComponentFactoryProvider, provideUserSettingsProvider, syncEventBusProvider);
    this.provideBodyCompositionPresenterProvider = BodyCompositionPresenterFactory.create(bodyCompositionPresenterMembersInjector);
    // Fragment-level members get nothing and only the body composition presenter provider is
    // added, so the sync injector plays no part for this fragment.
    this.bodyCompositionFragmentMembersInjector = BodyCompositionFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        provideBodyCompositionPresenterProvider);
  }
  
  @Override
  public void inject(BodyCompositionFragment bodyCompositionFragment) {  
    // Fills the fields of a fragment the caller already created; the injector itself was fixed
    // when initialize ran.
    bodyCompositionFragmentMembersInjector.injectMembers(bodyCompositionFragment);
  }
  
  @Override
  public void inject(ProgressTrackerFragment progressTrackerFragment) {  
    // Runs the chain whose first step is the shared sync injector, reached through its
    // BaseProgressTrackerFragment alias.
    progressTrackerFragmentMembersInjector.injectMembers(progressTrackerFragment);
  }
  
  @Override
  public void inject(ProgressGraphFragment progressGraphFragment) {  
    // Uses the graph fragment injector, whose first step is the ProgressTrackerGraphView alias of
    // the sync injector.
    progressGraphFragmentMembersInjector.injectMembers(progressGraphFragment);
  }
  
  @Override
  public void inject(SummaryFragment summaryFragment) {  
    // Uses the summary injector; repeated calls share the scoped HistoryPresenter.
    summaryFragmentMembersInjector.injectMembers(summaryFragment);
  }
  
  /**
   * Holder of the inputs. Its private constructor means outside code can get one only through
   * builder() and then sets the public fields directly.
   */
  public static final class Builder {
    /**
     * Read when each AppComponent-backed factory is built and copied into it at that point.
     */
    public AppComponent appComponent;
  
    /**
     * Passed as is to the ApplicationContext, FragmentActivity, Activity and ProgressTrackerList
     * factories.
     */
    public ContextModule progressTrackerModule;
  
    public EmptyModule virtuagymModule;
  
    private Builder() {  
    }
  }
}
