/*
 * Maps club app settings JSON models to ClubAppSettings objects, one per model in input order. For
 * each model, the club id is read first and passed both to the home screen settings mapper and to
 * the static navigation item conversion, so both results are keyed to the same club. The home
 * screen mapper is an injected field, while the navigation items come from a static call.
 */
package velrato.android.common.structure.domain.model.club.settings;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsMapper extends DataHelper implements DataHelper.ListMapper<ClubAppSettingsJsonModel, ClubAppSettings> {

    NavigationItemMapper navigationItemParser;

    HomeScreenSettingsMapper homeScreenSettingsMapper;

    /**
     * Uses the injected homeScreenSettingsMapper, so the instance must pass through its members
     * injector before mapAll is called; an empty input gives an empty list.
     */
    @Override
    public final List<ClubAppSettings> mapAll(List<ClubAppSettingsJsonModel> input) {
        List<ClubAppSettings> clubSettingsList = new ArrayList<>();
        for (ClubAppSettingsJsonModel jsonModelEntity : input) {
            long clubId = jsonModelEntity.clubId;

            CustomHomeScreenSettingsJsonModel homeScreenSettingsJsonModel = jsonModelEntity.customHomeScreenSettings;
            ClubInfo homeScreenSettings = homeScreenSettingsMapper.fromJsonModel(clubId, homeScreenSettingsJsonModel);
            List<NavigationItem> navigationItems = NavigationItemMapper.toNavigationItems(jsonModelEntity.navigationItems, clubId);
            // Each settings object bundles the club id with that club's home screen info and
            // navigation items.
            clubSettingsList.add(new ClubAppSettings(clubId, homeScreenSettings, navigationItems));
        }
        return clubSettingsList;
    }
}
