/*
 * Dagger factory that builds a new SingleFitgroupQuery on each get call. It runs the instance
 * through the MembersInjector given to create before returning it, so callers receive it with its
 * injected fields already set.
 */
package velrato.android.virtuagym.structure.domain.fitgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SingleFitgroupQueryFactory implements Factory<SingleFitgroupQuery> {
  private final MembersInjector<SingleFitgroupQuery> membersInjector;

  private SingleFitgroupQueryFactory(MembersInjector<SingleFitgroupQuery> membersInjector) {  
    // The assert only runs when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final SingleFitgroupQuery get() {  
    SingleFitgroupQuery instance = new SingleFitgroupQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingleFitgroupQuery> create(MembersInjector<SingleFitgroupQuery> membersInjector) {
    return new SingleFitgroupQueryFactory(membersInjector);
  }
}
