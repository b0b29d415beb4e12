/*
 * Fills the injectable fields of a NeoHealthPromotionView as a Dagger MembersInjector, built
 * through create from a parent injector for RelativeLayout plus one Provider per field.
 * injectMembers first lets the parent injector handle the inherited members. It then asks each
 * provider for a value and writes that value straight into the view's public fields, which the
 * view reads right after its component's inject call.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view.neohealth;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class NeoHealthPromotionViewMembersInjector implements MembersInjector<NeoHealthPromotionView> {
  private final MembersInjector<RelativeLayout> parentMembersInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  private final Provider<UserProfile> userDetailsProvider;

  @Override
  public void injectMembers(NeoHealthPromotionView instance) {
    // A null view fails here with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the view's own fields.
    parentMembersInjector.injectMembers(instance);
    // Each injection calls get() on the provider again. Whether the provider hands back a shared
    // instance or a new one is up to the provider.
    instance.navigator = navigatorProvider.get();
    instance.clubFeatures = clubFeaturesProvider.get();
    instance.userDetails = userDetailsProvider.get();
  }

  private NeoHealthPromotionViewMembersInjector(
      MembersInjector<RelativeLayout> parentMembersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserProfile> userDetailsProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, as a NullPointerException inside injectMembers.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert clubFeaturesProvider != null;
    this.clubFeaturesProvider = clubFeaturesProvider;
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * The constructor is private, so this factory method is the only way to build the injector.
   */
  public static MembersInjector<NeoHealthPromotionView> create(
      MembersInjector<RelativeLayout> parentMembersInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserProfile> userDetailsProvider) {
      return new NeoHealthPromotionViewMembersInjector(parentMembersInjector, navigatorProvider, clubFeaturesProvider, userDetailsProvider);
  }
}
