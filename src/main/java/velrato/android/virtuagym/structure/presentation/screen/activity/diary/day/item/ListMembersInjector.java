package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import javax.inject.Provider;

/**
 * Fills the seven fields of an ActivityItemsRepository from its providers. Each call asks every
 * provider again, so whether instances are shared depends on how each provider is scoped.
 */
public final class ListMembersInjector implements MembersInjector<ActivityItemsRepository> {
    private final Provider<WorkoutInteractor> modelProvider;

    private final Provider<WorkoutLoader> sessionProvider;

    private final Provider<ActivityInstanceReader> databaseProvider;

    private final Provider<ActivityInstanceRepository> cacheProvider;

    private final Provider<DayItemList> listProvider;

    private final Provider<ItemDividerHelper> helperProvider;

    private final Provider<SelectionHelper> editorProvider;

    @Override
    public final void injectMembers(ActivityItemsRepository instance) {
        // A null target fails fast here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are paired with providers by position, not by name: modelProvider sets
        // activityInfoDataMapper, sessionProvider sets activityInfoRepository, and so on down the
        // list.
        instance.activityInfoDataMapper = modelProvider.get();
        instance.activityInfoRepository = sessionProvider.get();
        instance.activityRepository = databaseProvider.get();
        instance.activityDataMapper = cacheProvider.get();
        instance.selector = listProvider.get();
        instance.dividerUpdater = helperProvider.get();
        instance.workoutEditorRepository = editorProvider.get();
    }

    private ListMembersInjector(Provider<WorkoutInteractor> modelProvider,
                                Provider<WorkoutLoader> sessionProvider,
                                Provider<ActivityInstanceReader> databaseProvider,
                                Provider<ActivityInstanceRepository> cacheProvider,
                                Provider<DayItemList> listProvider,
                                Provider<ItemDividerHelper> helperProvider,
                                Provider<SelectionHelper> editorProvider) {
        // These asserts only check when assertions are enabled at runtime. Otherwise a null
        // provider is stored and fails with a NullPointerException at the first injection.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert listProvider != null;
        this.listProvider = listProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert editorProvider != null;
        this.editorProvider = editorProvider;
    }

    /**
     * This is the only way to build the injector, since the constructor is private. Every
     * parameter has its own provider type, so a misordered call fails to compile.
     */
    public static MembersInjector<ActivityItemsRepository> create(
            Provider<WorkoutInteractor> modelProvider,
            Provider<WorkoutLoader> sessionProvider,
            Provider<ActivityInstanceReader> databaseProvider,
            Provider<ActivityInstanceRepository> cacheProvider,
            Provider<DayItemList> listProvider,
            Provider<ItemDividerHelper> helperProvider,
            Provider<SelectionHelper> editorProvider) {
        return new ListMembersInjector(modelProvider,
                sessionProvider,
                databaseProvider,
                cacheProvider,
                listProvider,
                helperProvider,
                editorProvider
        );
    }
}
