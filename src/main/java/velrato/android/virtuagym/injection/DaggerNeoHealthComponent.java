/*
 * Builds, once per instance, a graph of providers and members injectors that fills the fields of
 * the NeoHealth sync services. The Builder takes a required AppComponent and an optional
 * DeviceModule, and the private constructor hands both to initialize(). initialize() creates each
 * provider or injector from ones assigned earlier in the same method. App-wide values such as the
 * context, database, units and user data come through anonymous Factory adapters that ask the
 * AppComponent on every get(). The three inject methods then run the prepared injectors on a
 * service instance, and the One and Go service injectors are each built on the shared base-service
 * injector plus a device provider.
 */
package velrato.android.virtuagym.injection;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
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
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubFeaturesMembersInjector;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.di.module.DeviceModule;
import velrato.android.virtuagym.di.module.DeviceProtocolProvider;
import velrato.android.virtuagym.di.module.DeviceHandlerProvider;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.RecordHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.RecordHolderFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.RecordHolderMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecordHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecordHolderFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecordHolderMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.di.module.DeviceTypeProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivityRecordFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivityRecordFactoryCreator;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivityRecordFactoryMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivitySync;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivitySyncFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.ActivitySyncMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.PacketQueueFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.PacketQueueMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DataProviders;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncServiceInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneServiceMembersInjector;

/**
 * Implements NeoHealthServiceInjector. The constructor is private, so instances exist only through
 * Builder.build(). Every field apart from neoHealthHolder is assigned exactly once, inside
 * initialize(), and after construction is only read, by the inject methods.
 */
public final class DaggerNeoHealthComponent implements NeoHealthServiceInjector {

    /**
     * Created when the field is initialised, before the constructor body runs, so initialize() can
     * fill its packet queue state injector and provider. That wiring lives on this holder rather
     * than in fields of this class.
     */
    private final DataProviders neoHealthHolder = new DataProviders();

    /**
     * Backed by AppComponent.getContext(). Used for BluetoothConnection and ClubFeatures.
     */
    private Provider<Context> appContextProvider;

    /**
     * Backed by AppComponent.getApplicationContext(), not getContext(). Its only consumer is the
     * BluetoothAdapterWrapper members injector.
     */
    private Provider<Context> applicationContextProvider;

    /**
     * Each MembersInjector/Provider pair in this class follows one pattern: the injector is
     * created from upstream providers, and the provider is then created from that injector.
     */
    private MembersInjector<BluetoothAdapterWrapper> bluetoothAdapterWrapperMembersInjector;

    /**
     * Its only consumer is the BluetoothConnection members injector.
     */
    private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;

    private MembersInjector<BluetoothConnection> bluetoothConnectionMembersInjector;

    private Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * Holds a DailyStatsParser obtained through DeviceHandlerProvider from the builder's
     * DeviceModule. Its only consumer is the packet queue injector on neoHealthHolder.
     */
    private Provider<DailyStatsParser> packetReaderProvider;

    /**
     * One of two separate providers created by DeviceTypeProvider.create over the same module. The
     * other is neoHealthStorageProvider.
     */
    private Provider<NeoHealthConnection.NeoHealthModel> packetWriterProvider;

    /**
     * Holds a SyncRepository obtained through DeviceProtocolProvider from the builder's
     * DeviceModule.
     */
    private Provider<SyncRepository> commandQueueProvider;

    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionRepositoryMembersInjector;

    /**
     * The most widely shared provider in the graph. It feeds the UnitConverter, BodyMetricFactory,
     * RecordHolder, SleepRecordHolder and BodyMetricMapper injectors, so it has to be assigned
     * before any of them.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionRepositoryProvider;

    /**
     * Read from AppComponent.getUnitSystem(). Its only consumer is the UnitConverter injector.
     */
    private Provider<UnitSystem> unitSystemProvider;

    /**
     * Read from AppComponent.getMeasurementSystem(). Its only consumer is the UnitConverter
     * injector.
     */
    private Provider<MeasurementSystem> measurementSystemProvider;

    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    private Provider<UnitConverter> unitConverterProvider;

    /**
     * The Edition and ResourceProvider adapters feed UserProfileFactory. The resource provider
     * also goes to both device injectors.
     */
    private Provider<Edition> editionProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Shared by the BodyMetricFactory, BodyMetricsDatabase, ActivityInstanceReader,
     * WorkoutCalorieCalculator, ActivityRecordFactory and both device injectors.
     */
    private Provider<UserProfile> userProfileProvider;

