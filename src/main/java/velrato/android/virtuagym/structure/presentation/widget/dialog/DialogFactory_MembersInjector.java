/*
 * Fills the five injected fields of a DialogFactory from one Provider per field. The providers are
 * stored once at creation and queried again on every injectMembers call, so whether two factories
 * share the same Context or profile object depends on how each provider is scoped. Direct field
 * assignment works because the target fields are package-private or public and this class is in
 * the same package.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFactory_MembersInjector implements MembersInjector<DialogFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<ResourceProvider> resourceManagerProvider;
  private final Provider<velrato.android.common.ui.dialog.DialogFactory> dialogHelperProvider;
  private final Provider<UserProfile> userSettingsProvider;

  private DialogFactory_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<velrato.android.common.ui.dialog.DialogFactory> dialogHelperProvider,
      Provider<UserProfile> userSettingsProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, at its first get call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public final void injectMembers(DialogFactory instance) {
    // A null target fails fast with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each get call may run the provider's own construction logic, so injection cost and object
    // identity follow the provider.
    instance.context = contextProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.userSettings = userSettingsProvider.get();  
  }

  public static MembersInjector<DialogFactory> create(
      Provider<Context> contextProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<velrato.android.common.ui.dialog.DialogFactory> dialogHelperProvider,
      Provider<UserProfile> userSettingsProvider) {  
      return new DialogFactory_MembersInjector(contextProvider, accentColorProvider, resourceManagerProvider, dialogHelperProvider, userSettingsProvider);
  }
}
