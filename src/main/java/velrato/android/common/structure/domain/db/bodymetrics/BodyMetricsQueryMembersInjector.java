/*
 * Dagger members injector for BodyMetricsQuery. It runs the DbBase injector for the inherited
 * fields, then assigns the database, mapper and session fields, calling each provider on every
 * injection. Instances are made only through create(), which passes its arguments to the private
 * constructor.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class BodyMetricsQueryMembersInjector implements dagger.MembersInjector<BodyMetricsQuery> {
    private final dagger.MembersInjector<DbBase> membersInjector;
    private final javax.inject.Provider<SQLiteDatabase> databaseProvider;
    private final javax.inject.Provider<BodyMetricMapper> mapperProvider;
    private final javax.inject.Provider<UserProfile> sessionProvider;

    public static dagger.MembersInjector<BodyMetricsQuery> create(dagger.MembersInjector<DbBase> membersInjector, javax.inject.Provider<SQLiteDatabase> databaseProvider, javax.inject.Provider<BodyMetricMapper> mapperProvider, javax.inject.Provider<UserProfile> sessionProvider) {
        return new BodyMetricsQueryMembersInjector(membersInjector, databaseProvider, mapperProvider, sessionProvider);
    }

    @Override
    public final void injectMembers(BodyMetricsQuery bodyMetricsQuery) {
        // A null target fails fast with NullPointerException before any provider is called.
        if (bodyMetricsQuery == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base class fields are filled first, so this class's fields are set on an object
            // whose DbBase part is already injected.
            membersInjector.injectMembers(bodyMetricsQuery);
            bodyMetricsQuery.database = databaseProvider.get();
            bodyMetricsQuery.mapper = mapperProvider.get();
            bodyMetricsQuery.session = sessionProvider.get();
        }
    }

    private BodyMetricsQueryMembersInjector(dagger.MembersInjector<DbBase> membersInjector, javax.inject.Provider<SQLiteDatabase> databaseProvider, javax.inject.Provider<BodyMetricMapper> mapperProvider, javax.inject.Provider<UserProfile> sessionProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException at injection time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }
}
