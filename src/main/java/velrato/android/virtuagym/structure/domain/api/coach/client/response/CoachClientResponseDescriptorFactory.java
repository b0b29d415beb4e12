/*
 * Dagger factory that builds a fresh CoachClientResponseDescriptor on each get call and runs the
 * supplied members injector on it before returning.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientResponseDescriptorFactory implements Factory<CoachClientResponseDescriptor> {
  private final MembersInjector<CoachClientResponseDescriptor> membersInjector;

  @Override
  public CoachClientResponseDescriptor get() {
    // No instance is cached, so every caller receives a separate descriptor.
    CoachClientResponseDescriptor instance = new CoachClientResponseDescriptor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientResponseDescriptorFactory(MembersInjector<CoachClientResponseDescriptor> membersInjector) {
    // The assert only runs when Java assertions are enabled; otherwise a null injector surfaces as
    // a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientResponseDescriptor> create(MembersInjector<CoachClientResponseDescriptor> membersInjector) {    
    return new CoachClientResponseDescriptorFactory(membersInjector);  
  }
}
