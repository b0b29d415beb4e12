/*
 * Dagger factory that returns a new BodyMetricsQuery on each get(), injected with database, mapper
 * and session before it is handed out.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

public final class BodyMetricsQueryFactory implements dagger.internal.Factory<BodyMetricsQuery> {
    private final dagger.MembersInjector<BodyMetricsQuery> membersInjector;

    @Override
    public final BodyMetricsQuery get() {
        BodyMetricsQuery bodyMetricsQuery = new BodyMetricsQuery();
        // Without this step the session and database fields would stay null and getSince would
        // throw.
        membersInjector.injectMembers(bodyMetricsQuery);
        return bodyMetricsQuery;
    }

    private BodyMetricsQueryFactory(dagger.MembersInjector<BodyMetricsQuery> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BodyMetricsQuery> create(dagger.MembersInjector<BodyMetricsQuery> membersInjector) {
        return new BodyMetricsQueryFactory(membersInjector);
    }
}
