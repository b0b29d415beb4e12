/*
 * Application base that fills process-wide statics on creation and derives server URLs and login
 * state from them. onCreate publishes the instance, the asset manager and a PreferenceStore built
 * from the subclass's prefs name and crypto key; most static helpers here dereference prefs or
 * instance, so they work only after onCreate. Host names switch between live and test string
 * resources through prefs.isTestServer, with the test server id formatted into the test strings.
 * Last-sync times live in a separate SharedPreferences file keyed by sync type.
 */
package velrato.android.common;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.AccessToken;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import velrato.android.common.vitalence.VitalenceRequester;
import fenterix.android.common.net.NetUtils;
import fenterix.android.common.utils.Log;

public abstract class AppBase extends Application {

    public static final List<String> readPermissions = Arrays.asList("email", "user_birthday", "user_location");
    public static final List<String> publishPermissions = Arrays.asList("publish_actions");

    private final String prefsName;
    private final String cryptoKey;
    public static VitalenceRequester component;

    public static AssetManager assets;

    /**
     * Reset to null by clearPrimaryClub together with the primary_club. keys.
     */
    public static Drawable cachedDrawable;

    public static AppBase instance;
    public static PreferenceStore prefs;

    /**
     * Subclasses supply the SharedPreferences file name and the key PreferenceStore uses for
     * encrypted strings; with a null key those strings are stored and read as plain text.
     */
    public AppBase(String prefsName, String cryptoKey) {
        this.prefsName = prefsName;
        this.cryptoKey = cryptoKey;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        assets = getAssets();
        assets = getAssets();
        // Created after instance is set; any static access to prefs before this point finds null.
        prefs = new PreferenceStore(getSharedPreferences(prefsName, MODE_PRIVATE), cryptoKey);
    }

    public static void clearPrimaryClub() {
        AppBase.cachedDrawable = null;
        AppBase.prefs.clearPrefsWithPrefix("primary_club.");
    }

    /**
     * Combines a credential query part, a domain and the URL-encoded target uri through the
     * autologin_url resource. Basic auth gives key= with the encoded Basic credential, Facebook
     * gives fb_access_token= when a current token exists, and any other case leaves the token
     * empty.
     */
    public static String getAutoLoginUrl(Context context, String uri) {
        String token = "";
        if ("authtype.basicauth".equals(AppBase.prefs.getAuthType())) {
            String email = AppBase.prefs.getEncryptedString("profile.email");
            String password = AppBase.prefs.getEncryptedString("profile.password");
            token = "key=" + URLEncoder.encode(NetUtils.createBasicAuthString(email, password));
        } else if ("authtype.facebook".equals(AppBase.prefs.getAuthType()) && AccessToken.getCurrentAccessToken() != null) {
            token = "fb_access_token=" + URLEncoder.encode(AccessToken.getCurrentAccessToken().getToken());
        }

        // Use the primary club's domain if known, otherwise the default domain
        String localUrl;
        if (AppBase.prefs.hasKey("primary_club.domain")) {
            localUrl = AppBase.prefs.getString("primary_club.domain", null);
            if (AppBase.prefs.isTestServer()) {
                // With test server id 3, the ".test." segment before the host name becomes
                // ".test3."; a stored domain without that segment is returned unchanged.
                localUrl = localUrl.replace(".test.virtuagym", ".test" + AppBase.prefs.getString("dev.test_server_id", "") + ".virtuagym");
            }
        } else {
            if (AppBase.prefs.isTestServer()) {
                String devTestNumber = AppBase.prefs.getString("dev.test_server_id", "");
                localUrl = instance.getString(R.string.default_domain_test, devTestNumber);
            } else {
                localUrl = instance.getString(R.string.default_domain);
            }
        }

        return context.getString(R.string.autologin_url, localUrl, token, URLEncoder.encode(uri));
    }

    /**
     * Joins the static host, "/thumb/", the id and the size, e.g. club 42 and size large give
     * host/thumb/42/large.
     */
    public static String getThumbUrl(String clubId, String size) {
        return instance.getStaticHostname() + "/thumb/" + clubId + "/" + size;
    }

    /** An image on the static host: the same path shape as getThumbUrl (path such as "stream/imagexl", then the image id). */
    public static String getImageUrl(String path, String imageId) {
        return getThumbUrl(path, imageId);
    }

    public static void configureWebViewDefault(Context context, WebView webView) {
        configureWebView(context, webView, true);
    }

    @SuppressWarnings("deprecation")
    public static void configureWebView(Context context, WebView webView, boolean withJavaScript) {
        // Drops cached content and every stored cookie before accepting new ones, so a page loaded
        // afterwards starts without cookies from earlier loads.
        webView.clearCache(true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(withJavaScript);
        settings.setSupportMultipleWindows(false);

        CookieSyncManager.createInstance(context);
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookie();
        manager.setAcceptCookie(true);
    }

    public static String getEmail() {
        return prefs.getEncryptedString("profile.email");
    }

    /**
     * @return The last-synced time or 0
     */
    public final long getLastSyncTime(String type) {
        return getSharedPreferences("VelratoApp.LastSync", MODE_PRIVATE).getLong(type, 0);
    }

    @Deprecated
    public static String getPassword() {
        return prefs.getEncryptedString("profile.password");
    }

    public abstract SQLiteDatabase getDatabase();

    /**
     * With test server id 2 the hostname_test resource is formatted with "2"; an unset id formats
     * it with an empty string.
     */
    public final String getHostname() {
        String hostname;
        if (prefs.isTestServer()) {
            String devTestNumber = prefs.getString("dev.test_server_id", "");
            hostname = getString(R.string.hostname_test, devTestNumber);
        } else {
            hostname = getString(R.string.hostname_live);
        }

        return hostname;
    }

    /**
     * Not named getUserId: ContextWrapper has a hidden instance method of that name.
     */
    public static int getCurrentUserId() {
        // A logged-out user always gets 1; a logged-in user with no stored id also gets 1, which
        // getIntOrSetDefault then writes to prefs.
        return prefs.isLoggedIn()
                ? prefs.getIntOrSetDefault("profile.userid", 1)
                : 1;
    }

    /**
     * True only for a logged-in account whose acount_error flag is unset or false; the flagged
     * case is logged.
     */
    public static boolean shouldAutoSync() {
        boolean result = false;

        if (AppBase.prefs.isLoggedIn()) {
            if (AppBase.prefs.getBool("acount_error")) {
                Log.w("VelratoAppBase", "triggerAutoSync: NO: account-error flag was set");
            } else {
                result = true;
            }
        }

        return result;
    }

    public final String getStaticHostname() {
        return getString(prefs.isTestServer() ? R.string.hostname_static_test : R.string.hostname_static_live);
    }

    /**
     * Removing the key makes getLastSyncTime fall back to 0; both sync writers use commit, which
     * blocks until saved.
     */
    public final void clearLastSync(String type) {
        getSharedPreferences("VelratoApp.LastSync", MODE_PRIVATE).edit().remove(type).commit();
    }

    public final void setLastSync(String type, long time) {
        getSharedPreferences("VelratoApp.LastSync", MODE_PRIVATE).edit().putLong(type, time).commit();
    }

    public static boolean isFacebookLogin() {
        return "authtype.facebook".equals(prefs.getAuthType());
    }

    /**
     * Follows the default locale's Calendar, e.g. Calendar.SUNDAY (1) in a US locale and
     * Calendar.MONDAY (2) in many European ones.
     */
    public static int getFirstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }
}
