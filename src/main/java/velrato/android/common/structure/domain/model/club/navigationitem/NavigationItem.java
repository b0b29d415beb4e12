/*
 * Holds one navigation item as an immutable value. It carries separate settings for the menu
 * (label, order, icon, divider) and for the home screen (label, order, picture). The constructor
 * stores each argument as given and derives only visible. The nested Visibility enum turns the
 * stored pro_only id into an enum value and back.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

/**
 * One item of a club's navigation menu and home screen, as stored in the "navigation_item" table.
 */
public final class NavigationItem {
    public final long navigationItemId;
    public final long clubId;
    public final boolean menuItemVisible;
    public final String menuItemLabel;
    public final int menuItemOrder;
    public final String menuItemIconAndroid;
    public final boolean menuItemBottomDivider;
    public final boolean homeScreenVisible;
    public final String homeScreenLabel;
    public final int homeScreenOrder;
    public final String homeScreenPicture;
    public final String itemBackgroundColor;
    /** Which users see the item: stored as its id in the "pro_only" column. */
    public final Visibility proOnly;
    public final String appLink;
    public final String webLinkAuthenticationMethod;
    public final boolean deleted;
    /** Shown in the menu or on the home screen. */
    public final boolean visible;

    public NavigationItem(long navigationItemId, long clubId, boolean menuItemVisible, String menuItemLabel,
                          int menuItemOrder, String menuItemIconAndroid, boolean menuItemBottomDivider,
                          boolean homeScreenVisible, String homeScreenLabel, int homeScreenOrder,
                          String homeScreenPicture, String itemBackgroundColor, Visibility proOnly,
                          String appLink, String webLinkAuthenticationMethod, boolean deleted) {
        // Every field is assigned as passed. The deleted flag is kept but does not affect visible,
        // so an item marked deleted can still report visible as true.
        this.navigationItemId = navigationItemId;
        this.clubId = clubId;
        this.menuItemVisible = menuItemVisible;
        this.menuItemLabel = menuItemLabel;
        this.menuItemOrder = menuItemOrder;
        this.menuItemIconAndroid = menuItemIconAndroid;
        this.menuItemBottomDivider = menuItemBottomDivider;
        this.homeScreenVisible = homeScreenVisible;
        this.homeScreenLabel = homeScreenLabel;
        this.homeScreenOrder = homeScreenOrder;
        this.homeScreenPicture = homeScreenPicture;
        this.itemBackgroundColor = itemBackgroundColor;
        this.proOnly = proOnly;
        this.appLink = appLink;
        this.webLinkAuthenticationMethod = webLinkAuthenticationMethod;
        this.deleted = deleted;
        // The item is hidden only when both flags are false. For example, menuItemVisible false
        // and homeScreenVisible true gives visible true.
        this.visible = menuItemVisible || homeScreenVisible;
    }

    /**
     * Ids are the "pro_only" values the home screen filters on: PRO users see 0 and 1, others 0
     * and 2.
     */
    public enum Visibility {
        EVERYONE(0),
        PRO(1),
        NON_PRO(2);

        private final int mId;

        Visibility(int id) {
            this.mId = id;
        }

        public final int getId() {
            return mId;
        }

        /**
         * Scans the values one by one and returns the first whose id matches. Any id other than 0,
         * 1 or 2 throws the checked UnknownNavigationItemVisibility, which every caller has to
         * catch or declare.
         */
        public static Visibility fromInt(int id) throws UnknownNavigationItemVisibility {
            for (Visibility visibility : Visibility.values()) {
                if (visibility.getId() == id) {
                    return visibility;
                }
            }
            throw new UnknownNavigationItemVisibility(id);
        }

        public static final class UnknownNavigationItemVisibility extends Exception {
            UnknownNavigationItemVisibility(int id) {
                super("NavigationItem unknown visibility : " + id);
            }
        }
    }
}
