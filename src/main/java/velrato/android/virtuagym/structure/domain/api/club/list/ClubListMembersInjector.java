/*
 * Fills the injected fields of a ClubListRequest. The ClubListLoader injector sets the inherited
 * members first, and then the settings field gets a value from its provider. Instances come only
 * from create, which wraps the private constructor.
 */
package velrato.android.virtuagym.structure.domain.api.club.list;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class ClubListMembersInjector implements MembersInjector<ClubListRequest> {
  private final MembersInjector<ClubListLoader> parentInjector;
  private final Provider<ResourceProvider> settingsProvider;

  @Override
  public final void injectMembers(ClubListRequest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass field is set, so the inherited part of the request is complete
    // before its own field is filled.
    parentInjector.injectMembers(instance);
    // ClubListRequest.getClubs reads this field on every call, so a request that never went
    // through injectMembers throws a NullPointerException there.
    instance.settings = settingsProvider.get();
  }

  private ClubListMembersInjector(MembersInjector<ClubListLoader> parentInjector, Provider<ResourceProvider> settingsProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ClubListRequest> create(MembersInjector<ClubListLoader> parentInjector, Provider<ResourceProvider> settingsProvider) {
      return new ClubListMembersInjector(parentInjector, settingsProvider);
  }
}
