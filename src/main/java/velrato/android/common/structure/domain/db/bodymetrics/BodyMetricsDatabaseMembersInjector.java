/*
 * Dagger members injector for BodyMetricsDatabase. After the SqlHelpers injector fills the
 * inherited fields, it sets the database, mapper and session fields, each taken fresh from its
 * provider. The static create() is the only way to build one, and the private constructor's
 * asserts check for null providers only when assertions are enabled.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class BodyMetricsDatabaseMembersInjector implements dagger.MembersInjector<BodyMetricsDatabase> {
    private final dagger.MembersInjector<SqlHelpers> membersInjector;
    private final javax.inject.Provider<SQLiteDatabase> databaseProvider;
    private final javax.inject.Provider<BodyMetricMapper> mapperProvider;
    private final javax.inject.Provider<UserProfile> sessionProvider;

    public static dagger.MembersInjector<BodyMetricsDatabase> create(dagger.MembersInjector<SqlHelpers> membersInjector, javax.inject.Provider<SQLiteDatabase> databaseProvider, javax.inject.Provider<BodyMetricMapper> mapperProvider, javax.inject.Provider<UserProfile> sessionProvider) {
        return new BodyMetricsDatabaseMembersInjector(membersInjector, databaseProvider, mapperProvider, sessionProvider);
    }

    @Override
    public final void injectMembers(BodyMetricsDatabase bodyMetricsDatabase) {
        // A null target is rejected with NullPointerException before any provider is consulted.
        if (bodyMetricsDatabase == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base class fields go first; the three providers are then called in the order
            // database, mapper, session.
            membersInjector.injectMembers(bodyMetricsDatabase);
            bodyMetricsDatabase.database = databaseProvider.get();
            bodyMetricsDatabase.mapper = mapperProvider.get();
            bodyMetricsDatabase.session = sessionProvider.get();
        }
    }


    private BodyMetricsDatabaseMembersInjector(dagger.MembersInjector<SqlHelpers> membersInjector, javax.inject.Provider<SQLiteDatabase> databaseProvider, javax.inject.Provider<BodyMetricMapper> mapperProvider, javax.inject.Provider<UserProfile> sessionProvider) {
        // Assert statements are skipped unless assertions are enabled. Without them, a null
        // provider surfaces as a NullPointerException on the first injectMembers call.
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
