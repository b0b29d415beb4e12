/*
 * Supplies a ProfileSettingsActivity with its injected fields: the colours, the user profile, the
 * feature-access store and the navigator. create returns an injector built from one provider per
 * field plus the injector for BaseActivity. injectMembers first runs the BaseActivity injector and
 * then fills each field from a fresh provider.get() call. The activity calls it from onCreate
 * before using any of these fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  private final MembersInjector<BaseActivity> membersInjector;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<PrimaryColor> primaryColorProvider;
  private final Provider<UserProfile> profileProvider;
  private final Provider<DataStore> featureProvider;
  private final Provider<Navigator> navigatorProvider;

  private ProfileSettingsActivity_MembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserProfile> profileProvider, Provider<DataStore> featureProvider, Provider<Navigator> navigatorProvider) {    
    // The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null provider fails later inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;    
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;    
    assert primaryColorProvider != null;
    this.primaryColorProvider = primaryColorProvider;    
    assert profileProvider != null;
    this.profileProvider = profileProvider;    
    assert featureProvider != null;
    this.featureProvider = featureProvider;    
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's members are injected first, so BaseActivity's fields are set before this
    // class's own.
    membersInjector.injectMembers(instance);
    instance.accentColor = accentColorProvider.get();
    instance.primaryColor = primaryColorProvider.get();
    // The UserProfile instance goes into the field named unitSettings and the DataStore into
    // featureAccess; the field names differ from the provider names.
    instance.unitSettings = profileProvider.get();
    instance.featureAccess = featureProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * The only way to build this injector, since the constructor is private. The arguments are kept
   * exactly as passed.
   */
  public static MembersInjector<ProfileSettingsActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserProfile> profileProvider, Provider<DataStore> featureProvider, Provider<Navigator> navigatorProvider) {  
      return new ProfileSettingsActivity_MembersInjector(membersInjector, accentColorProvider, primaryColorProvider, profileProvider, featureProvider, navigatorProvider);
  }
}
