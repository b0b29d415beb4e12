package velrato.android.virtuagym;

/**
 * The club this build of the app belongs to. Virtuagym's constructor fills the values before
 * anything reads them; login and club requests of club-restricted apps send clubId along.
 */
public final class ClubConfig {
    /**
     * Key of the club's branded build, e.g. "anc".
     */
    public static String clubKey;

    /**
     * True when the app is a club's branded build.
     */
    public static boolean isEnabled;

    public static int clubId;

    /**
     * The club's domain on the platform; null when the build sets none.
     */
    public static String domain;

    /**
     * Builds that must not offer Google Smart Lock on the login screen set this.
     */
    public static boolean disableSmartLock;

    private ClubConfig() {
    }
}
