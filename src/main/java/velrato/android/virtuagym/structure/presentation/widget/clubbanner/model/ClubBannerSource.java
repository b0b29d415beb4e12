/*
 * Groups the banner loader and the user profile so a presenter can reach both through one injected
 * object.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile;

public final class ClubBannerSource {
    @Inject public ClubBannerLoader loader;
    @Inject public UserProfile interactor;
}
