/*
 * Dagger factory that creates a new PlanQuery on each get and runs the given members injector on
 * it. planReader and activityInstanceReader are therefore filled before the instance is returned.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanQueryFactory implements Factory<PlanQuery> {
  private final MembersInjector<PlanQuery> membersInjector;

  @Override
  public PlanQuery get() {
    PlanQuery instance = new PlanQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanQueryFactory(MembersInjector<PlanQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanQuery> create(MembersInjector<PlanQuery> membersInjector) {
    return new PlanQueryFactory(membersInjector);
  }
}
