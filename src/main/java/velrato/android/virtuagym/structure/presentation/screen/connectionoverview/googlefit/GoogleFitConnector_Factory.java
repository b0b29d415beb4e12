/*
 * Supplies GoogleFitConnector objects. Each get call builds a new one with the no-argument
 * constructor, then lets the members injector set its connection and presenter fields before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class GoogleFitConnector_Factory implements Factory<GoogleFitConnector> {
  private final MembersInjector<GoogleFitConnector> membersInjector;

  private GoogleFitConnector_Factory(MembersInjector<GoogleFitConnector> membersInjector)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final GoogleFitConnector get() {  
    GoogleFitConnector instance = new GoogleFitConnector();
    // Without this step the connector's connection and presenter fields would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoogleFitConnector> create(MembersInjector<GoogleFitConnector> membersInjector) {  
      return new GoogleFitConnector_Factory(membersInjector);
  }
}
