/*
 * Dagger factory that creates a new BodyMetricsDatabase on every get(). It injects the database,
 * mapper and session through the members injector before returning the instance.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

public final class BodyMetricsDatabaseFactory implements dagger.internal.Factory<BodyMetricsDatabase> {
    private final dagger.MembersInjector<BodyMetricsDatabase> membersInjector;

    @Override
    public final BodyMetricsDatabase get() {
        BodyMetricsDatabase bodyMetricsDatabase = new BodyMetricsDatabase();
        // This injection step is required because getLatest and getEarliest dereference the
        // session and database fields.
        membersInjector.injectMembers(bodyMetricsDatabase);
        return bodyMetricsDatabase;
    }

    private BodyMetricsDatabaseFactory(dagger.MembersInjector<BodyMetricsDatabase> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BodyMetricsDatabase> create(dagger.MembersInjector<BodyMetricsDatabase> membersInjector) {
        return new BodyMetricsDatabaseFactory(membersInjector);
    }
}
