/*
 * Checks BodyMetricsLoader.loadLatestEntries against a SQLite database made by
 * VelratoDatabaseHelper. Seven metrics for users 7 and 8 are inserted, the loader is wired by hand
 * through its Dagger factories and members injectors, and its three entry lists are compared as
 * "type value" strings. The app component is a dynamic proxy that answers getDatabase with the
 * test database, enum-returning methods with their first constant, and everything else with null.
 * Because the component is static, @After clears it and closes the database. The plain Application
 * config means the app's own Application class is not created, so each dependency is supplied
 * here.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.internal.MembersInjectors;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsert;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.resource.AndroidResourceProvider;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;

/**
 * The progress tracker's latest entries: one QueryBuilder statement per metric type, run on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BodyMetricsLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run for each test instance, so every test opens test.db through the app's
     * helper and gets the app's schema.
     */
    private final SQLiteDatabase db = new VelratoDatabaseHelper(app, "test.db").getWritableDatabase();

    @After
    public void close() {
        AppComponentHolder.applicationComponent = null;
        db.close();
    }

    private static BodyMetric metric(int userId, String type, float value, long day) {
        // day moves a fixed base time by whole days of 86400000 ms, so day 2 is later than day 1;
        // the latest entry per type is the one with the highest day.
        return new BodyMetric(userId, type, value, DateTime.ofMillis(1700000000000L + day * 86400000L), "kg", true);
    }

    @Test
    public void latestEntryOfEachTypeOfTheCurrentUser() throws Exception {
        AppComponentHolder.applicationComponent = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[]{AppComponent.class}, (proxy, method, args) -> "getDatabase".equals(method.getName()) ? db
                        : method.getReturnType().isEnum() ? method.getReturnType().getEnumConstants()[0] : null);
        AppBase.prefs = new PreferenceStore(app.getSharedPreferences("test", Context.MODE_PRIVATE), null);
        // User 7 is the current user; user 8's rows (weight 90, fat 30, both on day 3, the newest)
        // must not appear.
        AppBase.prefs.setInt("profile.userid", 7);
        new BodyMetricInsert(Arrays.asList(metric(7, "weight", 82f, 2), metric(7, "weight", 80f, 1), metric(8, "weight", 90f, 3),
                metric(8, "fat", 30f, 3), metric(7, "bodywater", 55f, 1), metric(7, "fat", 21f, 1), metric(7, "fat", 20f, 2)))
                .execute().toBlocking().value();

        // This one session instance is what the query's provider hands out.
        final UserProfile session = new UserProfile(Edition.STANDARD, new AndroidResourceProvider(app));
        // The query's providers give the test database, a new BodyMetricMapper per request and the
        // session; the loader's two other providers yield null.
        BodyMetricsLoader loader = BodyMetricsLoaderFactory.create(BodyMetricsLoaderMembersInjector.create(
                BodyMetricsQueryFactory.create(BodyMetricsQueryMembersInjector.create(MembersInjectors.noOp(), () -> db,
                        BodyMetricMapper::new, () -> session)), () -> null, () -> null)).get();
        final List<Boolean> done = new ArrayList<>();
        // The subscriber adds the emitted value to done, which ends the wait below.
        loader.loadLatestEntries().subscribe(done::add);
        // Polls at most 500 times, draining the main looper and sleeping 10 ms each time, until a
        // value has arrived.
        for (int i = 0; i < 500 && done.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Worked through: weight 82 (day 2) beats 80 (day 1), fat 20 (day 2) beats 21 (day 1), and
        // bodywater has only 55. Fat comes before bodywater although it was inserted after it, so
        // the order comes from the loader, not insertion.
        assertEquals(Arrays.asList("weight 82.0", "fat 20.0", "bodywater 55.0"), names(loader.allEntries));
        assertEquals(Arrays.asList("fat 20.0"), names(loader.compositionEntries));
        assertEquals(Arrays.asList("fat 20.0", "bodywater 55.0"), names(loader.extendedEntries));
    }

    /**
     * Turns each metric into "type value"; the float prints with one decimal, as in "weight 82.0".
     */
    private static List<String> names(List<BodyMetric> metrics) {
        List<String> names = new ArrayList<>();
        for (BodyMetric metric : metrics) {
            names.add(metric.type + " " + metric.value);
        }
        return names;
    }
}
