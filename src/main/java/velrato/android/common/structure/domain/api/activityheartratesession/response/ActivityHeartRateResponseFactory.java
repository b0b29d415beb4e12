/*
 * Dagger factory for ActivityHeartRateResponseClass: each get call builds a new instance with the
 * no-argument constructor and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityHeartRateResponseFactory implements Factory<ActivityHeartRateResponseClass> {
  private final MembersInjector<ActivityHeartRateResponseClass> membersInjector;

  @Override
  public final ActivityHeartRateResponseClass get() {
    ActivityHeartRateResponseClass instance = new ActivityHeartRateResponseClass();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityHeartRateResponseFactory(MembersInjector<ActivityHeartRateResponseClass> membersInjector){
    // Only enforced with assertions enabled; otherwise a null injector only fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityHeartRateResponseClass> create(MembersInjector<ActivityHeartRateResponseClass> membersInjector){
    return new ActivityHeartRateResponseFactory(membersInjector);
  }
}
