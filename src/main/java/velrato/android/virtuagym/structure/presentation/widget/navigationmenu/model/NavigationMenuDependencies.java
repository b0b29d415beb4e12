/*
 * Plain holder of six services for the navigation menu, filled field by field by
 * NavigationMenuDependenciesMembersInjector; clubDatabase and memberDatabase are package-private,
 * so only code in this package can read them.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;

public final class NavigationMenuDependencies {

    public UserProfile accountService;
    ClubQuery clubDatabase;
    UserProfileLoader memberDatabase;
    public ClubFeatures clubModel;
    public OnyxScale neohealthAccount;
    public NeoHealthOneDevice jstyleDevice;

}
