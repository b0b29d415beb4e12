/*
 * Creates NoteComposeHolder instances on demand: each get() builds a fresh holder with the
 * no-argument constructor and runs the members injector on it, so its model field is set before
 * the holder is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteComposeHolderFactory implements Factory<NoteComposeHolder> {
  private final MembersInjector<NoteComposeHolder> membersInjector;

  @Override
  public final NoteComposeHolder get() {  
    NoteComposeHolder instance = new NoteComposeHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NoteComposeHolderFactory(MembersInjector<NoteComposeHolder> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NoteComposeHolder> create(MembersInjector<NoteComposeHolder> membersInjector) {  
      return new NoteComposeHolderFactory(membersInjector);
  }
}
