/*
 * Converts navigation items parsed from JSON into NavigationItem objects for one club. Integer
 * flags such as menuItemVisible, homeScreenVisible, menuItemBottomDivider and deleted become
 * booleans by comparing them with 1, and proOnly is resolved to a Visibility.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class NavigationItemMapper extends DataHelper {
    @NonNull
    public static List<NavigationItem> toNavigationItems(List<NavigationItemJsonModel> navigationItems, long clubId) {
        int i;
        List<NavigationItem> navigationItems1 = new ArrayList<>();
        // A null input list gives an empty result instead of an exception.
        for (i = 0; navigationItems != null && i < navigationItems.size(); i++) {
            try {
                NavigationItemJsonModel jsonModel = navigationItems.get(i);
                NavigationItem.Visibility visibility = NavigationItem.Visibility.fromInt(jsonModel.proOnly);
                // Only the value 1 counts as true; 0, 2 or -1 all give false.
                navigationItems1.add(new NavigationItem(jsonModel.id, clubId, jsonModel.menuItemVisible == 1, jsonModel.menuItemLabel, jsonModel.menuItemOrder, jsonModel.menuItemIconAndroid, jsonModel.menuItemBottomDivider == 1, jsonModel.homeScreenVisible == 1, jsonModel.homeScreenLabel, jsonModel.homeScreenOrder, jsonModel.homeScreenPicture, jsonModel.itemBackgroundColor, visibility, jsonModel.appLink, jsonModel.webLinkAuthenticationMethod, jsonModel.deleted == 1));
            } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility e) {
                // An item whose proOnly value has no Visibility is printed and skipped, so the
                // result can be shorter than the input while the rest keep their order.
                e.printStackTrace();
            }
        }
        return navigationItems1;
    }
}
