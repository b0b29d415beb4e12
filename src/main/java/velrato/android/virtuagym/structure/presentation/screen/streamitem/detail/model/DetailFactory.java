/*
 * Creates CommentSender objects for Dagger: get builds a new one on every call and runs the
 * members injector on it before returning it, and that injector supplies the comment service.
 * create is the only public way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailFactory implements Factory<CommentSender> {
  private final MembersInjector<CommentSender> membersInjector;

  private DetailFactory(MembersInjector<CommentSender> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentSender get() {  
    CommentSender instance = new CommentSender();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentSender> create(MembersInjector<CommentSender> membersInjector) {    
    return new DetailFactory(membersInjector);
  }
}
