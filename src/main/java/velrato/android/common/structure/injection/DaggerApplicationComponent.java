/*
 * Wires mappers, tables and insert, delete and save helpers into a dependency graph, and injects
 * fields into those helpers through the DatabaseInjector interface. The builder supplies one
 * AppComponent, which is the only object this class reads from outside. Small anonymous Factory
 * objects ask it for unit settings, the unit and measurement systems, the primary club sink, the
 * edition, the resource provider and the SQLite database. initialize chains those factories into
 * mappers, repositories and tables, each built from providers assigned earlier in the same method,
 * and stores the resulting members injectors in fields. Each inject overload passes its argument
 * to one stored injector, so build() must run with an AppComponent set before any injection.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.StoreDefinitionOperation_MembersInjector;
import velrato.android.common.structure.domain.db.achievementinstance.operation.StoreInstanceOperation_MembersInjector;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper_MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.StoreDefinitionOperation;
import velrato.android.common.structure.domain.db.achievementinstance.operation.StoreInstanceOperation;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunctionMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstanceMembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionSaver;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionSaverMembersInjector;
import velrato.android.common.structure.domain.db.banner.store.BannerInsert;
import velrato.android.common.structure.domain.db.banner.store.BannerInsertMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsert;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsertMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricDefinitionInsert;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricDefinitionInsertMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubQueryProvider;
import velrato.android.common.structure.domain.db.club.ClubQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.store.ClubInserter;
import velrato.android.common.structure.domain.db.club.store.ClubInserterMembersInjector;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderFactory;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderMembersInjector;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureWriter;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureWriterMembersInjector;
import velrato.android.common.structure.domain.db.fooddefinition.operation.FoodDefinitionWriter;
import velrato.android.common.structure.domain.db.fooddefinition.operation.FoodDefinitionWriterMembersInjector;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTableFactory;
import velrato.android.common.structure.domain.db.foodbarcode.operation.FoodBarcodeWriter;
import velrato.android.common.structure.domain.db.foodbarcode.operation.FoodBarcodeWriterMembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDb;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDbFactory;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDbMembersInjector;
import velrato.android.common.structure.domain.db.foodinstance.operation.FoodInstanceInsert;
import velrato.android.common.structure.domain.db.foodinstance.operation.FoodInstanceInsertMembersInjector;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanInsert;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanInsertMembersInjector;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTableFactory;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTableMembersInjector;
import velrato.android.common.structure.domain.db.foodportion.insert.FoodPortionInsert;
import velrato.android.common.structure.domain.db.foodportion.insert.FoodPortionInsertMembersInjector;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionInsert;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionInsertMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenSettingsWriter;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenSettingsWriterMembersInjector;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemInsert;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemInsertMembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbMembersInjector;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionSaveOperation;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionSaveInjector;
import velrato.android.common.structure.domain.db.plan.delete.PlanDeleter;
import velrato.android.common.structure.domain.db.plan.delete.PlanDeleterInjector;
import velrato.android.common.structure.domain.db.plan2.InsertPlanInstance;
import velrato.android.common.structure.domain.db.plan2.InsertPlanInstance_MembersInjector;
import velrato.android.common.structure.domain.db.profile2.ProfilePrefsWriter;
import velrato.android.common.structure.domain.db.profile2.ProfilePrefsWriterMembersInjector;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeInsert;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeInsertMembersInjector;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.club.ClubLoaderMembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementdefinition.MembersInjectorFactory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapperFactory;
import velrato.android.common.structure.domain.model.barcode.FoodBarcode;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMapperMembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.FeatureFactory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemFactory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.factory.ClubSettingsFactory;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.food.Food;
import velrato.android.common.structure.domain.model.food.FoodMapper;
import velrato.android.common.structure.domain.model.food.FoodMapperFactory;
import velrato.android.common.structure.domain.model.food.FoodMapperMembersInjector;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapperFactory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapperMembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapperFactory;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapperFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverterFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapperFactory;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.structure.domain.model.setting.SettingMapper;
import velrato.android.common.structure.domain.model.setting.SettingMapperFactory;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import javax.inject.Provider;

/**
 * Instances come only from ApplicationComponentBuilder.build(), because the constructor is
 * private. Every field below is assigned once, inside initialize, and none is reassigned
 * afterwards. Which dependencies an inject call supplies is therefore fixed when build() runs.
 */
