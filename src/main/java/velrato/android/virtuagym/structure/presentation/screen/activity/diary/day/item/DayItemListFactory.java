/*
 * Builds a DayItemList for dependency injection: each get() call constructs a new instance and
 * hands it to the members injector before returning it, so callers receive an already-filled list.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DayItemListFactory implements Factory<DayItemList> {
    private final MembersInjector<DayItemList> listProvider;

    @Override
    public final DayItemList get() {
        DayItemList instance = new DayItemList();
        listProvider.injectMembers(instance);
        return instance;
    }

    private DayItemListFactory(MembersInjector<DayItemList> listProvider) {
        // Checked only when assertions are enabled.
        assert listProvider != null;
        this.listProvider = listProvider;
    }

    public static Factory<DayItemList> create(MembersInjector<DayItemList> listProvider) {
        return new DayItemListFactory(listProvider);
    }
}
