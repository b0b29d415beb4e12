/*
 * Fills the seven dependency fields of an ActivityItemsRepository from seven providers. create
 * stores the providers once; each injectMembers call then asks every provider for a value and
 * writes it into the target, so the repository ends up holding workout, activity-instance,
 * day-list, divider and selection collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import javax.inject.Provider;

public final class ListMembersInjector implements MembersInjector<ActivityItemsRepository> {
    private final Provider<WorkoutInteractor> workoutInteractorProvider;

    private final Provider<WorkoutLoader> workoutLoaderProvider;

    private final Provider<ActivityInstanceReader> activityReaderProvider;

    private final Provider<ActivityInstanceRepository> activityRepositoryProvider;

    private final Provider<DayItemList> dayItemListProvider;

    private final Provider<ItemDividerHelper> dividerHelperProvider;

    private final Provider<SelectionHelper> selectionHelperProvider;

    @Override
    public final void injectMembers(ActivityItemsRepository instance) {
        // Throws before any provider is asked, so a null target leaves every provider unused.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are paired with providers by position, not by name: workoutInteractorProvider sets
        // workoutInteractor, workoutLoaderProvider sets workoutLoader, and so on down the
        // list.
        instance.workoutInteractor = workoutInteractorProvider.get();
        instance.workoutLoader = workoutLoaderProvider.get();
        // Names differ here: activityReaderProvider fills activityRepository and
        // activityRepositoryProvider fills activityDataMapper.
        instance.activityRepository = activityReaderProvider.get();
        instance.activityDataMapper = activityRepositoryProvider.get();
        // dayItemListProvider fills selector and dividerHelperProvider fills dividerUpdater, so
        // the repository's selector is a DayItemList.
        instance.selector = dayItemListProvider.get();
        instance.dividerUpdater = dividerHelperProvider.get();
        instance.selectionHelper = selectionHelperProvider.get();
    }

    private ListMembersInjector(Provider<WorkoutInteractor> workoutInteractorProvider,
                                Provider<WorkoutLoader> workoutLoaderProvider,
                                Provider<ActivityInstanceReader> activityReaderProvider,
                                Provider<ActivityInstanceRepository> activityRepositoryProvider,
                                Provider<DayItemList> dayItemListProvider,
                                Provider<ItemDividerHelper> dividerHelperProvider,
                                Provider<SelectionHelper> selectionHelperProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and throws a NullPointerException on its first get() in injectMembers.
        assert workoutInteractorProvider != null;
        this.workoutInteractorProvider = workoutInteractorProvider;
        assert workoutLoaderProvider != null;
        this.workoutLoaderProvider = workoutLoaderProvider;
        assert activityReaderProvider != null;
        this.activityReaderProvider = activityReaderProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert dayItemListProvider != null;
        this.dayItemListProvider = dayItemListProvider;
        assert dividerHelperProvider != null;
        this.dividerHelperProvider = dividerHelperProvider;
        assert selectionHelperProvider != null;
        this.selectionHelperProvider = selectionHelperProvider;
    }

    /**
     * Public entry point, since the constructor is private. The seven provider types all differ,
     * so arguments passed in the wrong order fail to compile instead of filling the wrong field.
     */
    public static MembersInjector<ActivityItemsRepository> create(
            Provider<WorkoutInteractor> workoutInteractorProvider,
            Provider<WorkoutLoader> workoutLoaderProvider,
            Provider<ActivityInstanceReader> activityReaderProvider,
            Provider<ActivityInstanceRepository> activityRepositoryProvider,
            Provider<DayItemList> dayItemListProvider,
            Provider<ItemDividerHelper> dividerHelperProvider,
            Provider<SelectionHelper> selectionHelperProvider) {
        return new ListMembersInjector(workoutInteractorProvider,
                workoutLoaderProvider,
                activityReaderProvider,
                activityRepositoryProvider,
                dayItemListProvider,
                dividerHelperProvider,
                selectionHelperProvider
        );
    }
}