public final class DaggerApplicationComponent implements DatabaseInjector {
  /**
   * The three unit providers are backed directly by AppComponent getters. This class does not
   * cache them, so the getter runs again on every get() call.
   */
  private Provider<SpeedUnit> speedUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnit> weightUnitProvider;
  /**
   * Injector and provider pairs like this one work together: the provider's factory is created
   * from the matching members injector, so objects it supplies are paired with that injector's
   * dependencies.
   */
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;
  private Provider<ActivityMapper> activityMapperProvider;
  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;
  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;
  private MembersInjector<PlanDefinitionSaveOperation> planDefinitionSaveMembersInjector;
  private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;
  private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;
  /**
   * unitSystemProvider and measurementSystemProvider are read only by the UnitConverter injector,
   * so only body metric mapping reaches these two AppComponent getters.
   */
  private Provider<UnitSystem> unitSystemProvider;
  private Provider<MeasurementSystem> measurementSystemProvider;
  private MembersInjector<UnitConverter> unitConverterMembersInjector;
  private Provider<UnitConverter> unitConverterProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<BodyMetricInsert> bodyMetricInsertMembersInjector;
  private MembersInjector<BodyMetricDefinitionInsert> bodyMetricDefinitionInsertMembersInjector;
  private Provider<UserModelMapper> userModelMapperProvider;
  private MembersInjector<ProfilePrefsWriter> profilePrefsWriterMembersInjector;
  private MembersInjector<InsertActivityInstance> insertActivityInstanceMembersInjector;
  private Provider<ClubFeatureMapper> clubFeatureMapperProvider;
  private MembersInjector<ClubMapper> clubMapperMembersInjector;
  private Provider<ClubMapper> clubMapperProvider;
  private MembersInjector<ClubInserter> clubInserterMembersInjector;
  private Provider<NavigationItemMapper> navigationItemMapperProvider;
  private MembersInjector<NavigationItemInsert> navigationItemInsertMembersInjector;
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<ActivityDefinitionSaver> activityDefinitionSaverMembersInjector;
  private MembersInjector<ClubFeatureHolder> clubFeatureHolderMembersInjector;
  private Provider<ClubFeatureHolder> clubFeatureHolderProvider;
  private MembersInjector<ClubQuery> clubQueryMembersInjector;
  private Provider<ClubQuery> clubQueryProvider;
  private Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider;
  private MembersInjector<HomeScreenHolder> homeScreenHolderMembersInjector;
  private Provider<HomeScreenHolder> homeScreenHolderProvider;
  /**
   * Backed by AppComponent; consumed only by the ClubLoader members injector.
   */
  private Provider<PrimaryClubSink> primaryClubSinkProvider;
  private MembersInjector<ClubLoader> clubLoaderMembersInjector;
  private Provider<BannerMapper> bannerMapperProvider;
  private MembersInjector<BannerInsert> bannerInsertMembersInjector;
  private MembersInjector<HomeScreenSettingsWriter> homeScreenSettingsWriterMembersInjector;
  private MembersInjector<ClubFeatureWriter> clubFeatureWriterMembersInjector;
  private MembersInjector<FoodInstanceMapper> foodInstanceMapperMembersInjector;
  private Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private MembersInjector<FoodInstanceInsert> foodInstanceInsertMembersInjector;
  private Provider<AchievementDefinitionCollection> achievementDefinitionCollectionProvider;
  private MembersInjector<StoreDefinitionOperation> storeDefinitionOperationMembersInjector;
  private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;
  private MembersInjector<StoreInstanceOperation> storeInstanceOperationMembersInjector;
  private Provider<FoodPlanMapper> foodPlanMapperProvider;
  private MembersInjector<FoodPlanInsert> foodPlanInsertMembersInjector;
  private MembersInjector<FoodPortionInsert> foodPortionInsertMembersInjector;
  private Provider<BarcodeMapper> barcodeMapperProvider;
  private MembersInjector<FoodBarcodeWriter> foodBarcodeWriterMembersInjector;
  private MembersInjector<FoodMapper> foodMapperMembersInjector;
  private Provider<FoodMapper> foodMapperProvider;
  private MembersInjector<FoodInstanceDb> foodInstanceDbMembersInjector;
  private Provider<FoodInstanceDb> foodInstanceDbProvider;
  private MembersInjector<FoodPortionTable> foodPortionTableMembersInjector;
  private Provider<FoodPortionTable> foodPortionTableProvider;
  private Provider<FoodBarcodeTable> foodBarcodeTableProvider;
  private MembersInjector<FoodDefinitionWriter> foodDefinitionWriterMembersInjector;
  private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;
  private Provider<ActivityDefinitionProvider> activityDefinitionProvider;
  /**
   * The edition and resource providers exist only to build domainProvider. Nothing else in this
   * class reads them.
   */
  private Provider<Edition> appStateProvider;
  private Provider<ResourceProvider> presentationProvider;
  /**
   * UserProfile provider; the WorkoutCalorieCalculator injector is its only consumer.
   */
  private Provider<UserProfile> domainProvider;
  private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;
  private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;
  private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;
  private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;
  private MembersInjector<DeleteActivityInstancesFunction>
      deleteActivityInstancesFunctionMembersInjector;
  /**
   * Backed by AppComponent.getDatabase(). Only the TrainingPlanDb injector uses it.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;
  private Provider<TrainingPlanDb> trainingPlanDbProvider;
  private MembersInjector<PlanDeleter> planDeleterMembersInjector;
  private MembersInjector<InsertPlanInstance> insertPlanInstanceMembersInjector;
  private MembersInjector<HeartRateSessionMapper> heartRateSessionMapperMembersInjector;
  private Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;
  private MembersInjector<HeartRateSessionInsert> heartRateSessionInsertMembersInjector;
  private Provider<SettingMapper> settingMapperProvider;
  /**
   * Final injector of the graph. It pairs a no-op InsertOperation injector for Setting with the
   * setting mapper provider.
   */
  private MembersInjector<CheckInBarcodeInsert> checkInBarcodeInsertMembersInjector;

