/*
 * Dagger factory that makes a DialogFactory in two steps: the no-argument constructor, then field
 * injection through the held MembersInjector. Each get call yields a new, fully injected instance,
 * and because the constructor is private, create is the way to obtain a factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private final MembersInjector<DialogFactory> membersInjector;

  @Override
  public final DialogFactory get() {
    DialogFactory instance = new DialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DialogFactory_Factory(MembersInjector<DialogFactory> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DialogFactory> create(MembersInjector<DialogFactory> membersInjector) {  
      return new DialogFactory_Factory(membersInjector);
  }
}
