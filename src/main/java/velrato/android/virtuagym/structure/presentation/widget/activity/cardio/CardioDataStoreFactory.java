/*
 * Builds CardioDataStore instances: each get creates a new store and runs it through the members
 * injector before returning it, so no instance is shared between calls. The constructor is
 * private, and create is the only way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CardioDataStoreFactory implements Factory<CardioDataStore> {
  private final MembersInjector<CardioDataStore> membersInjector;

  @Override
  public final CardioDataStore get() {
    CardioDataStore instance = new CardioDataStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CardioDataStoreFactory(MembersInjector<CardioDataStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CardioDataStore> create(MembersInjector<CardioDataStore> membersInjector) {
      return new CardioDataStoreFactory(membersInjector);
  }

}
