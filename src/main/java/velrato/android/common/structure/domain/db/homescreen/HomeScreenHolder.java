package velrato.android.common.structure.domain.db.homescreen;

import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;

public final class HomeScreenHolder {
    /**
     * Set by HomeScreenHolderMembersInjector; null until injection has run.
     */
    public HomeScreenSettingsMapper homeScreenSettings;
}
