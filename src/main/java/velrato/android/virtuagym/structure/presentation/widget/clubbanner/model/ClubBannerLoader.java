/*
 * Holds the user profile and cursor mapper that a database-backed banner loader needs; both fields
 * are set by member injection, not by a constructor.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;

public final class ClubBannerLoader extends DbBase {

    @Inject public UserProfile interactor;
    @Inject public ClubBannerMapper mapper;
}
