/*
 * Drives the app's sign-up, login, user-update and body-metric fetch against the stub server
 * through a real AppComponentImpl. Setup starts the server, turns on dev mode with the server's
 * address, installs a requester, builds the component with a base module whose session handler,
 * event bus and sync provider return null, publishes it in AppComponentHolder, and builds a
 * BasicAuthLogin whose providers read from that component. Tests work through the login's apiLogin
 * and userManager, and logIn runs the same map chain the login screen runs. Teardown stops the
 * server and clears each static that setup filled, so the next test starts from nothing.
 */
package velrato.android.common.structure.domain.api.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricResult;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.api.user.params.SignUpParams;
import velrato.android.common.structure.domain.api.user.request.UserSaveRequest;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.login.basic.BasicAuthLoginFactory;
import velrato.android.common.structure.domain.login.basic.BasicAuthLoginMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.session.LanguageSyncMapper;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.injection.AppComponentImpl;
import velrato.android.common.structure.providers.BaseAppModule;
import velrato.android.common.structure.providers.DatabaseModule;
import velrato.android.common.structure.providers.DomainModule;
import velrato.android.common.structure.providers.NetworkModule;
import velrato.android.common.structure.providers.UnitsModule;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;

import javax.inject.Provider;

/**
 * The app's own login, upload and fetch code against stubserver.StubServer. AppBase.onCreate makes the prefs;
 * the component is AppComponentImpl built as Virtuagym.onCreate builds it; the server is reached through the app's test-server setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubServerLoginTest.App.class)
public class StubServerLoginTest {

    /** The smallest AppBase: onCreate (prefs, instance) is AppBase's own. */
    public static final class App extends AppBase {
        public App() {
            super("StubServerLoginTest", "stub-test-key");
        }

        @Override
        public SQLiteDatabase getDatabase() {
            // Each call makes a new helper on the named database file; getWritableDatabase creates
            // the schema the first time it is opened.
            return new VelratoDatabaseHelper(this, "virtuagym.db").getWritableDatabase();
        }
    }

    /**
     * Rebuilt in each setup from that test's component, so no state carries over between tests.
     */
    private BasicAuthLogin login;

    @Before
    public void pointTheAppAtTheStubServer() throws Exception {
        // Robolectric instantiates App because of the @Config above; the cast holds only under
        // that config.
        final App app = (App) RuntimeEnvironment.getApplication();
        StubServer.start("stubs/stubserver/seed.json");
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        // A static requester, cleared again in stop().
        AppBase.component = new VitalenceRequester(app, app.getHostname());

        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        // An anonymous subclass with four providers overridden: three return null and the data
        // store is keyed by the package name, so these tests run without a session handler,
        // cleanup bus or sync prioritizer.
        builder.baseAppModule = new BaseAppModule(app) {
            @Override protected ObservableProvider getSessionHandler() { return null; }
            @Override protected DataStore getDataSource() { return new DataStore(app.getPackageName()); }
            @Override protected EventBus getApplicationCleaner() { return null; }
            @Override protected SyncApi getSyncPrioritizer() { return null; }
        };
        builder.domainModule = new DomainModule(null, null, null);
        // The app's own database helper, so the component works on the real schema.
        builder.databaseModule = new DatabaseModule(app.getDatabase());
        builder.networkModule = new NetworkModule();
        builder.unitsModule = new UnitsModule();
        final AppComponentImpl component = new AppComponentImpl(builder, (byte) 0);
        // A static, read by code that looks the component up globally; stop() sets it back to
        // null.
        AppComponentHolder.applicationComponent = component;
        // The providers call the component's getters on each get(), and the cast expects
        // getUserRepository to return a UserRepositoryImpl; any other implementation throws
        // ClassCastException.
        login = BasicAuthLoginFactory.create(BasicAuthLoginMembersInjector.create(
                new Provider<velrato.android.common.structure.domain.api.request.ApiRequestSource>() {
                    @Override public velrato.android.common.structure.domain.api.request.ApiRequestSource get() {
                        return component.getApiRequestSource();
                    }
                }, new Provider<UserRepositoryImpl>() {
                    @Override public UserRepositoryImpl get() {
                        return (UserRepositoryImpl) component.getUserRepository();
                    }
                })).get();
    }

    @After
    public void stop() {
        StubServer.stop();
        AppComponentHolder.applicationComponent = null;
        AppBase.component = null;
        PreferenceStore.devMode = false;
    }

    /** The login chain of LoginPresenter.loginWithEmail, run to its end. */
    private LoginResult logIn(String email, String password) {
        // CredentialSaver is an inner class of BasicAuthLogin, hence login.new;
        // toBlocking().value() blocks for the whole chain, and the cast narrows the chain's value
        // to LoginResult.
        return (LoginResult) login.apiLogin.fetchBetween(email, password)
                .map(login.new CredentialSaver(email, password))
                .map(new LanguageSyncMapper(login.userManager))
                .toBlocking().value();
    }

    @Test
    public void signedUpUserLogsInAndHisPushedHeightComesBack() throws Exception {
        // Sign-up: ApiLogin.fetchSince's request (its public-ip lookup needs the internet, and the ip is optional).
        ApiResponse signUp = login.userManager.execute(new UserSaveRequest(new SignUpParams("ann@example.com", "s3cret", null)))
                .toBlocking().value();
        // The account exists only after this sign-up, so login below depends on it succeeding.
        assertTrue(signUp.isSuccess());

        LoginResult result = logIn("ann@example.com", "s3cret");
        assertTrue(result.response.isSuccess());
        assertNotNull(result.user);
        // Shows that the login chain stored the credentials where AppBase reads them.
        assertEquals("ann@example.com", AppBase.getEmail());
        assertEquals("s3cret", AppBase.getPassword());

        // A height set in the profile is pushed as a "height" body metric with the next user update.
        UserModel user = result.user;
        user.height = new Length(181f, LengthUnit.CM);
        user.weight = new Weight(80f, WeightUnit.KG);
        user.heightUnit = LengthUnit.CM;
        AppBase.prefs.setBool("profile.need_to_push_height", true);
        // The update is the step that reads the push flag, so the flag is set right before it.
        assertTrue(login.userManager.execute(user).toBlocking().value().isSuccess());

        BodyMetric height = null;
        // The height is not awaited with the update, so the fetch is polled up to 100 times with a
        // 50 ms sleep, about 5 s; the outer loop stops once a height metric has been seen.
        for (int i = 0; i < 100 && height == null; i++) {
            BodyMetricResult fetched = login.userManager.bodyMetricRepository.getBodyMetrics().toBlocking().value();
            for (BodyMetric metric : fetched.bodyMetrics) {
                if ("height".equals(metric.type)) {
                    height = metric;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(height);
        // Compared with a tolerance of 0.01.
        assertEquals(181f, height.value, 0.01f);
        assertEquals("cm", height.unit);
        // The stored metric belongs to the logged-in user.
        assertEquals(user.id, height.userId);
    }

    @Test
    public void wrongPasswordIsRefusedAndFlagsTheAccount() throws Exception {
        // Its result is not checked; the account now has the password "right".
        login.userManager.execute(new UserSaveRequest(new SignUpParams("bob@example.com", "right", null))).toBlocking().value();

        LoginResult result = logIn("bob@example.com", "wrong");
        assertFalse(result.response.isSuccess());
        // A refused password arrives as a result with status 401, not as an error out of the
        // chain.
        assertEquals(401, result.response.statusCode);
        assertNull(result.user);
        // The key is read exactly as the app stores it.
        assertTrue(AppBase.prefs.getBool("acount_error"));
        // No credentials are saved after a failed login.
        assertNull(AppBase.getEmail());

        // No server at all: a result the login screen can show, not an error out of the chain.
        StubServer.stop();
        // The right password this time, but the server is already stopped.
        result = logIn("bob@example.com", "right");
        // The test expects a result with status 599 rather than an exception.
        assertEquals(599, result.response.statusCode);
        assertNull(AppBase.getEmail());
    }
}
