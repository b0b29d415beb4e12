/*
 * Dagger members injector for StoreMemberNote: inherited InsertOperation<MemberNote> fields are
 * injected first, then the note field receives a MemberNoteMapper from its provider. The private
 * constructor leaves create as the only entry point.
 */
package velrato.android.virtuagym.structure.domain.membernote.store;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;

public final class StoreMemberNoteMembersInjector implements MembersInjector<StoreMemberNote> {
  private final MembersInjector<InsertOperation<MemberNote>> membersInjector;
  private final Provider<MemberNoteMapper> noteProvider;

  private StoreMemberNoteMembersInjector(
      MembersInjector<InsertOperation<MemberNote>> membersInjector, Provider<MemberNoteMapper> noteProvider) {  
    // These asserts take effect only when JVM assertions are enabled; otherwise a null argument
    // surfaces only inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert noteProvider != null;
    this.noteProvider = noteProvider;
  }

  @Override
  public final void injectMembers(StoreMemberNote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    membersInjector.injectMembers(instance);
    // The field named note is typed MemberNoteMapper, and the provider is queried again on every
    // injection.
    instance.note = noteProvider.get();
  }

  public static MembersInjector<StoreMemberNote> create(
      MembersInjector<InsertOperation<MemberNote>> membersInjector, Provider<MemberNoteMapper> noteProvider) {
    return new StoreMemberNoteMembersInjector(membersInjector, noteProvider);
  }
}
