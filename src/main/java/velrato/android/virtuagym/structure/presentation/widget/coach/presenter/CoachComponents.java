/*
 * Holds the collaborators a CoachSelectedClientImage uses: a link back to the image view plus
 * injected converter, resources, image loader, navigator and user profile. Only navigator and
 * userProfile are public, and the image reads both of them.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientImage;

import javax.inject.Inject;

/**
 * This is a helper class for providing the presenter of a client image.
 */
public final class CoachComponents {
    /**
     * Not injected; CoachSelectedClientImage sets this field to itself during init.
     */
    public CoachSelectedClientImage image;

    @Inject
    DpConverter dpConverter;

    @Inject
    ResourceProvider resources;

    @Inject
    ImageLoader imageLoader;

    @Inject
    public Navigator navigator;

    @Inject
    public UserProfile userProfile;
}
