/*
 * Builds, once and up front, a dependency graph of mappers, queries, loaders and store actions
 * from a single AppComponent handed in through the Builder, then uses it to fill the fields of
 * objects callers have already created. Values the AppComponent exposes (database, speed, distance
 * and weight units, edition, resource provider) are wrapped in Factory objects that ask the
 * AppComponent again on every get() and reject a null answer. Each later Provider or
 * MembersInjector is created from providers assigned earlier in the constructor, so the assignment
 * order follows the dependency order. Each inject method only hands its argument to the matching
 * stored MembersInjector. Parameters for the DbBase, DataHelper, SqlHelpers, TransactionWrite and
 * InsertOperation parts receive MembersInjectors.noOp(), so nothing is injected through them.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.banner.store.BannerInsert;
import velrato.android.common.structure.domain.db.banner.store.BannerInsertMembersInjector;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStoreFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionMapper;
import velrato.android.common.structure.domain.db.instruction.InstructionMapperFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryMembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.PlanQueryFactory;
import velrato.android.common.structure.domain.db.plan.PlanQueryMembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactoryMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactoryProvider;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.group.GroupMapper;
import velrato.android.common.structure.domain.model.group.GroupMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditorFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderMembersInjector;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapperFactory;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.client.operation.CoachClientSaver;
import velrato.android.virtuagym.structure.domain.db.coach.client.operation.CoachClientSaverInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.ReplaceMedicalInfo;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.ReplaceMedicalInfoMembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.SaveMedicalInfo;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.SaveMedicalInfoMembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.UpdateMedicalInfoByGuid;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.UpdateMedicalInfoByGuidMembersInjector;
import velrato.android.virtuagym.structure.domain.membernote.store.StoreMemberNote;
import velrato.android.virtuagym.structure.domain.membernote.store.StoreMemberNoteMembersInjector;
import velrato.android.virtuagym.structure.domain.fitgroup.store.StoreFitgroup;
import velrato.android.virtuagym.structure.domain.fitgroup.store.StoreFitgroupMembersInjector;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationActionMembersInjector;
import velrato.android.virtuagym.structure.domain.socialupdate.db.SaveSocialUpdateAction;
import velrato.android.virtuagym.structure.domain.socialupdate.db.SaveSocialUpdateActionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceCopier;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceCopierMembersInjector;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceUpdater;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceUpdaterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapperFactory;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapperFactory;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapperFactory;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.DetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WeeklyScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutPlanLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutScheduleLoaderFactory;
import javax.inject.Provider;

/**
 * Implements ModelInjector by keeping one Provider or MembersInjector per wired type; all of them
 * are assigned in the constructor and never reassigned, so an instance is fully wired once build()
 * returns. Instances can only be made through builder().build(), which guarantees an AppComponent
 * is present.
 */
public final class ApplicationComponentImpl implements ModelInjector {
  /**
   * Feeds the BannerInsert injector; it is the only consumer of this provider in the constructor.
   */
  private Provider<BannerMapper> bannerMapperProvider;

  private MembersInjector<BannerInsert> bannerInsertInjector;

  /**
   * Shared by the ActivityInstanceUpdater and ActivityInstanceCopier injectors and by the
   * TrainingPlanDb injector, so all three draw their SQLiteDatabase from the same AppComponent
   * method.
   */
  private Provider<SQLiteDatabase> getDatabaseProvider;

  private Provider<SpeedUnit> getSpeedUnitProvider;

  private Provider<DistanceUnit> getDistanceUnitProvider;

  private Provider<WeightUnit> getWeightUnitProvider;

  /**
   * Injector and provider come in pairs for most types: the injector is built first and the
   * provider is created from it, so the provider field is only valid after its injector field is
   * assigned.
   */
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;

  /**
   * Used by the ActivityInstanceReader, ActivityInstanceRepository, PlanDefinitionMapper and
   * TrainingPlanDb injectors, four consumers in all; changing how it is built affects each of
   * them.
   */
  private Provider<ActivityMapper> activityMapperProvider;

  private Provider<Edition> getEditionProvider;

  private Provider<ResourceProvider> getResourceProviderProvider;

