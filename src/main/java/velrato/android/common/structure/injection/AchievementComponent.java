/*
 * Wires the object graph for the achievement screen. The constructor builds a chain of providers
 * and members injectors once, each taking earlier ones as inputs: cursor mapper, then list query,
 * then data holder, then presenter. inject() then applies the final activity injector to an
 * AchievementActivity. Values that come from the app level (context, application context, accent
 * color) are pulled from builder.appComponent through anonymous factories that reject null. The
 * builder's appComponent has to be set before construction, and its module field is not read here.
 */
package velrato.android.common.structure.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.providers.ActivityContextModule;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapperFactory;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapperMembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementdefinition.MembersInjectorFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementListQueryFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementListQueryMembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncServiceStarterFactory;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;
import velrato.android.common.structure.presentation.screen.achievement.AchievementPresenterFactory;
import velrato.android.common.structure.presentation.screen.achievement.data.AchievementDataHolder;
import velrato.android.common.structure.presentation.screen.achievement.data.AchievementDataHolderFactory;
import velrato.android.common.structure.presentation.screen.achievement.data.AchievementDataHolderInjector;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenterInjector;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenterProviderFactory;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivityMembersInjector;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementAdapter;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementAdapterFactory;

import javax.inject.Provider;

/**
 * Component for the Achievement screen.
 */
public final class AchievementComponent implements AchievementInjector {

    /**
     * Each field is assigned once in the constructor, in dependency order; moving a step above the
     * one that assigns its input would hand a null field to a factory.
     */
    private Provider<Context> contextProvider;
    private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;
    private Provider<AchievementDefinitionCollection> achievementDefinitionCollectionProvider;
    private MembersInjector<AchievementCursorMapper> achievementCursorMapperMembersInjector;
    private Provider<AchievementCursorMapper> achievementCursorMapperProvider;
    private MembersInjector<AchievementListQuery> achievementListQueryMembersInjector;
    private Provider<AchievementListQuery> achievementListQueryProvider;
    private MembersInjector<AchievementDataHolder> achievementDataHolderMembersInjector;
    private Provider<AchievementDataHolder> achievementDataHolderProvider;
    private Provider<SyncEventBus> syncEventBusProvider;
    private Provider<AchievementEventBus> achievementEventBusProvider;
    private Provider<AccentColor> accentColorProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<SyncServiceStarter> syncServiceStarterProvider;
    private MembersInjector<AchievementPresenter> achievementPresenterMembersInjector;
    private Provider<AchievementPresenter> achievementPresenterProvider;
    private Provider<AchievementAdapter> achievementAdapterProvider;
    private MembersInjector<AchievementActivity> achievementActivityInjector;

    /**
     * Public entry for callers holding a Builder; the byte value is ignored and only selects this
     * overload.
     */
    public AchievementComponent(final Builder builder, byte unused) {
        this(builder);
    }

    private AchievementComponent(final Builder builder) {

        // Checked only when assertions are enabled; otherwise a null builder fails at the first
        // builder.appComponent read below.
        assert builder != null;
        // The field initializer captures builder.appComponent when this factory is created, so
        // later changes to the builder have no effect; a null appComponent is not caught until
        // get() is first called.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent component = builder.appComponent;
            public Context get() {
                Context returnedValue = component.getContext();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // MembersInjectors.noOp() injects nothing, so these instances get no field injection after
        // construction.
        this.achievementInstanceMapperProvider = AchievementInstanceMapperFactory.create(MembersInjectors.noOp());
        this.achievementDefinitionCollectionProvider = MembersInjectorFactory.create(MembersInjectors.noOp());
        // The cursor mapper receives the instance mapper and the definition collection providers
        // built on the two lines above.
        this.achievementCursorMapperMembersInjector = AchievementCursorMapperMembersInjector.create(MembersInjectors.noOp(), this.achievementInstanceMapperProvider, this.achievementDefinitionCollectionProvider);
        this.achievementCursorMapperProvider = AchievementCursorMapperFactory.create(this.achievementCursorMapperMembersInjector);
        // The list query depends on the cursor mapper, and the data holder below depends on the
        // list query, so these three pairs must stay in this order.
        this.achievementListQueryMembersInjector = AchievementListQueryMembersInjector.create(MembersInjectors.noOp(), this.achievementCursorMapperProvider);
        this.achievementListQueryProvider = AchievementListQueryFactory.create(this.achievementListQueryMembersInjector);
        this.achievementDataHolderMembersInjector = AchievementDataHolderInjector.create(this.achievementListQueryProvider);
        this.achievementDataHolderProvider = AchievementDataHolderFactory.create(this.achievementDataHolderMembersInjector);
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.noOp());
        // The AchievementEventBus provider comes from AchievementPresenterFactory, not from a
        // factory named after the bus.
        this.achievementEventBusProvider = AchievementPresenterFactory.create(MembersInjectors.noOp());
        // Same pattern as the context factory: reads the accent color from the app component on
        // each get() and throws if it is null.
        this.accentColorProvider = new Factory<AccentColor>() {
            private final AppComponent component = builder.appComponent;
            public AccentColor get() {
                AccentColor returnedValue = component.getAccentColor();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // A separate factory from contextProvider because it calls getApplicationContext(). Only
        // the sync service starter below consumes it.
        this.applicationContextProvider = new Factory<Context>() {
            private final AppComponent component = builder.appComponent;
            public Context get() {
                Context returnedValue = component.getApplicationContext();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        this.syncServiceStarterProvider = SyncServiceStarterFactory.create(this.applicationContextProvider);
        // The argument order must match AchievementPresenterInjector.create: data holder, sync
        // bus, achievement bus, accent color, sync service starter.
        this.achievementPresenterMembersInjector = AchievementPresenterInjector.create(
                this.achievementDataHolderProvider, this.syncEventBusProvider, this.achievementEventBusProvider,
                this.accentColorProvider, this.syncServiceStarterProvider);
        this.achievementPresenterProvider = AchievementPresenterProviderFactory.create(this.achievementPresenterMembersInjector);
        // The explicit type argument pins noOp() to AchievementAdapter; the adapter gets no
        // members injected.
        this.achievementAdapterProvider = AchievementAdapterFactory.create(MembersInjectors.<AchievementAdapter>noOp());
        // The activity receives the presenter provider and the adapter provider.
        this.achievementActivityInjector =
                AchievementActivityMembersInjector.create(MembersInjectors.noOp(), this.achievementPresenterProvider, this.achievementAdapterProvider);
    }

    /**
     * Returns an empty builder. The caller sets appComponent and passes the builder to the public
     * constructor.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public void inject(AchievementActivity target) {
        // The single injector built in the constructor is reused for every activity passed in.
        achievementActivityInjector.injectMembers(target);
    }

    /**
     * Builder of the Achievement component.
     */
    public static final class Builder {

        /**
         * Must be non-null; the three anonymous factories in the constructor read it.
         */
        public AppComponent appComponent;
        /**
         * Not read by AchievementComponent.
         */
        public ActivityContextModule module;

        /**
         * Package-private, and the no-arg constructor is private, so code outside this package can
         * obtain a Builder only through AchievementComponent.builder().
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {

        }
    }
}
