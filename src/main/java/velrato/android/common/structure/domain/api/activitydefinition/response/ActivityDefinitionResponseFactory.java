/*
 * Dagger factory for ActivityDefinitionResponseClass: each get call builds a new instance with the
 * no-argument constructor, then passes it to the members injector before returning it.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionResponseFactory implements Factory<ActivityDefinitionResponseClass> {
  private final MembersInjector<ActivityDefinitionResponseClass> membersInjector;

  @Override
  public final ActivityDefinitionResponseClass get() {
    ActivityDefinitionResponseClass instance = new ActivityDefinitionResponseClass();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionResponseFactory(MembersInjector<ActivityDefinitionResponseClass> membersInjector){
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector only
    // fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDefinitionResponseClass> create(MembersInjector<ActivityDefinitionResponseClass> membersInjector){
    return new ActivityDefinitionResponseFactory(membersInjector);
  }
}