  /**
   * Consumed by the ActivityInstanceReader, WorkoutCalorieCalculator, ActivityInstanceFactory and
   * WeeklyScheduleLoader injectors.
   */
  private Provider<UserProfile> userProfileProvider;

  private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

  private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  private MembersInjector<ActivityDefinitionProvider>
      activityDefinitionProviderMembersInjector;

  private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

  private Provider<InstructionMapper> instructionMapperProvider;

  private MembersInjector<InstructionQuery> instructionQueryMembersInjector;

  private Provider<InstructionQuery> instructionQueryProvider;

  private MembersInjector<WorkoutCalorieCalculator>
      workoutCalorieCalculatorMembersInjector;

  /**
   * Consumed by the WorkoutLoader, ActivityInstanceRepository, ActivityInstanceUpdater,
   * ActivityInstanceCopier and ActivityInstanceFactory injectors.
   */
  private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

  private MembersInjector<WorkoutLoader> workoutLoaderMembersInjector;

  private Provider<WorkoutLoader> workoutLoaderProvider;

  private MembersInjector<ActivityInstanceRepository>
      activityInstanceRepositoryMembersInjector;

  /**
   * Consumed by the updater, copier, WeeklyScheduleLoader, TrainingPlanDb and
   * WorkoutScheduleLoader injectors.
   */
  private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

  private MembersInjector<ActivityInstanceUpdater> activityInstanceUpdaterMembersInjector;

  private MembersInjector<ActivityInstanceCopier> activityInstanceCopierMembersInjector;

  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

  private MembersInjector<PlanQuery> planQueryMembersInjector;

  /**
   * Consumed by the WorkoutPlanLoader, WeeklyScheduleLoader, PlanEditor and WorkoutScheduleLoader
   * injectors.
   */
  private Provider<PlanQuery> planQueryProvider;

  private MembersInjector<ActivityInstanceFactory> activityInstanceFactoryMembersInjector;

  private Provider<ActivityInstanceFactory> activityInstanceFactoryProvider;

  private MembersInjector<WorkoutPlanLoader> workoutPlanLoaderMembersInjector;

  private MembersInjector<SaveNotificationAction> saveNotificationActionMembersInjector;

  private Provider<PlanInstanceStore> planInstanceStoreProvider;

  private MembersInjector<WeeklyScheduleLoader> weeklyScheduleLoaderMembersInjector;

  private MembersInjector<PlanEditor> planEditorMembersInjector;

  private Provider<PlanEditor> planEditorProvider;

  private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;

  private Provider<TrainingPlanDb> trainingPlanDbProvider;

  private MembersInjector<WorkoutScheduleLoader> workoutScheduleLoaderMembersInjector;

  private Provider<CoachClientMapper> coachClientMapperProvider;

  private MembersInjector<CoachClientSaver> coachClientSaverMembersInjector;

  private Provider<MedicalInfoMapper> medicalInfoMapperProvider;

  private MembersInjector<ReplaceMedicalInfo> replaceMedicalInfoMembersInjector;

  private MembersInjector<SaveMedicalInfo> saveMedicalInfoMembersInjector;

  private MembersInjector<UpdateMedicalInfoByGuid> updateMedicalInfoByGuidMembersInjector;

  private Provider<MemberNoteMapper> memberNoteMapperProvider;

  private MembersInjector<StoreMemberNote> storeMemberNoteMembersInjector;

  private Provider<GroupMapper> groupMapperProvider;

  private MembersInjector<StoreFitgroup> storeFitgroupMembersInjector;

  private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

  private MembersInjector<SaveSocialUpdateAction> saveSocialUpdateActionMembersInjector;

