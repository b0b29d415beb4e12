/*
 * Dagger factory for ActivityMapper: each get call constructs a new mapper and runs the members
 * injector on it before returning, so the unit fields are filled and no instance is shared between
 * calls.
 */
package velrato.android.common.structure.domain.model.exercise;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityMapperFactory implements Factory<ActivityMapper> {
  private final MembersInjector<ActivityMapper> membersInjector;

  private ActivityMapperFactory(MembersInjector<ActivityMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityMapper get() {
    ActivityMapper instance = new ActivityMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityMapper> create(
      MembersInjector<ActivityMapper> membersInjector) {
    return new ActivityMapperFactory(membersInjector);
  }
}
