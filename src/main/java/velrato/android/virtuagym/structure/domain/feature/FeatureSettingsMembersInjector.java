/*
 * Fills the package-visible fields of a FeatureSettings after it has been built. It first lets the
 * parent writer's injector set the inherited members, then pulls a value from each provider into
 * the subclass fields. Instances come only from the static create method, which keeps the four
 * providers for every later injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.feature;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients;

import javax.inject.Provider;

public final class FeatureSettingsMembersInjector implements MembersInjector<FeatureSettings> {
  private final MembersInjector<PrimaryClubWriter> superMembersInjector;
  private final Provider<WipeCoachClients> useCaseProvider;
  private final Provider<ClubFeatures> clubProvider;
  private final Provider<ResourceProvider> resourcesProvider;

  @Override
  public final void injectMembers(FeatureSettings instance) {
    // A null target fails at once with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's members are set first, so inherited state is in place before the subclass
    // fields.
    superMembersInjector.injectMembers(instance);
    // Each get() runs on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    instance.useCase = useCaseProvider.get();
    instance.club = clubProvider.get();
    instance.resources = resourcesProvider.get();
  }

  private FeatureSettingsMembersInjector(
      MembersInjector<PrimaryClubWriter> superMembersInjector,
      Provider<WipeCoachClients> useCaseProvider,
      Provider<ClubFeatures> clubProvider,
      Provider<ResourceProvider> resourcesProvider) {  
    // These asserts only take effect when assertions are enabled; otherwise a null provider is
    // stored and only fails on the first injection.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FeatureSettings> create(
      MembersInjector<PrimaryClubWriter> superMembersInjector,
      Provider<WipeCoachClients> useCaseProvider,
      Provider<ClubFeatures> clubProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new FeatureSettingsMembersInjector(superMembersInjector, useCaseProvider, clubProvider, resourcesProvider);
  }
}
