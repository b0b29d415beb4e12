package velrato.android.common.structure.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.providers.ActivityModule2;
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

    private Provider<Context> contextProvider;
    private Provider<AchievementInstanceMapper> userModelProvider;
    private Provider<AchievementDefinitionCollection> workoutModelProvider;
    private MembersInjector<AchievementCursorMapper> activityModelProvider;
    private Provider<AchievementCursorMapper> activityListProvider;
    private MembersInjector<AchievementListQuery> databaseRepositoryProvider;
    private Provider<AchievementListQuery> achievementRepositoryProvider;
    private MembersInjector<AchievementDataHolder> achievementUseCaseProvider;
    private Provider<AchievementDataHolder> achievementListUseCaseProvider;
    private Provider<SyncEventBus> syncManagerProvider;
    private Provider<AchievementEventBus> achievementNavigatorProvider;
    private Provider<AccentColor> userRepositoryProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<SyncServiceStarter> syncServiceProvider;
    private MembersInjector<AchievementPresenter> achievementInteractorProvider;
    private Provider<AchievementPresenter> achievementViewModelProvider;
    private Provider<AchievementAdapter> achievementViewProvider;
    private MembersInjector<AchievementActivity> achievementActivityInjector;

    /**
     * The byte argument only selects this constructor, and its value is ignored.
     */
    public AchievementComponent(final Builder builder, byte unused) {
        this(builder);
    }

    private AchievementComponent(final Builder builder) {

        // The assert runs only with Java assertions enabled. A null builder otherwise fails when
        // the factory fields below read builder.appComponent during construction.
        assert builder != null;
        // Each factory captures builder.appComponent when it is created, so later changes to the
        // builder do not affect this component. get() asks the AppComponent again on every call
        // and throws if it returns null.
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
        // MembersInjectors.noOp() means these instances receive no member injection beyond their
        // factories.
        this.userModelProvider = AchievementInstanceMapperFactory.create(MembersInjectors.noOp());
        this.workoutModelProvider = MembersInjectorFactory.create(MembersInjectors.noOp());
        // Fields are assigned in dependency order. Moving a line above the line that assigns a
        // field it reads would pass null into that factory.
        this.activityModelProvider = AchievementCursorMapperMembersInjector.create(MembersInjectors.noOp(), this.userModelProvider, this.workoutModelProvider);
        this.activityListProvider = AchievementCursorMapperFactory.create(this.activityModelProvider);
        this.databaseRepositoryProvider = AchievementListQueryMembersInjector.create(MembersInjectors.noOp(), this.activityListProvider);
        this.achievementRepositoryProvider = AchievementListQueryFactory.create(this.databaseRepositoryProvider);
        this.achievementUseCaseProvider = AchievementDataHolderInjector.create(this.achievementRepositoryProvider);
        this.achievementListUseCaseProvider = AchievementDataHolderFactory.create(this.achievementUseCaseProvider);
        this.syncManagerProvider = SyncEventBusFactory.create(MembersInjectors.noOp());
        this.achievementNavigatorProvider = AchievementPresenterFactory.create(MembersInjectors.noOp());
        this.userRepositoryProvider = new Factory<AccentColor>() {
            private final AppComponent component = builder.appComponent;
            public AccentColor get() {
                AccentColor returnedValue = component.getAccentColor();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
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
        this.syncServiceProvider = SyncServiceStarterFactory.create(this.applicationContextProvider);
        // AchievementPresenter members come from the data holder, SyncEventBus,
        // AchievementEventBus, AccentColor and SyncServiceStarter providers, in this argument
        // order.
        this.achievementInteractorProvider = AchievementPresenterInjector.create(
                this.achievementListUseCaseProvider, this.syncManagerProvider, this.achievementNavigatorProvider,
                this.userRepositoryProvider, this.syncServiceProvider);
        this.achievementViewModelProvider = AchievementPresenterProviderFactory.create(this.achievementInteractorProvider);
        this.achievementViewProvider = AchievementAdapterFactory.create(MembersInjectors.<AchievementAdapter>noOp());
        // The activity receives the presenter provider and the adapter provider.
        this.achievementActivityInjector =
                AchievementActivityMembersInjector.create(MembersInjectors.noOp(), this.achievementViewModelProvider, this.achievementViewProvider);
    }

    /**
     * The caller must set appComponent on the returned builder before constructing the component.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public void inject(AchievementActivity target) {
        // Fills the target's injected fields, using the providers wired in the constructor.
        achievementActivityInjector.injectMembers(target);
    }

    /**
     * Builder of the Achievement component.
     */
    public static final class Builder {

        public AppComponent appComponent;
        public ActivityModule2 module;

        /**
         * The byte argument only selects this constructor, and its value is ignored.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {

        }
    }
}
