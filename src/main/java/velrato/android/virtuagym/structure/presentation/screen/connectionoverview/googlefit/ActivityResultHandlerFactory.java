/*
 * Dagger factory for ActivityResultHandler. Each get() builds a new handler with its empty
 * constructor, then has the members injector fill the permission requester, activity, dependencies
 * and reader fields before handing the handler out.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ActivityResultHandlerFactory implements Factory<ActivityResultHandler> {
  private final MembersInjector<ActivityResultHandler> membersInjector;

  private ActivityResultHandlerFactory(MembersInjector<ActivityResultHandler> membersInjector)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ActivityResultHandler get() {
    ActivityResultHandler instance = new ActivityResultHandler();
    // Without this step the handler's injected fields stay null, and the permission listener would
    // throw on its first permissionRequester.unsubscribe().
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityResultHandler> create(MembersInjector<ActivityResultHandler> membersInjector) {
      return new ActivityResultHandlerFactory(membersInjector);
  }
}