  /**
   * Assigns every field in dependency order: each create call reads fields that are already set,
   * so moving a statement above the one that assigns its inputs would pass null into a factory.
   * The builder is only read here; later changes to it do not reach this instance.
   */
  private ApplicationComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() already refuses a builder without an
    // AppComponent, so the builder itself is never null on that path.
    assert builder != null;
    // The mapper has no dependencies of its own; it receives a no-op injector, so nothing is
    // injected into it.
    this.bannerMapperProvider =
        BannerMapperFactory.create(
            MembersInjectors.<BannerMapper>noOp());
    // The TransactionWrite part of BannerInsert receives the no-op injector, so only the
    // BannerInsert fields, here the banner mapper, are injected.
    this.bannerInsertInjector =
        BannerInsertMembersInjector.create(
            MembersInjectors.<TransactionWrite>noOp(),
            bannerMapperProvider);
    // The AppComponent is copied into the anonymous factory's field when this object is created,
    // yet getDatabase() is called again on every get(), so each consumer receives whatever the
    // AppComponent returns at that moment rather than a value fixed here.
    this.getDatabaseProvider =
        new Factory<SQLiteDatabase>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public SQLiteDatabase get() {
            SQLiteDatabase provided = appComponent.getDatabase();
            // A null from the AppComponent becomes a NullPointerException at the point of use, so
            // a missing database fails when a dependent object is injected, not later when it runs
            // a query.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // Same pattern as the database factory: getSpeedUnit() is called on each get(), and null is
    // turned into a NullPointerException.
    this.getSpeedUnitProvider =
        new Factory<SpeedUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public SpeedUnit get() {
            SpeedUnit provided = appComponent.getSpeedUnit();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // Same fetch-on-every-get and null check, for the distance unit.
    this.getDistanceUnitProvider =
        new Factory<DistanceUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public DistanceUnit get() {
            DistanceUnit provided = appComponent.getDistanceUnit();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // Same fetch-on-every-get and null check, for the weight unit.
    this.getWeightUnitProvider =
        new Factory<WeightUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public WeightUnit get() {
            WeightUnit provided = appComponent.getWeightUnit();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // Needs all three unit providers, so it must come after the speed, distance and weight
    // factories above; the DataHelper part receives a no-op injector.
    this.activityMapperMembersInjector =
        ActivityMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            getSpeedUnitProvider,
            getDistanceUnitProvider,
            getWeightUnitProvider);
    // Built from the injector just assigned, which is why the injector line has to stay before it.
    this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
    // Same fetch-on-every-get and null check, for the edition; feeds only the UserProfile factory
    // below.
    this.getEditionProvider =
        new Factory<Edition>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public Edition get() {
            Edition provided = appComponent.getEdition();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // Same fetch-on-every-get and null check, for the resource provider, which is used both by
    // UserProfile and by the PlanEditor injector.
    this.getResourceProviderProvider =
        new Factory<ResourceProvider>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public ResourceProvider get() {
            ResourceProvider provided = appComponent.getResourceProvider();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable "
                  + "component method");
            }
            return provided;
          }
        };
    // UserProfile takes its values straight from the edition and resource provider factories, so
    // both must be assigned first.
    this.userProfileProvider =
        UserProfileFactory.create(
            getEditionProvider,
            getResourceProviderProvider);
    // The reader depends on both the activity mapper and the user profile, so it can only be wired
    // after both of those providers exist.
    this.activityInstanceReaderMembersInjector =
        ActivityInstanceReaderMembersInjector.create(
            MembersInjectors.<DbBase>noOp(),
            activityMapperProvider,
            userProfileProvider);
    this.activityInstanceReaderProvider =
        ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
    // The definition mapper has no dependencies of its own and receives a no-op injector.
    this.activityDefinitionMapperProvider =
        ActivityDefinitionMapperFactory.create(
            MembersInjectors.<ActivityDefinitionMapper>noOp());
    this.activityDefinitionProviderMembersInjector =
        ActivityDefinitionProviderMembersInjector.create(
            MembersInjectors.<DbBase>noOp(),
            activityDefinitionMapperProvider);
    this.activityDefinitionProviderProvider =
        ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
    // Same as the other standalone mappers: no dependencies of its own, so only a no-op injector
    // is passed.
    this.instructionMapperProvider =
        InstructionMapperFactory.create(
            MembersInjectors.<InstructionMapper>noOp());
    this.instructionQueryMembersInjector = InstructionQueryMembersInjector.create(
        instructionMapperProvider);
    this.instructionQueryProvider = InstructionQueryFactory.create(instructionQueryMembersInjector);
    // The calorie calculator's only input is the user profile, so it transitively depends on the
    // edition and resource provider.
    this.workoutCalorieCalculatorMembersInjector =
        WorkoutCalorieCalculatorMembersInjector.create(userProfileProvider);
    this.workoutCalorieCalculatorProvider =
        WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
    // The workout loader gathers four providers built above (instance reader, definition provider,
    // instruction query, calorie calculator); all four must already be assigned.
    this.workoutLoaderMembersInjector =
        WorkoutLoaderMembersInjector.create(
            activityInstanceReaderProvider,
            activityDefinitionProviderProvider,
            instructionQueryProvider,
            workoutCalorieCalculatorProvider);
    this.workoutLoaderProvider = WorkoutLoaderFactory.create(workoutLoaderMembersInjector);
    // The SqlHelpers part gets a no-op injector; only the mapper, definition provider and calorie
    // calculator are passed in.
    this.activityInstanceRepositoryMembersInjector =
        ActivityInstanceRepositoryMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            activityMapperProvider,
            activityDefinitionProviderProvider,
            workoutCalorieCalculatorProvider);
    this.activityInstanceRepositoryProvider =
        ActivityInstanceRepositoryFactory.create(activityInstanceRepositoryMembersInjector);
    // The updater and the copier below receive the same four providers in the same order, so both
    // work against the same database source, loader, calculator and repository.
    this.activityInstanceUpdaterMembersInjector =
        ActivityInstanceUpdaterMembersInjector.create(
            getDatabaseProvider,
            workoutLoaderProvider,
            workoutCalorieCalculatorProvider,
            activityInstanceRepositoryProvider);
    this.activityInstanceCopierMembersInjector =
        ActivityInstanceCopierMembersInjector.create(
            getDatabaseProvider,
            workoutLoaderProvider,
            workoutCalorieCalculatorProvider,
            activityInstanceRepositoryProvider);
    // Depends only on the activity mapper; the DataHelper part is no-op.
    this.planDefinitionMapperMembersInjector =
        PlanDefinitionMapperMembersInjector.create(
            MembersInjectors.<DataHelper>noOp(),
            activityMapperProvider);
    this.planDefinitionMapperProvider =
        PlanDefinitionMapperFactory.create(planDefinitionMapperMembersInjector);
    // Combines the plan definition mapper with the activity instance reader; both are assigned
    // above.
    this.planQueryMembersInjector =
        PlanQueryMembersInjector.create(
            MembersInjectors.<DbBase>noOp(),
            planDefinitionMapperProvider,
            activityInstanceReaderProvider);
    this.planQueryProvider = PlanQueryFactory.create(planQueryMembersInjector);
    // Takes seven providers, including all three unit factories and the user profile, so it sits
    // after every one of them.
    this.activityInstanceFactoryMembersInjector =
        ActivityInstanceFactoryMembersInjector.create(
            activityDefinitionProviderProvider,
            activityInstanceReaderProvider,
            getSpeedUnitProvider,
            getDistanceUnitProvider,
            getWeightUnitProvider,
            userProfileProvider,
            workoutCalorieCalculatorProvider);
    this.activityInstanceFactoryProvider =
        ActivityInstanceFactoryProvider.create(activityInstanceFactoryMembersInjector);
    // Depends on the plan query and the activity instance factory, both of which must be assigned
    // before this line.
    this.workoutPlanLoaderMembersInjector =
        WorkoutPlanLoaderMembersInjector.create(planQueryProvider, activityInstanceFactoryProvider);
    // The notification mapper provider is created inline and not kept in a field, so this injector
    // holds the only reference to it.
    this.saveNotificationActionMembersInjector =
        SaveNotificationActionMembersInjector.create(
            MembersInjectors.<InsertOperation<Notification>>noOp(),
            NotificationMapperFactory.create());
    // The plan instance store has no injected dependencies here; it receives only a no-op
    // injector.
    this.planInstanceStoreProvider =
        PlanInstanceStoreFactory.create(MembersInjectors.<PlanInstanceStore>noOp());
    // This injector serves the WeeklyScheduleLoader field and the inject method for that type; it
    // is fed the repository, instance factory, plan instance store, plan query and user profile.
    this.weeklyScheduleLoaderMembersInjector =
        DetailPresenterMembersInjector.create(
            activityInstanceRepositoryProvider,
            activityInstanceFactoryProvider,
            planInstanceStoreProvider,
            planQueryProvider,
            userProfileProvider);
    // The editor needs the plan query and the resource provider; its provider is created on the
    // next line from this injector.
    this.planEditorMembersInjector = PlanEditorMembersInjector.create(planQueryProvider,
        getResourceProviderProvider);
    this.planEditorProvider = PlanEditorFactory.create(planEditorMembersInjector);
    // Receives the database provider directly besides three mapper and repository providers; the
    // SqlHelpers part gets a no-op injector.
    this.trainingPlanDbMembersInjector =
        TrainingPlanDbMembersInjector.create(
            MembersInjectors.<SqlHelpers>noOp(),
            getDatabaseProvider,
            planDefinitionMapperProvider,
            activityMapperProvider,
            activityInstanceRepositoryProvider);
    this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
    // Although built by a method named like a factory, the result is stored as a MembersInjector
    // for WorkoutScheduleLoader; it depends on six providers, including the plan editor and
    // training plan db created just above.
    this.workoutScheduleLoaderMembersInjector =
        WorkoutScheduleLoaderFactory.create(
            planQueryProvider,
            planEditorProvider,
            trainingPlanDbProvider,
            activityInstanceReaderProvider,
            activityInstanceFactoryProvider,
            activityInstanceRepositoryProvider);
    // Standalone mapper with a no-op injector; used only by the CoachClientSaver injector.
    this.coachClientMapperProvider =
        CoachClientMapperFactory.create(MembersInjectors.<CoachClientMapper>noOp());
    this.coachClientSaverMembersInjector =
        CoachClientSaverInjector.create(MembersInjectors.<InsertOperation<CoachClient>>noOp(),
            coachClientMapperProvider);
    // One medical info mapper provider is shared by the three medical info injectors that follow.
    this.medicalInfoMapperProvider = MedicalInfoMapperFactory.create(
            MembersInjectors.<MedicalInfoMapper>noOp());
    // Replace, save and update-by-guid are wired identically: a no-op InsertOperation part plus
    // the shared medical info mapper.
    this.replaceMedicalInfoMembersInjector = ReplaceMedicalInfoMembersInjector.create(
            MembersInjectors.<InsertOperation<MedicalInfo>>noOp(),
            medicalInfoMapperProvider);
    this.saveMedicalInfoMembersInjector = SaveMedicalInfoMembersInjector.create(
            MembersInjectors.<InsertOperation<MedicalInfo>>noOp(),
            medicalInfoMapperProvider);
    this.updateMedicalInfoByGuidMembersInjector = UpdateMedicalInfoByGuidMembersInjector.create(
            MembersInjectors.<InsertOperation<MedicalInfo>>noOp(),
            medicalInfoMapperProvider);
    // Standalone mapper used only by the StoreMemberNote injector.
    this.memberNoteMapperProvider = MemberNoteMapperFactory.create(
            MembersInjectors.<MemberNoteMapper>noOp());
    this.storeMemberNoteMembersInjector = StoreMemberNoteMembersInjector.create(
            MembersInjectors.<InsertOperation<MemberNote>>noOp(),
            memberNoteMapperProvider);
    // Standalone mapper used only by the StoreFitgroup injector.
    this.groupMapperProvider = GroupMapperFactory.create(MembersInjectors.<GroupMapper>noOp());
    this.storeFitgroupMembersInjector = StoreFitgroupMembersInjector.create(
            MembersInjectors.<InsertOperation<Group>>noOp(),
            groupMapperProvider);
    // Standalone mapper used only by the SaveSocialUpdateAction injector.
    this.socialUpdateMapperProvider = SocialUpdateMapperFactory.create(
            MembersInjectors.<SocialUpdateMapper>noOp());
    this.saveSocialUpdateActionMembersInjector = SaveSocialUpdateActionMembersInjector.create(
            MembersInjectors.<InsertOperation<SocialUpdate>>noOp(),
            socialUpdateMapperProvider);
  }

  /**
   * Returns a fresh Builder each time; the Builder constructor is private, so this is the only way
   * to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the fields of an updater the caller has already constructed; it creates no new updater
   * and returns nothing.
   */
  @Override
  public void inject(ActivityInstanceUpdater ActivityInstanceUpdater) {
    activityInstanceUpdaterMembersInjector.injectMembers(ActivityInstanceUpdater);
  }

  /**
   * Uses the copier injector, which was built with the same providers as the updater injector.
   */
  @Override
  public void inject(ActivityInstanceCopier activityInstanceCopier) {
    activityInstanceCopierMembersInjector.injectMembers(activityInstanceCopier);
  }

  /**
   * Injects the plan query and activity instance factory into an existing loader.
   */
  @Override
  public void inject(WorkoutPlanLoader workoutPlanLoader) {
    workoutPlanLoaderMembersInjector.injectMembers(workoutPlanLoader);
  }

  /**
   * Injects the notification mapper created inline in the constructor.
   */
  @Override
  public void inject(SaveNotificationAction saveNotificationAction) {
    saveNotificationActionMembersInjector.injectMembers(saveNotificationAction);
  }

  /**
   * Delegates to the injector created by DetailPresenterMembersInjector in the constructor.
   */
  @Override
  public void inject(WeeklyScheduleLoader weeklyScheduleLoader) {
    weeklyScheduleLoaderMembersInjector.injectMembers(weeklyScheduleLoader);
  }

  /**
   * Delegates to the injector produced by WorkoutScheduleLoaderFactory.create in the constructor.
   */
  @Override
  public void inject(WorkoutScheduleLoader workoutScheduleLoader) {
    workoutScheduleLoaderMembersInjector.injectMembers(workoutScheduleLoader);
  }

  /**
   * Injects the coach client mapper; the InsertOperation part stays untouched.
   */
  @Override
  public void inject(CoachClientSaver coachClientSaver) {
    coachClientSaverMembersInjector.injectMembers(coachClientSaver);
  }

  /**
   * Each medical info inject method has its own injector, but all three share one mapper provider.
   */
  @Override
  public void inject(ReplaceMedicalInfo replaceMedicalInfo) {
    replaceMedicalInfoMembersInjector.injectMembers(replaceMedicalInfo);
  }

  @Override
  public void inject(SaveMedicalInfo saveMedicalInfo) {
    saveMedicalInfoMembersInjector.injectMembers(saveMedicalInfo);
  }

  @Override
  public void inject(UpdateMedicalInfoByGuid updateMedicalInfoByGuid) {
    updateMedicalInfoByGuidMembersInjector.injectMembers(updateMedicalInfoByGuid);
  }

  /**
   * Injects the member note mapper into an existing store action.
   */
  @Override
  public void inject(StoreMemberNote storeMemberNote) {
    storeMemberNoteMembersInjector.injectMembers(storeMemberNote);
  }

  /**
   * Injects the group mapper into an existing store action.
   */
  @Override
  public void inject(StoreFitgroup storeFitgroup) {
    storeFitgroupMembersInjector.injectMembers(storeFitgroup);
  }

  /**
   * Injects the social update mapper into an existing save action.
   */
  @Override
  public void inject(SaveSocialUpdateAction saveSocialUpdateAction) {
    saveSocialUpdateActionMembersInjector.injectMembers(saveSocialUpdateAction);
  }

  /**
   * Collects the single required input, the AppComponent, before the component is constructed.
   */
  public static final class Builder {
    /**
     * Package-private so the constructor's factories can read it; it stays null until the setter
     * is called.
     */
    AppComponent applicationComponent;

    /**
     * Private so instances come only from ApplicationComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Each call constructs a new component with freshly created providers and injectors, so two
     * builds share the AppComponent but none of the wiring objects.
     */
    public ModelInjector build() {
      // Fails at build time rather than on the first get(), since every AppComponent factory would
      // otherwise hold a null reference.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; calling it again replaces the earlier
     * value, and it returns this so calls can be chained before build().
     */
    public Builder applicationComponent(AppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
