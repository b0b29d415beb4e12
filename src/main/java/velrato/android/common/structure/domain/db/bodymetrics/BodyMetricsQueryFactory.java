package velrato.android.common.structure.domain.db.bodymetrics;

public final class BodyMetricsQueryFactory implements a.a.a_2<BodyMetricsQuery> {
    private final a.a_2<BodyMetricsQuery> membersInjector;

    @Override
    public final BodyMetricsQuery get() {
        // Every call returns a new instance with its database, mapper and session already
        // injected.
        BodyMetricsQuery bodyMetricsQuery = new BodyMetricsQuery();
        membersInjector.injectMembers(bodyMetricsQuery);
        return bodyMetricsQuery;
    }

    private BodyMetricsQueryFactory(a.a_2<BodyMetricsQuery> membersInjector2) {
        // The injector is checked once here, not on each get().
        assert membersInjector2 != null;
        membersInjector = membersInjector2;
    }

    public static a.a.a_2<BodyMetricsQuery> create(a.a_2<BodyMetricsQuery> membersInjector) {
        return new BodyMetricsQueryFactory(membersInjector);
    }
}
