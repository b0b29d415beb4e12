/*
 * Fills the injectable fields of a CleanActivityDefinitions in two stages. First it delegates to
 * the injector for the CleanupCountOnSubscribe base class, then it sets definitionStore from its
 * Provider. Instances come only from the static create method.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import javax.inject.Provider;

public final class CleanActivityDefinitionsMembersInjector implements MembersInjector<CleanActivityDefinitions> {
  private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
  private final Provider<ActivityDefinitionProvider> definitionStore;

  private CleanActivityDefinitionsMembersInjector(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ActivityDefinitionProvider> definitionStore) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Like the check above, this assert only fires when assertions are enabled; otherwise a null
    // provider surfaces later in injectMembers.
    assert definitionStore != null;
    this.definitionStore = definitionStore;
  }

  @Override 
  public void injectMembers(CleanActivityDefinitions instance) {
    // A null target is rejected up front with a NullPointerException rather than being passed on
    // to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected first, so definitionStore is set on an object whose
    // inherited state is already in place.
    membersInjector.injectMembers(instance);
    // Provider.get() runs once per injection, so whether instances share one store depends on how
    // the provider is scoped.
    instance.definitionStore = definitionStore.get();
  }

  public static MembersInjector<CleanActivityDefinitions> create(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ActivityDefinitionProvider> definitionStore) {  
    return new CleanActivityDefinitionsMembersInjector(membersInjector, definitionStore);
  }
}
