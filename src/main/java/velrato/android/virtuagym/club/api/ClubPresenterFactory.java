/*
 * Dagger factory for ClubDataSource: each get call builds a fresh instance and runs the members
 * injector on it before returning it, so injected fields are filled first. Because the constructor
 * is private, instances come from the static create method.
 */
package velrato.android.virtuagym.club.api;

public final class ClubPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ClubDataSource> membersInjector;

    @Override
    public final Object get() {
        ClubDataSource dataSource = new ClubDataSource();
        this.membersInjector.injectMembers(dataSource);
        return dataSource;
    }

    private ClubPresenterFactory(dagger.MembersInjector<ClubDataSource> clubDataSourceMembersInjector) {
        assert clubDataSourceMembersInjector != null;
        this.membersInjector = clubDataSourceMembersInjector;
    }

    public static dagger.internal.Factory<ClubDataSource> create(dagger.MembersInjector<ClubDataSource> clubDataSourceMembersInjector) {
        return new ClubPresenterFactory(clubDataSourceMembersInjector);
    }
}
