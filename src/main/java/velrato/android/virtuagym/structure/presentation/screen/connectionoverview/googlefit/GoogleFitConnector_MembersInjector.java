/*
 * Sets the two public injected fields of a GoogleFitConnector, connection and presenter, each from
 * its own provider. Unlike the activity injector, it has no supertype injector to run first.
 * create is the only way to obtain one.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleFitConnector_MembersInjector implements MembersInjector<GoogleFitConnector> {
  private final Provider<GoogleFitConnection> connectionProvider;
  private final Provider<ActivityResultHandler> presenterProvider;

  private GoogleFitConnector_MembersInjector(Provider<GoogleFitConnection> connectionProvider, Provider<ActivityResultHandler> presenterProvider)  {
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(GoogleFitConnector instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called once per injection, so the provider's own scoping decides whether connectors share a
    // connection.
    instance.connection = connectionProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GoogleFitConnector> create(Provider<GoogleFitConnection> connectionProvider, Provider<ActivityResultHandler> presenterProvider) {  
      return new GoogleFitConnector_MembersInjector(connectionProvider, presenterProvider);
  }
}
