/*
 * Creates GroupOverviewItemCursorMapper instances for dependency injection. get constructs a
 * mapper and runs the stored members injector on it before returning it.
 * GroupOverviewItemsQueryMembersInjector obtains its mapper through a provider of this type.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class GroupOverviewItemCursorMapperFactory implements Factory<GroupOverviewItemCursorMapper> {
    private final MembersInjector<GroupOverviewItemCursorMapper> mapperProvider;
    @Override
    public final GroupOverviewItemCursorMapper get() {
        GroupOverviewItemCursorMapper instance = new GroupOverviewItemCursorMapper();
        // Fields from the DataHelper parent are filled here before the mapper is handed out.
        mapperProvider.injectMembers(instance);
        return instance;
    }

    public static Factory<GroupOverviewItemCursorMapper> create(
            MembersInjector<GroupOverviewItemCursorMapper> mapperProvider) {
        return new GroupOverviewItemCursorMapperFactory(mapperProvider);
    }

    private GroupOverviewItemCursorMapperFactory(MembersInjector<GroupOverviewItemCursorMapper> mapperProvider) {
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }
}
