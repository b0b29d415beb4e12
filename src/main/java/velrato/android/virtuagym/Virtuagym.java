/*
 * The application class. It sets global configuration flags in its constructor and does the
 * startup work in onCreate. onCreate registers the instance, starts authentication and analytics
 * on an IO thread, opens the shared SQLite helper, and assembles the dependency component from
 * fitness, branding, database and network modules. The static helpers read profile and
 * club-branding values from the shared prefs, and they depend on onCreate having run. The color
 * getters share one rule: a stored value of -1 means unset and falls back to a resource color.
 */
package velrato.android.virtuagym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.support.v7.app.ActionBar;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.Analytics;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponentImpl;
import velrato.android.common.structure.providers.DatabaseModule;
import velrato.android.common.structure.providers.NetworkModule;
import velrato.android.common.structure.providers.UnitsModule;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.di.AccentColorImpl;
import velrato.android.virtuagym.di.CleanableTaskImpl;
import velrato.android.virtuagym.di.PrimaryColorImpl;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.di.module.DomainModule;
import velrato.android.virtuagym.pro.anc.R;

import io.fabric.sdk.android.Fabric;

import fenterix.android.common.utils.Log;

import rx.functions.Actions;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class Virtuagym extends AppBase {

    /**
     * Created in onCreate. Static users such as getDatabase depend on that having happened.
     */
    public static VelratoDatabaseHelper database;
    /**
     * Holds whatever setSessionObject last stored, for the life of the process.
     */
    public static Object sessionObject;

    /**
     * URL of the sign-up page for PRO accounts
     */
    public String signupProUrl;

    /**
     * These global flags are set at construction, before onCreate, so they are in place for
     * everything that runs at startup.
     */
    public Virtuagym() {
        super("VirtuaGym.prefs", "PREFERENCES_KEY_PLACEHOLDER");

        Log.DEBUG = false;

        PreferenceStore.devMode = false;

        ClubConfig.clubKey = "anc";
        ClubConfig.isEnabled = true;
        ClubConfig.clubId = 21747;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here lets classes outside the primary dex load during onCreate.
        MultiDex.install(this);
    }

    /**
     * Stores an arbitrary object for the current session.
     *
     * @param sessionObject user passed object
     */
    public static void setSessionObject(Object sessionObject) {
        Virtuagym.sessionObject = sessionObject;
    }

    /**
     * Reads "profile.length" and returns an empty string when it is NaN. In metric mode the value
     * is divided by 100, so 180 shows as 1.8. Otherwise the value is split by 12, so 70 gives 5
     * feet and 10 inches.
     */
    public static String getUserLengthText() {
        String formattedHeight;
        float cm = prefs.getFloat("profile.length");
        if (Float.isNaN(cm)) {
            formattedHeight = "";
        } else if (prefs.lengthUsesMetric()) {
            formattedHeight = instance.getString(R.string.user_length_metric, cm / 100f);
        } else {
            int feet = (int) (cm / 12);
            int inch = (int) (cm - (feet * 12));
            formattedHeight = instance.getString(R.string.user_length_imperial, feet, inch);
        }
        return formattedHeight;
    }

    /**
     * Builds a new requester for the current hostname and replaces AppBase.component with it.
     * Facebook or basic auth is applied from the stored auth type, and any other type leaves the
     * requester without credentials. The signup URL is then rebuilt from the same hostname.
     * onCreate runs this on an IO thread.
     */
    public static void initAuthentication() {
        prefs.prefs.edit().putBoolean("dev.usetest", false).apply();
        String hostname = instance.getHostname();
        component = new VitalenceRequester(instance, hostname);

        // create session from current app settings
        String authType = prefs.getAuthType();
        if ("authtype.facebook".equals(authType)) {
            component.useFacebookAuth();
        } else if ("authtype.basicauth".equals(authType)) {
            String email = prefs.getEncryptedString("profile.email");
            String password = prefs.getEncryptedString("profile.password");
            component.useBasicAuth(email, password);
        }

        ((Virtuagym) instance).signupProUrl = instance.getString(R.string.signup_pro_url, hostname);
    }

    /**
     * Checks whether any of the plan features is enabled
     */
    public static boolean isPlansEnabled() {
        Resources res = instance.getResources();
        // The flags are ORed, so evaluation stops at the first one that is true and the later
        // lookups are skipped. Each lookup uses its resource boolean as the default.
        return prefs.getBoolOrSetDefault(
                "feature.enable_club_plans",
                res.getBoolean(R.bool.feature_enable_club_plans_default)
        ) || prefs.getBoolOrSetDefault(
                "feature.enable_platform_plans",
                res.getBoolean(R.bool.feature_enable_platform_plans_default)
        ) || prefs.getBoolOrSetDefault(
                "feature.enable_plan_creation",
                res.getBoolean(R.bool.feature_enable_plan_creation_default)
        );
    }

    /**
     * A custom gradient end color from the club takes priority. Without one, a club or non-club
     * status bar color is chosen depending on whether a primary club exists.
     */
    public static int getStatusBarColor(Context context) {
        int gradientEnd = prefs.getIntOrSetDefault("primary_club.gradient_end", -1);

        if (gradientEnd != -1) {
            // Masking keeps only the RGB bits, and parseColor of "#RRGGBB" returns an opaque
            // color. For example, 0x12345678 becomes "#345678", which parses to 0xFF345678. A
            // stored -1, which is opaque white as ARGB, is read as unset.
            String hex = String.format("#%06X", gradientEnd & 0xffffff);
            return Color.parseColor(hex);
        } else if (prefs.hasPrimaryClub()) {
            return context.getResources().getColor(R.color.bg_status_bar_clubs);
        } else {
            return context.getResources().getColor(R.color.bg_status_bar);
        }
    }

    /**
     * Returns the club's gradient start color when it is set, otherwise the action bar resource
     * color. The same masking as the status bar color drops any stored alpha.
     */
    public static int getGradientStartColor(Context context) {
        int gradientPrimary = prefs.getIntOrSetDefault("primary_club.gradient_start", -1);
        if (gradientPrimary != -1) {
            String hex = String.format("#%06X", gradientPrimary & 0xffffff);
            return Color.parseColor(hex);
        } else {
            return context.getResources().getColor(R.color.bg_action_bar);
        }
    }

    /**
     * Returns the club's primary colour when it is set, otherwise the primary resource color.
     */
    public static int getPrimaryColor(Context context) {
        int colour = prefs.getIntOrSetDefault("primary_club.colour", -1);
        if (colour != -1) {
            String hex = String.format("#%06X", colour & 0xffffff);
            return Color.parseColor(hex);
        } else {
            return context.getResources().getColor(R.color.primary);
        }
    }

    /**
     * The id of the task the given activity runs in, or -1 for a context that is not an activity.
     */
    public static int getCleanableTaskId(Context context) {
        return context instanceof Activity ? ((Activity) context).getTaskId() : -1;
    }

    /**
     * Returns the club's accent color when it is set, otherwise the accent resource color. Alpha
     * is dropped in the same way.
     */
    public static int getAccentColor(Context context) {
        int colorAccent = prefs.getIntOrSetDefault("primary_club.accent_color", -1);
        if (colorAccent != -1) {
            String hex = String.format("#%06X", colorAccent & 0xffffff);
            return Color.parseColor(hex);
        } else {
            return context.getResources().getColor(R.color.accent);
        }
    }

    @Override
    public void onCreate() {
        // Crashlytics starts first, so failures in the rest of startup are reported.
        Fabric.with(this, new Crashlytics());

        DateTime.now();

        super.onCreate();
        // instance must be set before the background work below, because initAuthentication reads
        // it.
        AppBase.instance = this;

        MultiDex.install(this);

        // Authentication and analytics setup run on an IO thread, and onCreate does not wait for
        // them. The requester in AppBase.component may therefore not exist yet when onCreate
        // returns. Errors go to ErrorAction, and the success value is discarded.
        Single.create(new Single.OnSubscribe() {
            @Override
            public void call(Object subscriberObject) {
                SingleSubscriber subscriber = (SingleSubscriber) subscriberObject;

                initAuthentication();

                Analytics.initTracker(Virtuagym.this.getBaseContext());

                subscriber.onSuccess(0);
            }
        }).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), new ErrorAction());

        Virtuagym.database = new VelratoDatabaseHelper(getBaseContext(), "virtuagym.db");
        // Opening a writable handle here creates or upgrades the database on the main thread,
        // before any module gets it.
        Virtuagym.database.getWritableDatabase();

        Context applicationContext = getApplicationContext();

        DomainModule fitnessModule = VirtuagymComponents.provideFitnessModule(applicationContext);

        velrato.android.common.structure.providers.DomainModule domainBrandingModule =
                new velrato.android.common.structure.providers.DomainModule(
                        new AccentColorImpl(applicationContext),
                        new PrimaryColorImpl(applicationContext),
                        new CleanableTaskImpl(applicationContext)
                );

        AppComponentImpl.Builder componentBuilder = AppComponentImpl.builder();
        componentBuilder.baseAppModule = fitnessModule;
        componentBuilder.domainModule = domainBrandingModule;
        componentBuilder.databaseModule = new DatabaseModule(database.getWritableDatabase());
        // unitsModule is left unset here, so the check below fills in a default UnitsModule.
        componentBuilder.networkModule = new NetworkModule();

        // Base app, domain (branding) and database modules are required; units and network fall back to
        // defaults.
        if (componentBuilder.baseAppModule == null) throw new IllegalStateException("baseAppModule must be set");
        if (componentBuilder.domainModule == null) throw new IllegalStateException("domainModule must be set");
        if (componentBuilder.unitsModule == null) componentBuilder.unitsModule = new UnitsModule();
        if (componentBuilder.databaseModule == null) throw new IllegalStateException("databaseModule must be set");
        if (componentBuilder.networkModule == null) componentBuilder.networkModule = new NetworkModule();

        AppComponentHolder.applicationComponent = new AppComponentImpl(componentBuilder, (byte) 0);
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        // Requires onCreate to have created the static helper.
        return database.getReadableDatabase();
    }

    public static void openFacebookPage(Activity activity) {
        prefs.hasPrimaryClub();
        // Does nothing when no club Facebook URL is stored. Otherwise it opens the URL with a view
        // intent.
        String url = prefs.getString("primary_club.facebook_url", null);

        if (url != null) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(facebookIntent);
        }
    }

    /**
     * Sets a solid background of the gradient start color, not a gradient. The title display is
     * turned off and then on again, so it ends up shown.
     */
    public static void styleActionBar(ActionBar actionBar, Context context) {
        ColorDrawable color = new ColorDrawable(getGradientStartColor(context));

        actionBar.setBackgroundDrawable(color);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }
}
