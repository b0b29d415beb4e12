package velrato.android.common.structure.domain.db.bodymetrics;

public final class BodyMetricsDatabaseFactory implements a.a.a_2<BodyMetricsDatabase> {
    private final a.a_2<BodyMetricsDatabase> membersInjector;

    @Override
    public final BodyMetricsDatabase get() {
        // Every call returns a new instance whose fields are filled by the injector before it is
        // handed out.
        BodyMetricsDatabase bodyMetricsDatabase = new BodyMetricsDatabase();
        membersInjector.injectMembers(bodyMetricsDatabase);
        return bodyMetricsDatabase;
    }

    private BodyMetricsDatabaseFactory(a.a_2<BodyMetricsDatabase> membersInjector2) {
        // The injector is checked once here, not on each get().
        assert membersInjector2 != null;
        membersInjector = membersInjector2;
    }

    public static a.a.a_2<BodyMetricsDatabase> create(a.a_2<BodyMetricsDatabase> membersInjector) {
        return new BodyMetricsDatabaseFactory(membersInjector);
    }
}
