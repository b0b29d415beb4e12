/*
 * Fills the dependencies of an ActivityDefinitionLoader for Dagger. injectMembers first delegates
 * to the ApiCallHelper injector so the inherited fields are set, then assigns the response and
 * settings fields from their providers. Each call asks the providers again, so whether loaders
 * share these objects depends on how the providers are scoped.
 */
package velrato.android.common.structure.domain.api.activitydefinition.loader;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseClass;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionLoaderMembersInjector implements MembersInjector<ActivityDefinitionLoader> {
  private final MembersInjector<ApiCallHelper> baseMembersInjector;
  private final Provider<ActivityDefinitionResponseClass> responseProvider;
  private final Provider<ActivityDefinitionMapper> settingsProvider;

  @Override
  public final void injectMembers(ActivityDefinitionLoader instance) {
    // Unlike the constructor's asserts, this explicit check runs regardless of the assertion
    // setting, so a null target fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first and the two subclass fields follow, so once this returns, both fields
    // that executeRequest reads have been assigned.
    baseMembersInjector.injectMembers(instance);
    instance.response = responseProvider.get();
    instance.settings = settingsProvider.get();
  }

  private  ActivityDefinitionLoaderMembersInjector(MembersInjector<ApiCallHelper> baseMembersInjector,
      Provider<ActivityDefinitionResponseClass> responseProvider,
      Provider<ActivityDefinitionMapper> settingsProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ActivityDefinitionLoader> create(MembersInjector<ApiCallHelper> baseMembersInjector,
      Provider<ActivityDefinitionResponseClass> responseProvider,
      Provider<ActivityDefinitionMapper> settingsProvider) {
    return new ActivityDefinitionLoaderMembersInjector(baseMembersInjector, responseProvider, settingsProvider);
  }
}
