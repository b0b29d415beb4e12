/*
 * Holds the collaborators that CoachSelectedClientBottomBar reaches through its presenter field: a
 * link back to the bar, plus the injected converter, resources, image loader, navigator and user
 * profile.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Inject;

/**
 * This is a helper class for providing the presenter of the {@link CoachSelectedClientBottomBar}.
 */
public final class BottomBarComponents {
    /**
     * Not injected; the bar assigns itself here during init, after injection has already filled
     * the other fields.
     */
    CoachSelectedClientBottomBar bottomBar;

    @Inject
    DpConverter dpConverter;

    @Inject
    ResourceProvider resources;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Navigator navigator;
    @Inject
    UserProfile userProfile;
}
