/*
 * Dagger factory that builds WipeMemberNotes with its no-argument constructor and injects it
 * through the held MembersInjector, returning a new instance from each get() call.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.notes;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This is for dagger
 */
public final class WipeMemberNotesFactory implements Factory<WipeMemberNotes>
{
  private final MembersInjector<WipeMemberNotes> membersInjector;

  public WipeMemberNotes get()
  {
    WipeMemberNotes instance = new WipeMemberNotes();
    // Fields are set before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WipeMemberNotesFactory(MembersInjector<WipeMemberNotes> membersInjector)
  {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WipeMemberNotes> create(MembersInjector<WipeMemberNotes> membersInjector)
  {
    return new WipeMemberNotesFactory(membersInjector);
  }
}
