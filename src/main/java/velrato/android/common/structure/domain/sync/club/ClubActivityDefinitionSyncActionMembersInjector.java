/*
 * Fills the loader field and the mapping-function field of a ClubActivityDefinitionSyncAction from
 * two providers kept since creation. create is the public entry point because the constructor is
 * private, and each injectMembers call checks the target and then takes one value from each
 * provider.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;

public final class ClubActivityDefinitionSyncActionMembersInjector implements dagger.MembersInjector<ClubActivityDefinitionSyncAction> {
  private final javax.inject.Provider<ActivityDefinitionLoader> activityDefinitionApiProvider;
  private final javax.inject.Provider<ActivityDefinitionMapFunction> activityDefinitionDbProvider;
  
  @Override
  public final void injectMembers(ClubActivityDefinitionSyncAction instance) {
    // The target is checked before any provider is touched, so a null instance throws without
    // calling get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so the bindings behind them decide whether
    // actions share the loader or the mapping function.
    instance.activityDefinitionApi = activityDefinitionApiProvider.get();
    instance.activityDefinitionDb = activityDefinitionDbProvider.get();
  }
  
  private ClubActivityDefinitionSyncActionMembersInjector(
      javax.inject.Provider<ActivityDefinitionLoader> activityDefinitionApiProvider,
      javax.inject.Provider<ActivityDefinitionMapFunction> activityDefinitionDbProvider) {  
    // These asserts run only when the JVM enables assertions; without them, a null provider fails
    // later inside injectMembers.
    assert activityDefinitionApiProvider != null;
    this.activityDefinitionApiProvider = activityDefinitionApiProvider;
    assert activityDefinitionDbProvider != null;
    this.activityDefinitionDbProvider = activityDefinitionDbProvider;
  }
  
  public static dagger.MembersInjector<ClubActivityDefinitionSyncAction> create(
      javax.inject.Provider<ActivityDefinitionLoader> activityDefinitionApiProvider,
      javax.inject.Provider<ActivityDefinitionMapFunction> activityDefinitionDbProvider) {  
    return new ClubActivityDefinitionSyncActionMembersInjector(activityDefinitionApiProvider, activityDefinitionDbProvider);
  }
}
