/*
 * Dagger members injector for WipeMemberNotes. It runs the base-class injector, then sets the
 * notes field from its Provider. create() is the only way to build one.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.notes;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;

import javax.inject.Provider;

/**
 * This is for dagger
 */
public final class WipeMemberNotesMembersInjector implements MembersInjector<WipeMemberNotes>
{
  /**
   * Fills the fields declared by CleanupCountOnSubscribe.
   */
  private final MembersInjector<CleanupCountOnSubscribe> superInjector;
  private final Provider<MedicalInfoWriter> memberNotesProvider;

  public void injectMembers(WipeMemberNotes instance)
  {
    // A null instance throws NullPointerException before any injection happens.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field.
    superInjector.injectMembers(instance);
    instance.memberNotesRepository = memberNotesProvider.get();
  }

  private WipeMemberNotesMembersInjector(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<MedicalInfoWriter> memberNotesProvider)
  {
    // Only enforced when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert memberNotesProvider != null;
    this.memberNotesProvider = memberNotesProvider;
  }

  public static MembersInjector<WipeMemberNotes> create(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<MedicalInfoWriter> memberNotesProvider)
  {
    return new WipeMemberNotesMembersInjector(superInjector, memberNotesProvider);
  }
}
