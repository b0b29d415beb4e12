/*
 * Holds the club item mapper holder and the user profile that ClubSwitcherDataStoreInjector fills
 * in.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import velrato.android.common.structure.domain.UserProfile;

public final class ClubSwitcherDataStore {
    public ClubItemMapperHolder mapperHolder;
    public UserProfile repository;
}
