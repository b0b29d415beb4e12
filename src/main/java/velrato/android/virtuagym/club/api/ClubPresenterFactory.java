package velrato.android.virtuagym.club.api;

/**
 * Provider that builds a new ClubDataSource on every get() call.
 */
public final class ClubPresenterFactory implements a.a.a_2 {
    private final a.a_2<ClubDataSource> membersInjector;

    @Override
    public final Object get() {
        ClubDataSource dataSource = new ClubDataSource();
        // Fields are injected before the instance is returned, so callers never receive an
        // uninjected source.
        this.membersInjector.injectMembers(dataSource);
        return dataSource;
    }

    private ClubPresenterFactory(a.a_2<ClubDataSource> clubDataSourceMembersInjector) {
        assert clubDataSourceMembersInjector != null;
        this.membersInjector = clubDataSourceMembersInjector;
    }

    public static a.a.a_2<ClubDataSource> create(a.a_2<ClubDataSource> clubDataSourceMembersInjector) {
        return new ClubPresenterFactory(clubDataSourceMembersInjector);
    }
}