    private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;

    private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

    /**
     * Despite the field name, this pair injects and provides RecordHolder instances. The provider
     * is handed to the base-service injector.
     */
    private MembersInjector<RecordHolder> activityBodyMetricFactoryMembersInjector;

    private Provider<RecordHolder> activityBodyMetricFactoryProvider;

    /**
     * Read from AppComponent.getDatabase(). Its only consumer is the BodyMetricsDatabase injector.
     */
    private Provider<SQLiteDatabase> databaseProvider;

    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    private MembersInjector<BodyMetricsDatabase> bodyMetricRepositoryMembersInjector;

    private Provider<BodyMetricsDatabase> bodyMetricRepositoryProvider;

    /**
     * Holds SleepRecordHolder instances. It is built from the same two inputs as the RecordHolder
     * pair.
     */
    private MembersInjector<SleepRecordHolder> sleepBodyMetricFactoryMembersInjector;

    private Provider<SleepRecordHolder> sleepBodyMetricFactoryProvider;

    /**
     * Holds a SpeedUnit read from AppComponent.getSpeedUnit(). Its consumers are the
     * ActivityMapper and ActivityRecordFactory injectors.
     */
    private Provider<SpeedUnit> userDetailsProvider;

    /**
     * Holds a DistanceUnit read from AppComponent.getDistanceUnit(). Its consumers are the
     * ActivityMapper, ActivityRecordFactory and ActivitySync injectors.
     */
    private Provider<DistanceUnit> userCredentialsProvider;

    /**
     * Holds a WeightUnit read from AppComponent.getWeightUnit(). Its only consumer is the
     * ActivityMapper injector.
     */
    private Provider<WeightUnit> userSettingsProvider;

    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    private Provider<ActivityMapper> activityMapperProvider;

    private MembersInjector<ActivityInstanceReader> activityDataMapperMembersInjector;

    /**
     * Provides ActivityInstanceReader. Its consumers are the ActivityRecordFactory and
     * ActivitySync injectors.
     */
    private Provider<ActivityInstanceReader> activityDataMapperProvider;

    /**
     * Built over a no-op injector of its own type, so the mapper gets no injected members.
     */
    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    private MembersInjector<ActivityDefinitionProvider> activityDefinitionDataMapperMembersInjector;

    private Provider<ActivityDefinitionProvider> activityDefinitionDataMapperProvider;

    private MembersInjector<WorkoutCalorieCalculator> calorieCalculatorMembersInjector;

    private Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

    private MembersInjector<ActivityInstanceRepository> activityRepositoryMembersInjector;

    private Provider<ActivityInstanceRepository> activityRepositoryProvider;

    /**
     * Feeds the ActivityRecordFactory and ActivitySync injectors. It is a separate provider object
     * from packetWriterProvider, even though both come from the same module.
     */
    private Provider<NeoHealthConnection.NeoHealthModel> neoHealthStorageProvider;

    private MembersInjector<ActivityRecordFactory> activityRecordFactoryMembersInjector;

    private Provider<ActivityRecordFactory> activityRecordFactoryProvider;

    private MembersInjector<ActivitySync> activitySyncMembersInjector;

    private Provider<ActivitySync> activitySyncProvider;

    /**
     * Used directly by inject(NeoHealthService) and wrapped by both the One and the Go service
     * injectors.
     */
    private MembersInjector<NeoHealthService> neoHealthServiceMembersInjector;

    private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;

    /**
     * Shared by the One and Go device injectors.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;

    /**
     * Read from AppComponent.getPackageManager(). Its consumers are the two device injectors.
     */
    private Provider<PackageManager> packageManagerProvider;

    private MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector;

    /**
     * Its only consumer is the NeoHealthOneService injector.
     */
    private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;

    private MembersInjector<NeoHealthOneService> neoHealthOneServiceInjector;

    private MembersInjector<NeoHealthGoDevice> neoHealthGoDeviceMembersInjector;

    /**
     * Its only consumer is the NeoHealthGoService injector.
     */
    private Provider<NeoHealthGoDevice> neoHealthGoDeviceProvider;

    private MembersInjector<NeoHealthGoService> neoHealthGoServiceInjector;

