/*
 * Fills the five @Inject fields of BottomBarComponents, one from each provider, in declaration
 * order. The bottomBar field is left untouched, because the bar sets it itself after injection.
 * Instances come only from create; when assertions are enabled, the constructor rejects null
 * providers.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class BottomBarComponentsMembersInjector implements MembersInjector<BottomBarComponents> {
  private final Provider<DpConverter> dpConverter;
  private final Provider<ResourceProvider> resources;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<Navigator> navigator;
  private final Provider<UserProfile> userProfile;

  @Override
  public void injectMembers(BottomBarComponents instance) {
    // Fails fast on a null target, so no provider is called for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so scoping decides whether holders share a
    // converter, navigator or profile.
    instance.dpConverter = dpConverter.get();
    instance.resources = resources.get();
    instance.imageLoader = imageLoader.get();
    instance.navigator = navigator.get();
    instance.userProfile = userProfile.get();
  }

  private BottomBarComponentsMembersInjector(
      Provider<DpConverter> dpConverter,
      Provider<ResourceProvider> resources,
      Provider<ImageLoader> imageLoader,
      Provider<Navigator> navigator,
      Provider<UserProfile> userProfile) {  
    // These checks run only when assertions are enabled; otherwise a null provider shows up later,
    // as a NullPointerException inside injectMembers.
    assert dpConverter != null;
    this.dpConverter = dpConverter;
    assert resources != null;
    this.resources = resources;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert navigator != null;
    this.navigator = navigator;
    assert userProfile != null;
    this.userProfile = userProfile;
  }

  public static MembersInjector<BottomBarComponents> create(
      Provider<DpConverter> dpConverter,
      Provider<ResourceProvider> resources,
      Provider<ImageLoader> imageLoader,
      Provider<Navigator> navigator,
      Provider<UserProfile> userProfile) {  
    return new BottomBarComponentsMembersInjector(dpConverter, resources, imageLoader, navigator, userProfile);
  }
}
