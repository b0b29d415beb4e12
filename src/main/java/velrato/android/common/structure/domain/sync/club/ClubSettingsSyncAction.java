/*
 * Turns a downloaded list of club app settings into local writes and returns one Single covering
 * them all. For each club it writes home screen settings and replaces that club's navigation items
 * with only its visible ones. For the club whose id matches the stored primary club id, it also
 * copies display options into app preferences. Per-club operations are grouped with
 * ListSizeSubscribe, and those groups are grouped again into the returned Single. As a Func1 it
 * takes the list as its Object argument.
 */
package velrato.android.common.structure.domain.sync.club;

import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoader;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsEmpty;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenSettingsWriter;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemDeleteByClub;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemInsert;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;
import rx.Single;

final class ClubSettingsSyncAction implements Func1 {
    ClubSettingsLoader clubSettingsApi;
    HomeScreenSettingsEmpty settingsStore;
    NavigationItemTable navigationItemStore;

    public ClubSettingsSyncAction() {}

    @Override
    public Object call(Object o) {
        List<ClubAppSettings> settings = (List<ClubAppSettings>) o;
        List<Single<Integer>> queries = new ArrayList();
        for (ClubAppSettings clubAppSettings : settings) {
            List<Single<Integer>> operations = new ArrayList<>();
            ClubInfo clubInfo = clubAppSettings.clubInfo;
            // These preference writes happen while call builds the Singles, not when they are
            // subscribed; if no club matches, preferences stay as they were.
            if (clubInfo.id == AppBase.prefs.getPrimaryClubId()) {
                putNonEmptyString("primary_club.homescreen_background_color", clubInfo.homescreenBackgroundColor);
                putNonEmptyString("primary_club.horizontal_text_alignment", clubInfo.horizontalTextAlignment);
                // The boolean and int are written without any check, unlike the strings, so they
                // always take the primary club's values.
                AppBase.prefs.setBool("primary_club.text_shadow_enabled", clubInfo.textShadowEnabled);
                AppBase.prefs.setInt("primary_club.items_per_row", clubInfo.itemsPerRow);
                putNonEmptyString("primary_club.homescreen_items_shape", clubInfo.homescreenItemsShape);
            }

            // Wrapped in a one-element list because HomeScreenSettingsWriter takes a list.
            operations.add(new HomeScreenSettingsWriter(Arrays.asList(clubInfo)).execute());
            operations.add(buildNavigationItemsQuery(clubAppSettings));
            queries.add(Single.create(new ListSizeSubscribe(operations)));
        }
        return Single.create(new ListSizeSubscribe(queries));
    }

    /**
     * Keeps only items with visible set, deletes the club's stored items, and through flatMap
     * inserts the kept ones only after the delete emits. For example, five items with two hidden
     * pass three items to NavigationItemInsert.
     */
    private Single<Integer> buildNavigationItemsQuery(ClubAppSettings settings) {
        List<NavigationItem> allEnabledItems = new ArrayList<>();
        for (NavigationItem item : settings.navigationItems) {
            if (item.visible) {
                allEnabledItems.add(item);
            }
        }
        return new NavigationItemDeleteByClub(settings.clubId).execute().flatMap(new NavigationItemsSaveFunc(allEnabledItems));
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a missing value keeps the preference already
     * stored rather than clearing it.
     */
    private static void putNonEmptyString(String backgroundKey, String value) {
        if (!TextUtils.isEmpty(value)) {
            AppBase.prefs.setString(backgroundKey, value);
        }
    }

    /**
     * Ignores the delete result it receives and inserts the list captured when it was constructed.
     */
    final class NavigationItemsSaveFunc implements Func1 {
        private List<NavigationItem> navigationItems;

        @Override
        public Object call(Object o) {
            return new NavigationItemInsert(navigationItems).execute();
        }

        public NavigationItemsSaveFunc(List<NavigationItem> navigationItems) {
            this.navigationItems = navigationItems;
        }
    }
}