    /**
     * The assert only runs when assertions are enabled. A non-null builder is already guaranteed
     * because build() is the only caller and passes itself. initialize() then reads the builder's
     * module and component once, while building the graph.
     */
    private DaggerNeoHealthComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned Builder has neither a module nor a component. applicationComponent(...) must be
     * called before build(), or build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters here. Each create call receives fields that must already be
     * assigned, and a field read before its assignment would be passed as null and captured by the
     * injector. For example, bodyMetricDefinitionRepositoryProvider has to exist before the
     * UnitConverter injector is created.
     */
    private void initialize(final Builder builder) {
        // The anonymous field captures builder.applicationComponent when this adapter is created.
        // Replacing the builder's component afterwards does not change what this adapter reads.
        this.appContextProvider = new Factory<Context>() {
            private final AppComponent component = builder.applicationComponent;

            @Override
            public Context get() {
                // Nothing is cached, so every get() asks the AppComponent again. A null result
                // surfaces as a NullPointerException at injection time, not when the component is
                // built.
                Context context = component.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // Same adapter shape as appContextProvider, but it reads getApplicationContext().
        this.applicationContextProvider = new Factory<Context>() {
            private final AppComponent component = builder.applicationComponent;

            @Override
            public Context get() {
                // This repeats the null check from the adapter above. A null application context
                // throws when the Bluetooth adapter wrapper is injected.
                Context context = component.getApplicationContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // The wrapper is injected with the application context, while the connection below gets
        // the plain context from getContext().
        this.bluetoothAdapterWrapperMembersInjector =
                BluetoothAdapterWrapperMembersInjector.create(applicationContextProvider);
        this.bluetoothAdapterWrapperProvider =
                BluetoothAdapterWrapperFactory.create(bluetoothAdapterWrapperMembersInjector);
        // The connection injector takes the context first and the wrapper provider second. This
        // couples the connection to the wrapper pair assigned just above.
        this.bluetoothConnectionMembersInjector =
                BluetoothConnectionMembersInjector.create(appContextProvider, bluetoothAdapterWrapperProvider);
        // Its only consumer is the base-service injector.
        this.bluetoothConnectionProvider =
                BluetoothConnectionFactory.create(bluetoothConnectionMembersInjector);
        // The parser, the sync repository and the device model are supplied by the DeviceModule on the
        // builder. build() creates a default module when none was assigned.
        this.packetReaderProvider =
                DeviceHandlerProvider.create(builder.neoHealthModule);
        // The device model, kept by the packet queue state (PacketQueueState.neoHealthModel).
        this.packetWriterProvider =
                DeviceTypeProvider.create(builder.neoHealthModule);
        // commandQueueProvider has two consumers: the packet queue state and NeoHealthService.
        this.commandQueueProvider =
                DeviceProtocolProvider.create(builder.neoHealthModule);
        // Stores the packet queue injector on the holder rather than in a field here. It takes the
        // parser, model and repository providers, so those three must already be assigned.
        neoHealthHolder.lazyRecords =
                PacketQueueMembersInjector.create(packetReaderProvider, packetWriterProvider, commandQueueProvider);
        // Reads lazyRecords back from the holder, so it has to follow the assignment above. The
        // resulting provider goes to the base-service injector.
        neoHealthHolder.recordsProvider =
                PacketQueueFactory.create(neoHealthHolder.lazyRecords);
        // The no-op Repository injector stands for a superclass with no injected members. The same
        // convention applies to the DataHelper, DataMapper, Service and NeoHealthConnection no-ops
        // below.
        this.bodyMetricDefinitionRepositoryMembersInjector =
                BodyMetricDefinitionStorageMembersInjector.create(
                        MembersInjectors.<SqlHelpers>noOp(),
                        BodyMetricDefinitionMapperFactory.create());
        // From here on, every consumer reads this provider, so it must precede the UnitConverter,
        // BodyMetricFactory and mapper wiring.
        this.bodyMetricDefinitionRepositoryProvider =
                BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionRepositoryMembersInjector);
        // Like the other AppComponent adapters, it keeps no state beyond the captured component.
        // Each get() makes a fresh call to getUnitSystem().
        this.unitSystemProvider =
                new Factory<UnitSystem>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public UnitSystem get() {
                        UnitSystem unitSystem = component.getUnitSystem();
                        if (unitSystem == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return unitSystem;
                    }
                };
        // Same adapter shape, reading getMeasurementSystem() on every get().
        this.measurementSystemProvider =
                new Factory<MeasurementSystem>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public MeasurementSystem get() {
                        MeasurementSystem measurementSystem = component.getMeasurementSystem();
                        if (measurementSystem == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return measurementSystem;
                    }
                };
        // The weight, inch and miles converter factories are created inline here. The miles
        // factory is created again, as a separate instance, for the ActivityRecordFactory.
        this.unitConverterMembersInjector =
                UnitConverter_MembersInjector.create(
                        unitSystemProvider,
                        measurementSystemProvider,
                        WeightConverterFactory.create(),
                        InchConverterFactory.create(),
                        MilesConverterFactory.create(),
                        bodyMetricDefinitionRepositoryProvider);
        // Feeds the BodyMetricFactory and BodyMetricMapper injectors.
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // Its only consumer is UserProfileFactory.
        this.editionProvider =
                new Factory<Edition>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public Edition get() {
                        Edition edition = component.getEdition();
                        if (edition == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return edition;
                    }
                };
        // Besides UserProfileFactory, both device injectors use this provider.
        this.resourceProviderProvider =
                new Factory<ResourceProvider>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public ResourceProvider get() {
                        ResourceProvider resourceProvider = component.getResourceProvider();
                        if (resourceProvider == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return resourceProvider;
                    }
                };
        // Unlike most entries, the user profile factory is created directly from two providers,
        // with no members injector in between.
        this.userProfileProvider = UserProfileFactory.create(editionProvider, resourceProviderProvider);
        // Needs the unit converter, the user profile and the definition storage, so all three must
        // be assigned before this line.
        this.bodyMetricFactoryMembersInjector =
                BodyMetricFactory_MembersInjector.create(
                        unitConverterProvider, userProfileProvider, bodyMetricDefinitionRepositoryProvider);
        // The RecordHolder and SleepRecordHolder injectors both take this provider.
        this.bodyMetricFactoryProvider =
                BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
        // Uses the same inputs as the SleepRecordHolder injector further down: the definition
        // storage and the body metric factory.
        this.activityBodyMetricFactoryMembersInjector =
                RecordHolderMembersInjector.create(
                        bodyMetricDefinitionRepositoryProvider, bodyMetricFactoryProvider);
        this.activityBodyMetricFactoryProvider =
                RecordHolderFactory.create(activityBodyMetricFactoryMembersInjector);
        // A null database makes get() throw. That would happen when a BodyMetricsDatabase is
        // injected.
        this.databaseProvider =
                new Factory<SQLiteDatabase>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public SQLiteDatabase get() {
                        SQLiteDatabase database = component.getDatabase();
                        if (database == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return database;
                    }
                };
        // The no-op DataHelper injector means the supertype contributes no injected members. The
        // mapper itself gets the definition storage and the unit converter.
        this.bodyMetricMapperMembersInjector =
                BodyMetricMapper_MembersInjector.create(
                        MembersInjectors.<DataHelper>noOp(),
                        bodyMetricDefinitionRepositoryProvider,
                        unitConverterProvider);
        this.bodyMetricMapperProvider =
                BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        // The database repository combines the raw database, the body metric mapper and the user
        // profile. The mapper provider has to be assigned first.
        this.bodyMetricRepositoryMembersInjector =
                BodyMetricsDatabaseMembersInjector.create(
                        MembersInjectors.<SqlHelpers>noOp(),
                        databaseProvider,
                        bodyMetricMapperProvider,
                        userProfileProvider);
        // Passed to the base-service injector.
        this.bodyMetricRepositoryProvider =
                BodyMetricsDatabaseFactory.create(bodyMetricRepositoryMembersInjector);
        // Mirrors the RecordHolder wiring with the same two providers.
        this.sleepBodyMetricFactoryMembersInjector =
                SleepRecordHolderMembersInjector.create(
                        bodyMetricDefinitionRepositoryProvider, bodyMetricFactoryProvider);
        // Passed to the base-service injector, right after the body metrics database provider.
        this.sleepBodyMetricFactoryProvider =
                SleepRecordHolderFactory.create(sleepBodyMetricFactoryMembersInjector);
        // The variable name differs from its type, but the value is the SpeedUnit from
        // getSpeedUnit().
        this.userDetailsProvider =
                new Factory<SpeedUnit>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public SpeedUnit get() {
                        SpeedUnit userDetails = component.getSpeedUnit();
                        if (userDetails == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return userDetails;
                    }
                };
        // The value is the DistanceUnit from getDistanceUnit(). Of the three unit providers, this
        // one has the most consumers.
        this.userCredentialsProvider =
                new Factory<DistanceUnit>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public DistanceUnit get() {
                        DistanceUnit userCredentials = component.getDistanceUnit();
                        if (userCredentials == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return userCredentials;
                    }
                };
        // The value is the WeightUnit from getWeightUnit(). Only the activity mapper uses it.
        this.userSettingsProvider =
                new Factory<WeightUnit>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public WeightUnit get() {
                        WeightUnit userSettings = component.getWeightUnit();
                        if (userSettings == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return userSettings;
                    }
                };
        // The activity mapper reads the speed, distance and weight units from AppComponent on
        // every get().
        this.activityMapperMembersInjector =
                ActivityMapperMembersInjector.create(
                        MembersInjectors.<DataHelper>noOp(),
                        userDetailsProvider,
                        userCredentialsProvider,
                        userSettingsProvider);
        // Feeds both the ActivityInstanceReader and the ActivityInstanceRepository injectors.
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // The reader gets the activity mapper and the user profile. Its supertype injector is a
        // no-op over DbBase.
        this.activityDataMapperMembersInjector =
                ActivityInstanceReaderMembersInjector.create(
                        MembersInjectors.<DbBase>noOp(),
                        activityMapperProvider,
                        userProfileProvider);
        // Passed to both the ActivityRecordFactory and ActivitySync injectors.
        this.activityDataMapperProvider =
                ActivityInstanceReaderFactory.create(activityDataMapperMembersInjector);
        // The definition mapper gets no dependencies, so its provider is built over a no-op
        // injector of its own type.
        this.activityDefinitionMapperProvider =
                ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        // Depends only on the definition mapper, plus a no-op DbBase supertype injector.
        this.activityDefinitionDataMapperMembersInjector =
                ActivityDefinitionProviderMembersInjector.create(
                        MembersInjectors.<DbBase>noOp(),
                        activityDefinitionMapperProvider);
        this.activityDefinitionDataMapperProvider =
                ActivityDefinitionProviderFactory.create(activityDefinitionDataMapperMembersInjector);
        // The calorie calculator's only dependency is the user profile.
        this.calorieCalculatorMembersInjector =
                WorkoutCalorieCalculatorMembersInjector.create(userProfileProvider);
        this.calorieCalculatorProvider =
                WorkoutCalorieCalculatorFactory.create(calorieCalculatorMembersInjector);
        // The repository needs the activity mapper, the definition provider and the calorie
        // calculator, so all three must be assigned above this line.
        this.activityRepositoryMembersInjector =
                ActivityInstanceRepositoryMembersInjector.create(
                        MembersInjectors.<SqlHelpers>noOp(),
                        activityMapperProvider,
                        activityDefinitionDataMapperProvider,
                        calorieCalculatorProvider);
        // Its only consumer is the ActivitySync injector.
        this.activityRepositoryProvider =
                ActivityInstanceRepositoryFactory.create(activityRepositoryMembersInjector);
        // This device model comes from the DeviceModule. It is separate from the packet queue state
        // held in neoHealthHolder.
        this.neoHealthStorageProvider =
                DeviceTypeProvider.create(builder.neoHealthModule);
        // The arguments are positional and must follow the parameter order of
        // ActivityRecordFactoryMembersInjector.create. Note that the distance-unit provider comes
        // before the speed-unit provider here.
        this.activityRecordFactoryMembersInjector =
                ActivityRecordFactoryMembersInjector.create(
                        activityDataMapperProvider,
                        userProfileProvider,
                        userCredentialsProvider,
                        userDetailsProvider,
                        MilesConverterFactory.create(),
                        neoHealthStorageProvider);
        // Passed into the ActivitySync injector, so it must be assigned before that injector is
        // created.
        this.activityRecordFactoryProvider =
                ActivityRecordFactoryCreator.create(activityRecordFactoryMembersInjector);
        // ActivitySync combines the reader, the repository, the distance unit, the record factory
        // and the device model.
        this.activitySyncMembersInjector =
                ActivitySyncMembersInjector.create(
                        activityDataMapperProvider,
                        activityRepositoryProvider,
                        userCredentialsProvider,
                        activityRecordFactoryProvider,
                        neoHealthStorageProvider);
        // Passed to the base-service injector as the sixth service argument.
        this.activitySyncProvider = ActivitySyncFactory.create(activitySyncMembersInjector);
        // Base-service injector. Its no-op Service injector means the Android Service superclass
        // has no injected members. The argument order must match
        // SyncServiceInjector.create. This injector is reused by both the One and the
        // Go service injectors.
        this.neoHealthServiceMembersInjector =
                SyncServiceInjector.create(
                        MembersInjectors.<Service>noOp(),
                        bluetoothConnectionProvider,
                        neoHealthHolder.recordsProvider,
                        activityBodyMetricFactoryProvider,
                        bodyMetricRepositoryProvider,
                        sleepBodyMetricFactoryProvider,
                        activitySyncProvider,
                        commandQueueProvider);
        // Uses appContextProvider, which reads getContext(), rather than the application context
        // provider.
        this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(appContextProvider);
        this.clubFeaturesProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
        // Same null-checking adapter shape, reading getPackageManager().
        this.packageManagerProvider =
                new Factory<PackageManager>() {
                    private final AppComponent component = builder.applicationComponent;

                    @Override
                    public PackageManager get() {
                        PackageManager manager = component.getPackageManager();
                        if (manager == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return manager;
                    }
                };
        // The One and Go device injectors receive the same five inputs in the same order. Only the
        // target type differs.
        this.neoHealthOneDeviceMembersInjector =
                NeoHealthOneDeviceMembersInjector.create(
                        MembersInjectors.<NeoHealthConnection>noOp(),
                        clubFeaturesProvider,
                        packageManagerProvider,
                        userProfileProvider,
                        resourceProviderProvider);
        // Its only consumer is the One service injector.
        this.neoHealthOneDeviceProvider =
                NeoHealthOneDeviceProvider.create(neoHealthOneDeviceMembersInjector);
        // Built on the shared base-service injector, so inject(NeoHealthOneService) goes through
        // that injector as well as the One device provider.
        this.neoHealthOneServiceInjector =
                NeoHealthOneServiceMembersInjector.create(neoHealthServiceMembersInjector, neoHealthOneDeviceProvider);
        // Mirrors the One device wiring: a no-op NeoHealthConnection supertype injector, then club
        // features, package manager, user profile and resources.
        this.neoHealthGoDeviceMembersInjector =
                NeoHealthGoDevice_MembersInjector.create(
                        MembersInjectors.<NeoHealthConnection>noOp(),
                        clubFeaturesProvider,
                        packageManagerProvider,
                        userProfileProvider,
                        resourceProviderProvider);
        // Its only consumer is the Go service injector.
        this.neoHealthGoDeviceProvider =
                NeoHealthGoDevice_Factory.create(neoHealthGoDeviceMembersInjector);
        // Also built on the shared base-service injector, with the Go device provider as the
        // second argument.
        this.neoHealthGoServiceInjector =
                NeoHealthGoServiceMembersInjector.create(neoHealthServiceMembersInjector, neoHealthGoDeviceProvider);
    }

    /**
     * Delegates to the injector built from the base-service injector and the One device provider.
     */
    @Override
    public final void inject(NeoHealthOneService neoHealthOneService) {
        neoHealthOneServiceInjector.injectMembers(neoHealthOneService);
    }

    /**
     * Same delegation as the One variant, but through the Go service injector.
     */
    @Override
    public final void inject(NeoHealthGoService neoHealthGoService) {
        neoHealthGoServiceInjector.injectMembers(neoHealthGoService);
    }

    /**
     * Uses the base-service injector alone, so no device provider is involved.
     */
    @Override
    public final void inject(NeoHealthService service) {
        neoHealthServiceMembersInjector.injectMembers(service);
    }

    /**
     * Collects the inputs for one component. The module may be left unset, but the AppComponent is
     * required.
     */
    public static final class Builder {
        /**
         * Public and directly assignable. If it is still null at build(), a default DeviceModule
         * is created and stored back in this field.
         */
        public DeviceModule neoHealthModule;

        /**
         * Package-private, and normally set through applicationComponent(...), which rejects null.
         */
        AppComponent applicationComponent;

        /**
         * A private constructor, so DaggerNeoHealthComponent.builder() is the only way to obtain a
         * Builder.
         */
        private Builder() {
        }

        /**
         * The default module is stored in the builder itself. If build() is called twice on the
         * same builder, both components share that one DeviceModule instance. Each call still runs
         * initialize() afresh.
         */
        public final NeoHealthServiceInjector build() {
            if (neoHealthModule == null) {
                this.neoHealthModule = new DeviceModule();
            }
            // The check comes after the module default has been assigned. A builder with no
            // component therefore keeps its new default module even though build() throws.
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerNeoHealthComponent(this);
        }

        /**
         * Throws NullPointerException for a null argument. Otherwise it replaces any previously
         * set component and returns this builder for chaining.
         */
        public final Builder applicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
