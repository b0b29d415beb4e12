/*
 * Provides TrainingPlanDb objects to the injection graph. get creates a new instance on each call
 * and passes it through the held members injector before returning it.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrainingPlanDbFactory implements Factory<TrainingPlanDb> {
  private final MembersInjector<TrainingPlanDb> membersInjector;

  @Override
  public final TrainingPlanDb get() {
    TrainingPlanDb instance = new TrainingPlanDb();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private TrainingPlanDbFactory(MembersInjector<TrainingPlanDb> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<TrainingPlanDb> create(MembersInjector<TrainingPlanDb> membersInjector) {
    return new TrainingPlanDbFactory(membersInjector);
  }
}
