/*
 * Builds StreamItemEvents for Dagger: every get call constructs a new instance and runs the
 * members injector on it before returning it, so this factory never hands the same instance to two
 * callers. The constructor is private, which leaves create as the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamItemEventsFactory implements Factory<StreamItemEvents> {
  private final MembersInjector<StreamItemEvents> membersInjector;

  private StreamItemEventsFactory(MembersInjector<StreamItemEvents> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StreamItemEvents get() {  
    StreamItemEvents instance = new StreamItemEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StreamItemEvents> create(MembersInjector<StreamItemEvents> membersInjector) {    
    return new StreamItemEventsFactory(membersInjector);
  }
}
