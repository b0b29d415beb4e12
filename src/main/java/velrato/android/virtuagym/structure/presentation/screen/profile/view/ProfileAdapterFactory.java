/*
 * Builds a ProfileAdapter for Dagger by constructing it with the no-argument constructor and then
 * running the supplied members injector on it, so callers get an instance whose injected fields
 * are already filled.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileAdapterFactory implements Factory<ProfileAdapter> {
  private final MembersInjector<ProfileAdapter> profileAdapterProvider;

  @Override
  public final ProfileAdapter get() {
    ProfileAdapter instance = new ProfileAdapter();
     // Injection runs only after the constructor has returned, so nothing in the constructor can
     // rely on injected fields.
     profileAdapterProvider.injectMembers(instance);
     return instance;
  }

  private ProfileAdapterFactory(MembersInjector<ProfileAdapter> profileAdapterProvider) {  
    assert profileAdapterProvider != null;
    this.profileAdapterProvider = profileAdapterProvider;
  }

  public static Factory<ProfileAdapter> create(MembersInjector<ProfileAdapter> profileAdapterProvider) {  
      return new ProfileAdapterFactory(profileAdapterProvider);
  }
}
