/*
 * Holds one navigation item as the API sends it, with a separate label and order for the menu and
 * for the home screen, so one item can sit at different places in each.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One item of a club's menu and home screen; read by NavigationItemMapper. pro_only: 0 all, 1 PRO, 2 non-PRO.
 */
@JsonObject
public class NavigationItemJsonModel {
    @JsonField
    public long id;
    /**
     * The visibility, divider, pro_only and deleted flags are ints, not booleans, so a value other
     * than 0 or 1 is kept as it came.
     */
    @JsonField(name = "menu_item_visible")
    public int menuItemVisible;
    @JsonField(name = "menu_item_label")
    public String menuItemLabel;
    @JsonField(name = "menu_item_order")
    public int menuItemOrder;
    @JsonField(name = "menu_item_icon_android")
    public String menuItemIconAndroid;
    @JsonField(name = "menu_item_bottom_divider")
    public int menuItemBottomDivider;
    @JsonField(name = "home_screen_visible")
    public int homeScreenVisible;
    @JsonField(name = "home_screen_label")
    public String homeScreenLabel;
    @JsonField(name = "home_screen_order")
    public int homeScreenOrder;
    @JsonField(name = "home_screen_picture")
    public String homeScreenPicture;
    @JsonField(name = "item_background_color")
    public String itemBackgroundColor;
    @JsonField(name = "pro_only")
    public int proOnly;
    @JsonField(name = "app_link")
    public String appLink;
    @JsonField(name = "web_link_authentication_method")
    public String webLinkAuthenticationMethod;
    /**
     * With no name given, the key is the field name, deleted, which is the key the mapper reads.
     */
    @JsonField
    public int deleted;
}
