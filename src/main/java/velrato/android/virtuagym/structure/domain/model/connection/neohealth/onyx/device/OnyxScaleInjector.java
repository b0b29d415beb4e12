/*
 * Fills OnyxScale's package-private fields from Dagger providers. It first runs the
 * NeoHealthConnection injector for inherited members, then sets this class's four fields.
 * OnyxScaleFactory calls it right after construction; create() is the only way to build one, since
 * the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device;

import dagger.MembersInjector;
import android.content.pm.PackageManager;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import javax.inject.Provider;

public final class OnyxScaleInjector implements MembersInjector<OnyxScale> {
  private final MembersInjector<NeoHealthConnection> supertypeInjector;
  private final Provider<ClubFeatures> clubProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<UserProfile> userSettingsProvider;
  private final Provider<ResourceProvider> stringProviderProvider;

  private OnyxScaleInjector(
      MembersInjector<NeoHealthConnection> supertypeInjector,
      Provider<ClubFeatures> clubProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<UserProfile> userSettingsProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert stringProviderProvider != null;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(OnyxScale instance) {
    // Rejects null up front with a clear message instead of failing partway through on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected before this class's fields, so inherited members are already set
    // when the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on each provider for every injection, so whether two scales share a
    // dependency depends on how that provider is bound.
    instance.club = clubProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.stringProvider = stringProviderProvider.get();
  }

  public static MembersInjector<OnyxScale> create(
      MembersInjector<NeoHealthConnection> supertypeInjector,
      Provider<ClubFeatures> clubProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<UserProfile> userSettingsProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    return new OnyxScaleInjector(
        supertypeInjector,
        clubProvider,
        packageManagerProvider,
        userSettingsProvider,
        stringProviderProvider);
  }
}
