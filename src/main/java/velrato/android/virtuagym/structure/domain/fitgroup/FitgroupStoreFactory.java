/*
 * Dagger factory that builds a fresh FitgroupStore on every get call. It passes the instance to
 * the MembersInjector given to create before returning it, so injected fields are set by the time
 * callers receive it.
 */
package velrato.android.virtuagym.structure.domain.fitgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FitgroupStoreFactory implements Factory<FitgroupStore> {
  private final MembersInjector<FitgroupStore> membersInjector;

  private FitgroupStoreFactory(MembersInjector<FitgroupStore> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final FitgroupStore get() {  
    FitgroupStore instance = new FitgroupStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FitgroupStore> create(MembersInjector<FitgroupStore> membersInjector) {
    return new FitgroupStoreFactory(membersInjector);
  }
}
