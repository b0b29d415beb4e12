/*
 * Each call to get creates a new CoachClientMapper and runs the stored members injector on it
 * before returning, so no instance is shared between calls. create wraps the private constructor.
 */
package velrato.android.virtuagym.structure.domain.model.coachclient;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientMapperFactory implements Factory<CoachClientMapper> {
  private final MembersInjector<CoachClientMapper> membersInjector;

  @Override
  public final CoachClientMapper get() {
    CoachClientMapper instance = new CoachClientMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientMapperFactory(MembersInjector<CoachClientMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientMapper> create(MembersInjector<CoachClientMapper> membersInjector) {  
    return new CoachClientMapperFactory(membersInjector);
  }
}