  /**
   * Private, so the builder's null check on appComponent has always passed before this runs.
   */
  private DaggerApplicationComponent(ApplicationComponentBuilder builder) {
    // This only runs when assertions are enabled. build() always passes its own builder, so this
    // path cannot reach it with null.
    assert builder != null;
    // Every injector field is null until initialize returns, so any inject call made earlier would
    // fail.
    initialize(builder);
  }

  /**
   * The returned builder starts with no AppComponent; setAppComponent must be called before
   * build() or build() throws.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Assignment order matters: Java reads each provider field at the moment it is passed to a
   * create call. A field used before its own assignment would be handed over as null. For example,
   * activityMapperProvider is assigned on the next lines and then reused by the plan definition,
   * plan save, activity insert, activity repository and training plan wiring.
   */
  private void initialize(final ApplicationComponentBuilder builder) {
    // The appComponent field initializer copies builder.appComponent when this factory object is
    // created inside initialize. A later setAppComponent on the same builder therefore does not
    // affect a component that is already built. A null from the getter is reported by get(), not
    // by build().
    this.speedUnitProvider = new Factory<SpeedUnit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SpeedUnit get() {
        SpeedUnit speedUnit = appComponent.getSpeedUnit();
        if (speedUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return speedUnit;
      }
    };
    // Same capture and null rule as speedUnitProvider. Like it, this provider feeds only the
    // ActivityMapper injector.
    this.distanceUnitProvider = new Factory<DistanceUnit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DistanceUnit get() {
        DistanceUnit distanceUnit = appComponent.getDistanceUnit();
        if (distanceUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return distanceUnit;
      }
    };
    // Third unit provider. Together with speed and distance it gives ActivityMapper all three unit
    // settings from AppComponent.
    this.weightUnitProvider = new Factory<WeightUnit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WeightUnit get() {
        WeightUnit weightUnit = appComponent.getWeightUnit();
        if (weightUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return weightUnit;
      }
    };
    // The DataHelper injector passed first is a no-op, so only the three unit providers carry real
    // dependencies for ActivityMapper.
    this.activityMapperMembersInjector =
        ActivityMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            speedUnitProvider,
            distanceUnitProvider,
            weightUnitProvider);
    // This factory is given the injector above, so every ActivityMapper it supplies comes with
    // speed, distance and weight unit access. Consumers downstream therefore depend on those three
    // AppComponent getters.
    this.activityMapperProvider =
        ActivityMapperFactory.create(activityMapperMembersInjector);
    // Depends on activityMapperProvider, which is why this follows the ActivityMapper wiring
    // rather than preceding it.
    this.planDefinitionMapperMembersInjector =
        PlanDefinitionMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            activityMapperProvider);
    // Used by the PlanDefinitionSaveOperation and TrainingPlanDb injectors.
    this.planDefinitionMapperProvider =
        PlanDefinitionMapperFactory.create(
            planDefinitionMapperMembersInjector);
    // There is no provider for PlanDefinitionSaveOperation; the caller creates it and hands it to
    // inject(PlanDefinitionSaveOperation). The injector then fills in both mappers, and the
    // InsertOperation part is a no-op.
    this.planDefinitionSaveMembersInjector =
        PlanDefinitionSaveInjector.create(
            MembersInjectors.<InsertOperation<PlanDefinition>>noOp(),
            planDefinitionMapperProvider,
            activityMapperProvider);
    // BodyMetricDefinitionMapperFactory.create() is called here and again for
    // bodyMetricDefinitionInsertMembersInjector. Each call site passes the result of its own call.
    this.bodyMetricDefinitionStorageMembersInjector =
        BodyMetricDefinitionStorageMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            BodyMetricDefinitionMapperFactory.create());
    // One storage provider instance is shared by the UnitConverter and BodyMetricMapper injectors
    // below, so it must be assigned before both.
    this.bodyMetricDefinitionStorageProvider =
        BodyMetricDefinitionStorageFactory.create(
            bodyMetricDefinitionStorageMembersInjector);
    // Supplies the UnitSystem returned by getUnitSystem. The null check works as in the
    // factories above.
    this.unitSystemProvider = new Factory<UnitSystem>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UnitSystem get() {
        UnitSystem unitSystem = appComponent.getUnitSystem();
        if (unitSystem == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return unitSystem;
      }
    };
    // Supplies the MeasurementSystem returned by getMeasurementSystem. The null check works as in
    // the factories above.
    this.measurementSystemProvider = new Factory<MeasurementSystem>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MeasurementSystem get() {
        MeasurementSystem measurementSystem = appComponent.getMeasurementSystem();
        if (measurementSystem == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return measurementSystem;
      }
    };
    // Mixes two AppComponent-backed providers, three converter factories created inline and the
    // storage provider. This is why the unit and measurement system factories were defined just
    // above.
    this.unitConverterMembersInjector =
        UnitConverter_MembersInjector.create(
            unitSystemProvider,
            measurementSystemProvider,
            WeightConverterFactory.create(),
            InchConverterFactory.create(),
            MilesConverterFactory.create(),
            bodyMetricDefinitionStorageProvider);
    // Supplies converters wired with the injector above; only the BodyMetricMapper injector
    // consumes it.
    this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
    // The mapper receives the same storage provider that UnitConverter uses, plus the converter
    // provider itself.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapper_MembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            bodyMetricDefinitionStorageProvider,
            unitConverterProvider);
    // Trace for inject(BodyMetricInsert): bodyMetricInsertMembersInjector uses this provider. The
    // provider builds a mapper via its injector, which needs unitConverterProvider, which reaches
    // getUnitSystem and getMeasurementSystem. A null from either getter surfaces as a
    // NullPointerException during that chain.
    this.bodyMetricMapperProvider =
        BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    // BodyMetricInsert depends only on the body metric mapper; the InsertOperation injector for
    // BodyMetric does nothing.
    this.bodyMetricInsertMembersInjector =
        BodyMetricInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<BodyMetric>>noOp(),
            bodyMetricMapperProvider);
    // In this class's wiring, the BodyMetricDefinitionInsert path reaches no AppComponent getter,
    // unlike BodyMetricInsert.
    this.bodyMetricDefinitionInsertMembersInjector =
        BodyMetricDefinitionInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<BodyMetricDefinition>>noOp(),
            BodyMetricDefinitionMapperFactory.create());
    // UserModelMapperFactory receives a no-op injector for UserModelMapper itself, so no fields
    // of the mapper are filled in.
    this.userModelMapperProvider =
        UserModelMapperFactory.create(MembersInjectors.<UserModelMapper>noOp());
    // ProfilePrefsWriter receives only the user model mapper; the TransactionWrite part has a
    // no-op injector.
    this.profilePrefsWriterMembersInjector =
        ProfilePrefsWriterMembersInjector.create(
            MembersInjectors.<TransactionWrite>noOp(),
            userModelMapperProvider);
    // Reuses activityMapperProvider, so injecting an InsertActivityInstance depends on the speed,
    // distance and weight getters of AppComponent.
    this.insertActivityInstanceMembersInjector =
        InsertActivityInstanceMembersInjector.create(
            MembersInjectors.<InsertOperation<ExerciseEntry>>noOp(),
            activityMapperProvider);
    // Shared by three injectors: ClubMapper, ClubFeatureHolder and ClubFeatureWriter.
    this.clubFeatureMapperProvider =
        FeatureFactory.create(MembersInjectors.<ClubFeatureMapper>noOp());
    // The only real dependency of ClubMapper is the club feature mapper provider assigned just
    // above.
    this.clubMapperMembersInjector =
        ClubMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            clubFeatureMapperProvider);
    // Shared by the ClubInserter and ClubQuery injectors.
    this.clubMapperProvider =
        ClubMapperFactory.create(clubMapperMembersInjector);
    // ClubInserter gets the club mapper; its InsertOperation<Club> part has no injected members.
    this.clubInserterMembersInjector =
        ClubInserterMembersInjector.create(
            MembersInjectors.<InsertOperation<Club>>noOp(),
            clubMapperProvider);
    // Built with a no-op injector, so NavigationItemMapper instances receive no field injection
    // here.
    this.navigationItemMapperProvider =
        NavigationItemFactory.create(
            MembersInjectors.<NavigationItemMapper>noOp());
    // NavigationItemInsert depends only on the navigation item mapper.
    this.navigationItemInsertMembersInjector =
        NavigationItemInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<NavigationItem>>noOp(),
            navigationItemMapperProvider);
    // Shared by ActivityDefinitionSaver and ActivityDefinitionProvider, so it must precede both.
    this.activityDefinitionMapperProvider =
        ActivityDefinitionMapperFactory.create(
            MembersInjectors.<ActivityDefinitionMapper>noOp());
    // Like ProfilePrefsWriter, this pairs a no-op TransactionWrite injector with one mapper
    // provider.
    this.activityDefinitionSaverMembersInjector =
        ActivityDefinitionSaverMembersInjector.create(
            MembersInjectors.<TransactionWrite>noOp(),
            activityDefinitionMapperProvider);
    // Reuses clubFeatureMapperProvider rather than creating a second feature mapper factory.
    this.clubFeatureHolderMembersInjector =
        ClubFeatureHolderMembersInjector.create(clubFeatureMapperProvider);
    // Used only by ClubLoader's injector.
    this.clubFeatureHolderProvider =
        ClubFeatureHolderFactory.create(clubFeatureHolderMembersInjector);
    // Reuses clubMapperProvider, so clubs read through ClubQuery use the same mapper wiring as
    // ClubInserter.
    this.clubQueryMembersInjector = ClubQueryMembersInjector.create(clubMapperProvider);
    // Provider for ClubQuery; ClubLoader is its only consumer here.
    this.clubQueryProvider = ClubQueryProvider.create(clubQueryMembersInjector);
    // Shared by HomeScreenHolder and HomeScreenSettingsWriter.
    this.homeScreenSettingsMapperProvider =
        ClubSettingsFactory.create(MembersInjectors.<HomeScreenSettingsMapper>noOp());
    // HomeScreenHolder receives only the settings mapper provider.
    this.homeScreenHolderMembersInjector =
        HomeScreenHolderMembersInjector.create(homeScreenSettingsMapperProvider);
    // Used only by ClubLoader's injector.
    this.homeScreenHolderProvider =
        HomeScreenHolderFactory.create(homeScreenHolderMembersInjector);
    // Supplies the PrimaryClubSink returned by getPrimaryClubSink. The null check works as in the
    // factories above.
    this.primaryClubSinkProvider = new Factory<PrimaryClubSink>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PrimaryClubSink get() {
        PrimaryClubSink primaryClubSink = appComponent.getPrimaryClubSink();
        if (primaryClubSink == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return primaryClubSink;
      }
    };
    // All four providers must be assigned before this line; the primary club sink is the only one
    // that calls AppComponent.
    this.clubLoaderMembersInjector =
        ClubLoaderMembersInjector.create(
            clubFeatureHolderProvider,
            clubQueryProvider,
            homeScreenHolderProvider,
            primaryClubSinkProvider);
    // Built with a no-op injector, so BannerMapper gets no injected fields from this component.
    this.bannerMapperProvider =
        BannerMapperFactory.create(MembersInjectors.<BannerMapper>noOp());
    // BannerInsert pairs a no-op TransactionWrite injector with the banner mapper.
    this.bannerInsertMembersInjector =
        BannerInsertMembersInjector.create(
            MembersInjectors.<TransactionWrite>noOp(),
            bannerMapperProvider);
    // Writes club home screen settings, using the same mapper provider that HomeScreenHolder reads
    // with.
    this.homeScreenSettingsWriterMembersInjector =
        HomeScreenSettingsWriterMembersInjector.create(
            MembersInjectors.<InsertOperation<ClubInfo>>noOp(),
            homeScreenSettingsMapperProvider);
    // Uses the Club InsertOperation type like ClubInserter, but receives the feature mapper
    // instead of the club mapper.
    this.clubFeatureWriterMembersInjector =
        ClubFeatureWriterMembersInjector.create(
            MembersInjectors.<InsertOperation<Club>>noOp(),
            clubFeatureMapperProvider);
    // FoodPortionMapperFactory.create() appears four times in this method. Each injector
    // receives the result of its own call rather than a shared field.
    this.foodInstanceMapperMembersInjector =
        FoodInstanceMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            FoodPortionMapperFactory.create());
    // Shared by FoodInstanceInsert and FoodInstanceDb, so the food instance mapper wiring comes
    // before both.
    this.foodInstanceMapperProvider =
        FoodInstanceMapperFactory.create(foodInstanceMapperMembersInjector);
    // FoodInstanceInsert depends only on the food instance mapper provider.
    this.foodInstanceInsertMembersInjector =
        FoodInstanceInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<FoodInstance>>noOp(),
            foodInstanceMapperProvider);
    // Provider for the achievement definition collection, built with a no-op injector for the
    // collection itself.
    this.achievementDefinitionCollectionProvider =
        MembersInjectorFactory.create(
            MembersInjectors.<AchievementDefinitionCollection>noOp());
    // StoreDefinitionOperation gets the definition collection provider; the InsertOperation part
    // does nothing.
    this.storeDefinitionOperationMembersInjector =
        StoreDefinitionOperation_MembersInjector.create(
            MembersInjectors.<InsertOperation<AchievementDefinition>>noOp(),
            achievementDefinitionCollectionProvider);
    // Achievement instance mapper with no injected fields.
    this.achievementInstanceMapperProvider =
        AchievementInstanceMapperFactory.create(
            MembersInjectors.<AchievementInstanceMapper>noOp());
    // StoreInstanceOperation receives only the achievement instance mapper.
    this.storeInstanceOperationMembersInjector =
        StoreInstanceOperation_MembersInjector.create(
            MembersInjectors.<InsertOperation<AchievementInstance>>noOp(),
            achievementInstanceMapperProvider);
    // Food plan mapper, built with a no-op injector.
    this.foodPlanMapperProvider =
        FoodPlanMapperFactory.create(MembersInjectors.<FoodPlanMapper>noOp());
    // FoodPlanInsert depends only on the food plan mapper provider.
    this.foodPlanInsertMembersInjector =
        FoodPlanInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<FoodPlan>>noOp(),
            foodPlanMapperProvider);
    // Receives a fresh FoodPortionMapperFactory result rather than a shared field.
    this.foodPortionInsertMembersInjector =
        FoodPortionInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<FoodPortion>>noOp(),
            FoodPortionMapperFactory.create());
    // Shared by FoodBarcodeWriter and FoodDefinitionWriter.
    this.barcodeMapperProvider =
        BarcodeMapperFactory.create(MembersInjectors.<BarcodeMapper>noOp());
    // FoodBarcodeWriter gets only the barcode mapper provider.
    this.foodBarcodeWriterMembersInjector =
        FoodBarcodeWriterMembersInjector.create(
            MembersInjectors.<InsertOperation<FoodBarcode>>noOp(),
            barcodeMapperProvider);
    // The food mapper gets its own food portion mapper factory, separate from the one given to the
    // food instance mapper.
    this.foodMapperMembersInjector =
        FoodMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            FoodPortionMapperFactory.create());
    // Consumed only by FoodDefinitionWriter's injector.
    this.foodMapperProvider = FoodMapperFactory.create(foodMapperMembersInjector);
    // FoodInstanceDb needs foodInstanceMapperProvider, so this must come after that provider is
    // assigned.
    this.foodInstanceDbMembersInjector =
        FoodInstanceDbMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            foodInstanceMapperProvider);
    // Consumed by the FoodPortionTable injector just below.
    this.foodInstanceDbProvider = FoodInstanceDbFactory.create(foodInstanceDbMembersInjector);
    // Chain: FoodPortionTable depends on FoodInstanceDb, which depends on FoodInstanceMapper.
    // Reordering these three blocks would pass a null provider.
    this.foodPortionTableMembersInjector =
        FoodPortionTableMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            foodInstanceDbProvider);
    // Used by FoodDefinitionWriter only.
    this.foodPortionTableProvider =
        FoodPortionTableFactory.create(foodPortionTableMembersInjector);
    // Barcode table provider with a no-op injector.
    this.foodBarcodeTableProvider =
        FoodBarcodeTableFactory.create(MembersInjectors.<FoodBarcodeTable>noOp());
    // FoodDefinitionWriter collects five dependencies: the food mapper, a fresh portion mapper
    // factory, the barcode mapper and the portion and barcode table providers. Every provider
    // field among them is assigned above.
    this.foodDefinitionWriterMembersInjector =
        FoodDefinitionWriterMembersInjector.create(
            MembersInjectors.<InsertOperation<Food>>noOp(),
            foodMapperProvider,
            FoodPortionMapperFactory.create(),
            barcodeMapperProvider,
            foodPortionTableProvider,
            foodBarcodeTableProvider);
    // ActivityDefinitionProvider gets only the activity definition mapper; the DbBase injector is
    // a no-op.
    this.activityDefinitionProviderMembersInjector =
        ActivityDefinitionProviderMembersInjector.create(
            MembersInjectors.<DbBase>noOp(),
            activityDefinitionMapperProvider);
    // Needed by the activity instance repository, so it must be assigned before that injector.
    this.activityDefinitionProvider =
        ActivityDefinitionProviderFactory.create(
            activityDefinitionProviderMembersInjector);
    // Backed by AppComponent.getEdition(). It is read only when domainProvider builds a
    // UserProfile.
    this.appStateProvider = new Factory<Edition>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Edition get() {
        Edition _appState = appComponent.getEdition();
        if (_appState == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return _appState;
      }
    };
    // Backed by AppComponent.getResourceProvider(), and, like the edition provider, read only
    // through domainProvider.
    this.presentationProvider = new Factory<ResourceProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ResourceProvider get() {
        ResourceProvider _resourceRetriever = appComponent.getResourceProvider();
        if (_resourceRetriever == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return _resourceRetriever;
      }
    };
    // The UserProfile is built from the two AppComponent-backed providers just above. A null from
    // either getter surfaces only when a UserProfile is requested.
    this.domainProvider = UserProfileFactory.create(appStateProvider, presentationProvider);
    // WorkoutCalorieCalculator's only dependency is the UserProfile provider.
    this.workoutCalorieCalculatorMembersInjector =
        WorkoutCalorieCalculatorMembersInjector.create(domainProvider);
    // Passed to the activity instance repository injector, which is what links activity data to
    // the UserProfile chain.
    this.workoutCalorieCalculatorProvider =
        WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
    // Depends on activityMapperProvider, activityDefinitionProvider and
    // workoutCalorieCalculatorProvider. The last one reaches AppComponent through domainProvider,
    // so getEdition and getResourceProvider are both needed before a repository can be produced.
    this.activityInstanceRepositoryMembersInjector =
        ActivityInstanceRepositoryMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            activityMapperProvider,
            activityDefinitionProvider,
            workoutCalorieCalculatorProvider);
    // Shared by DeleteActivityInstancesFunction and TrainingPlanDb.
    this.activityInstanceRepositoryProvider =
        ActivityInstanceRepositoryFactory.create(
            activityInstanceRepositoryMembersInjector);
    // Injecting a DeleteActivityInstancesFunction goes through the repository provider and so
    // through its whole dependency chain.
    this.deleteActivityInstancesFunctionMembersInjector =
        DeleteActivityInstancesFunctionMembersInjector.create(activityInstanceRepositoryProvider);
    // Assigned late, but still before its only consumer, the TrainingPlanDb injector on the next
    // statement.
    this.databaseProvider = new Factory<SQLiteDatabase>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SQLiteDatabase get() {
        SQLiteDatabase _database = appComponent.getDatabase();
        if (_database == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return _database;
      }
    };
    // Combines the database with both mappers and the activity repository. Through these it
    // reaches six AppComponent getters: database, speed, distance, weight, edition and resource
    // provider.
    this.trainingPlanDbMembersInjector =
        TrainingPlanDbMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            databaseProvider,
            planDefinitionMapperProvider,
            activityMapperProvider,
            activityInstanceRepositoryProvider);
    // Used only by the PlanDeleter injector.
    this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
    // Trace for inject(PlanDeleter): this injector asks trainingPlanDbProvider for a
    // TrainingPlanDb, which is paired with the injector above. Any of the six AppComponent getters
    // returning null raises a NullPointerException there.
    this.planDeleterMembersInjector = PlanDeleterInjector.create(trainingPlanDbProvider);
    // The plan instance mapper factory is created inline, so no other injector shares it.
    this.insertPlanInstanceMembersInjector =
        InsertPlanInstance_MembersInjector.create(
            MembersInjectors.<InsertOperation<PlanInstance>>noOp(),
            PlanInstanceMapperFactory.create());
    // HeartRateSessionMapper gets a JSON converter factory created inline; its DataHelper injector
    // is a no-op.
    this.heartRateSessionMapperMembersInjector =
        HeartRateSessionMapper_MembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            HeartRateJsonConverterFactory.create());
    // Consumed only by HeartRateSessionInsert's injector.
    this.heartRateSessionMapperProvider =
        HeartRateSessionMapperFactory.create(heartRateSessionMapperMembersInjector);
    // HeartRateSessionInsert depends only on the heart rate session mapper.
    this.heartRateSessionInsertMembersInjector =
        HeartRateSessionInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<HeartRateSession>>noOp(),
            heartRateSessionMapperProvider);
    // Setting mapper provider with a no-op injector; used only for check-in barcode inserts.
    this.settingMapperProvider =
        SettingMapperFactory.create(MembersInjectors.<SettingMapper>noOp());
    // The InsertOperation type here is Setting, and the mapper is the setting mapper.
    this.checkInBarcodeInsertMembersInjector =
        CheckInBarcodeInsertMembersInjector.create(
            MembersInjectors.<InsertOperation<Setting>>noOp(),
            settingMapperProvider);
  }

  /**
   * Each inject overload hands its argument to exactly one injector field set in initialize.
   * Callers create the object themselves, and this component fills in its fields.
   */
  @Override
  public void inject(PlanDefinitionSaveOperation planDefinitionSave) {
    planDefinitionSaveMembersInjector.injectMembers(planDefinitionSave);
  }

  /**
   * Pulls in the unit conversion chain, so it depends on getUnitSystem and getMeasurementSystem.
   */
  @Override
  public void inject(BodyMetricInsert bodyMetricInsert) {
    bodyMetricInsertMembersInjector.injectMembers(bodyMetricInsert);
  }

  @Override
  public void inject(BodyMetricDefinitionInsert bodyMetricDefinitionInsert) {
    bodyMetricDefinitionInsertMembersInjector.injectMembers(bodyMetricDefinitionInsert);
  }

  @Override
  public void inject(ProfilePrefsWriter profilePrefsWriter) {
    profilePrefsWriterMembersInjector.injectMembers(profilePrefsWriter);
  }

  /**
   * Depends on the three unit getters through activityMapperProvider.
   */
  @Override
  public void inject(InsertActivityInstance insertActivityInstance) {
    insertActivityInstanceMembersInjector.injectMembers(insertActivityInstance);
  }

  @Override
  public void inject(ClubInserter clubInserter) {
    clubInserterMembersInjector.injectMembers(clubInserter);
  }

  @Override
  public void inject(NavigationItemInsert navigationItemInsert) {
    navigationItemInsertMembersInjector.injectMembers(navigationItemInsert);
  }

  @Override
  public void inject(ActivityDefinitionSaver activityDefinitionSaver) {
    activityDefinitionSaverMembersInjector.injectMembers(activityDefinitionSaver);
  }

  @Override
  public void inject(BannerInsert bannerInsert) {
    bannerInsertMembersInjector.injectMembers(bannerInsert);
  }

  @Override
  public void inject(HomeScreenSettingsWriter homeScreenSettingsWriter) {
    homeScreenSettingsWriterMembersInjector.injectMembers(homeScreenSettingsWriter);
  }

  @Override
  public void inject(ClubFeatureWriter clubFeatureWriter) {
    clubFeatureWriterMembersInjector.injectMembers(clubFeatureWriter);
  }

  @Override
  public void inject(StoreDefinitionOperation storeDefinitionOperation) {
    storeDefinitionOperationMembersInjector.injectMembers(storeDefinitionOperation);
  }

  @Override
  public void inject(StoreInstanceOperation storeInstanceOperation) {
    storeInstanceOperationMembersInjector.injectMembers(storeInstanceOperation);
  }

  @Override
  public void inject(FoodPlanInsert foodPlanInsert) {
    foodPlanInsertMembersInjector.injectMembers(foodPlanInsert);
  }

  /**
   * Resolves the activity instance repository, which pulls in the unit getters, the edition and
   * the resource provider.
   */
  @Override
  public void inject(DeleteActivityInstancesFunction deleteActivityInstancesFunction) {
    deleteActivityInstancesFunctionMembersInjector.injectMembers(deleteActivityInstancesFunction);
  }

  /**
   * Resolves TrainingPlanDb, so this also needs AppComponent.getDatabase().
   */
  @Override
  public void inject(PlanDeleter planDeleter) {
    planDeleterMembersInjector.injectMembers(planDeleter);
  }

  @Override
  public void inject(InsertPlanInstance insertPlanInstance) {
    insertPlanInstanceMembersInjector.injectMembers(insertPlanInstance);
  }

  @Override
  public void inject(HeartRateSessionInsert heartRateSessionInsert) {
    heartRateSessionInsertMembersInjector.injectMembers(heartRateSessionInsert);
  }

  @Override
  public void inject(CheckInBarcodeInsert checkInBarcodeInsert) {
    checkInBarcodeInsertMembersInjector.injectMembers(checkInBarcodeInsert);
  }

  /**
   * Collects the single AppComponent dependency before a component can be built.
   */
  public static final class ApplicationComponentBuilder {
    /**
     * Package-private and read directly by initialize through builder.appComponent; each factory
     * copies it when the factory object is created.
     */
    AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private ApplicationComponentBuilder() {}

    /**
     * Each call creates a new component with its own provider and injector objects, all reading
     * the same AppComponent reference.
     */
    public DatabaseInjector build() {
      // setAppComponent already rejects null, so this fires only when setAppComponent was never
      // called.
      if (appComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Fails immediately on null with a NullPointerException, instead of waiting for build().
     */
    public ApplicationComponentBuilder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      // Returning this lets calls chain as builder().setAppComponent(component).build().
      this.appComponent = appComponent;
      return this;
    }
  }
}
