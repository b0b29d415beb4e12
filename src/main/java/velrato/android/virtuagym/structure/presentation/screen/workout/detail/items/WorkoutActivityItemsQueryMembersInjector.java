/*
 * Sets the itemMapper field of a WorkoutActivityItemsQuery from a provider. create captures the
 * provider, and each injectMembers call asks it for a mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutActivityItemsQueryMembersInjector implements MembersInjector<WorkoutActivityItemsQuery> {
    private final Provider<WorkoutActivityItemCursorMapper> itemMapper;

    private WorkoutActivityItemsQueryMembersInjector(Provider<WorkoutActivityItemCursorMapper> itemMapper) {
        assert itemMapper != null;
        this.itemMapper = itemMapper;
    }

    @Override
    public void injectMembers(WorkoutActivityItemsQuery instance) {
        // A null query throws before the provider is consulted.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // queryItems uses this cursor mapper to turn result rows into items.
            instance.itemMapper = this.itemMapper.get();
        }
    }

    public static MembersInjector<WorkoutActivityItemsQuery> create(Provider<WorkoutActivityItemCursorMapper> itemMapper) {
        return new WorkoutActivityItemsQueryMembersInjector(itemMapper);
    }
}
