/*
 * Supplies a new ConnectionListAdapter on every get call and fills its injectable members before
 * returning it. Callers therefore never receive an adapter without injected members.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ConnectionListAdapterFactory implements Factory<ConnectionListAdapter> {
  private final MembersInjector<ConnectionListAdapter> connectionListAdapterMembersInjector;

  private ConnectionListAdapterFactory(MembersInjector<ConnectionListAdapter> connectionListAdapterMembersInjector) {  
    assert connectionListAdapterMembersInjector != null;
    this.connectionListAdapterMembersInjector = connectionListAdapterMembersInjector;
  }

  @Override
  public final ConnectionListAdapter get() {  
    ConnectionListAdapter adapter = new ConnectionListAdapter();
    // Members are injected after construction because the adapter is built with its no-argument
    // constructor.
    connectionListAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }

  /**
   * The constructor is private, so this method is the only way to obtain the factory.
   */
  public static Factory<ConnectionListAdapter> create(MembersInjector<ConnectionListAdapter> connectionListAdapterMembersInjector) {  
      return new ConnectionListAdapterFactory(connectionListAdapterMembersInjector);
  }
}
